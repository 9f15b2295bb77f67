/*
 * Presents the user's black list. create() and refresh() both run the same list-fetching use case,
 * with LOAD or REFRESH as input. Each result is mapped into view models, kept in mUsers and pushed
 * to the view. handleDeleteFormBlackList sends a request to take one user off the list, and on
 * success removes that user from the cached mUsers. setView must come first, because every path
 * reads mView.context().
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IBlackListView;

import java.util.List;

import javax.inject.Inject;

public class BlackListPresenter {

    @Inject
    GetBlackListUseCase mGetBlackListUseCase;
    @Inject
    EditIsBlackListUseCase mEditIsBlackListUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    private IBlackListView mView;
    /**
     * Holds the last mapped list that was delivered to the view; deletions change this same list
     * and then redraw from it.
     */
    private List<UserModel> mUsers;

    @Inject
    public BlackListPresenter() {
    }

    /**
     * Must be called before create, refresh or any delete, since each one dereferences mView to
     * build its subscriber.
     */
    public void setView(IBlackListView v) {
        mView = v;
    }

    public void create() {
        handleGetBlackListLoad();
    }


    public void refresh() {
        handleGetBlackListRefresh();
    }

    private void handleGetBlackListLoad() {
        // Load and refresh share one use case instance and differ only by this LoadType, so the
        // input is set right before each execute.
        mGetBlackListUseCase.setInput(LoadType.LOAD);
        mGetBlackListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mUsers = mUserModelMapper.transform(data);
                mView.setData(mUsers);
            }
        });
    }


    private void handleGetBlackListRefresh() {
        mGetBlackListUseCase.setInput(LoadType.REFRESH);
        mGetBlackListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mUsers = mUserModelMapper.transform(data);
                mView.setData(mUsers);
            }

            // Both the error and completion hooks clear the refresh state, so the view's refresh
            // indicator stops whether the fetch succeeds or fails.
            @Override
            protected void onError() {
                mView.setRefreshDone();
            }

            @Override
            public void onCompleted() {
                mView.setRefreshDone();
            }
        });
    }

    public void handleDeleteFormBlackList(final UserModel user) {
        mEditIsBlackListUseCase.setInput(user.getUserId(), false);
        mEditIsBlackListUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                // List.remove(Object) drops only the first element equal to user; if none matches,
                // the list is unchanged and the view is just redrawn with it.
                mUsers.remove(user);
                mView.setData(mUsers);
            }

            @Override
            protected void onError() {
                mView.showToast("删除失败");
            }
        });
    }


    public void destroy() {
        mGetBlackListUseCase.unSubscribe();
        mEditIsBlackListUseCase.unSubscribe();
    }
}
