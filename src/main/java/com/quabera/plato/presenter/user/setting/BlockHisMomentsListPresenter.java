/*
 * Presents the list of users whose moments are blocked, following the same flow as the black list.
 * A LOAD or REFRESH fetch maps the users into view models, caches them in mUsers and shows them.
 * handleDeleteFormBlockHisMomentsList sends an unblock request with false for the given user id,
 * and on success drops that user from the cached list. setView must be called before anything
 * else, since each path calls mView.context().
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.EditIsBlockHisMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.GetBlockHisMomentsListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IBlockHisMomentsListView;

import java.util.List;

import javax.inject.Inject;

public class BlockHisMomentsListPresenter {

    @Inject
    GetBlockHisMomentsListUseCase mGetBlockHisMomentsListUseCase;
    @Inject
    EditIsBlockHisMomentsListUseCase mEditIsBlockHisMomentsListUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    private IBlockHisMomentsListView mView;
    /**
     * Cached result of the last fetch; delete edits this list in place rather than fetching again.
     */
    private List<UserModel> mUsers;

    @Inject
    public BlockHisMomentsListPresenter() {
    }

    public void setView(IBlockHisMomentsListView v) {
        mView = v;
    }

    public void create() {
        handleGetBlockHisMomentsUserListLoad();
    }

    public void refresh(){
        handleGetBlockHisMomentsUserListRefresh();
    }


    private void handleGetBlockHisMomentsUserListLoad() {
        mGetBlockHisMomentsListUseCase.setInput(LoadType.LOAD);
        // The plain load overrides only onNext, so any failure here is handled by
        // DefaultSubscriber's own behavior and no refresh state is touched.
        mGetBlockHisMomentsListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mUsers = mUserModelMapper.transform(data);
                mView.setData(mUsers);
            }
        });
    }


    private void handleGetBlockHisMomentsUserListRefresh() {
        mGetBlockHisMomentsListUseCase.setInput(LoadType.REFRESH);
        mGetBlockHisMomentsListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                mUsers = mUserModelMapper.transform(data);
                mView.setData(mUsers);
            }

            // Clearing the refresh state on error as well as on completion keeps the
            // pull-to-refresh indicator from spinning forever after a failed request.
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

    public void handleDeleteFormBlockHisMomentsList(final UserModel user){
        mEditIsBlockHisMomentsListUseCase.setInput(user.getUserId(),false);
        mEditIsBlockHisMomentsListUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object data) {
                // The list is trimmed only after the request reports success, so a failed unblock
                // leaves the shown list intact and only a fixed failure toast appears.
                mUsers.remove(user);
                mView.setData(mUsers);
            }
            @Override
            protected void onError() {
                mView.showToast("删除失败");
            }
        });
    }


    /**
     * Unsubscribes both use cases so that no callback reaches a view that has gone away.
     */
    public void destroy() {
        mGetBlockHisMomentsListUseCase.unSubscribe();
        mEditIsBlockHisMomentsListUseCase.unSubscribe();
    }

}
