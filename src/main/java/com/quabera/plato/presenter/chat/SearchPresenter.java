/*
 * Loads the current user and a friend list for a search screen, maps each through its mapper and
 * hands the results to the view. The two loads are independent: handleGetCurrentUser keeps the
 * mapped user in me, and handleQueryAddressBook keeps the mapped friends in userModels before
 * passing each to the view. setView must come first because both subscribers take the view's
 * context. destroy unsubscribes both use cases.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.ISearchView;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter {

    private ISearchView mView;

    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject
    GetFriendListUseCase mGetFriendListUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    FriendModelMapper mFriendModelMapper;

    @Inject
    public SearchPresenter() {
    }

    public void setView(ISearchView view) {
        this.mView = view;
    }

    /**
     * 查询自己的信息
     */
    private UserModel me;

    public void handleGetCurrentUser() {
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                // me is replaced on every result, so it always holds the latest mapped user sent
                // to the view.
                me = mUserModelMapper.transform(data);
                mView.setUserModel(me);
            }
        });
    }

    private List<Friend> userModels;

    public void handleQueryAddressBook() {
        // LoadType.LOAD is the only input, so the friend list is requested with no per-call
        // argument from the caller.
        mGetFriendListUseCase.setInput(LoadType.LOAD);
        mGetFriendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                userModels = mFriendModelMapper.transform(data);
                mView.setViewByUserList(userModels);
            }
        });
    }

    public void destroy() {
        mGetCurrentUserUseCase.unSubscribe();
        mGetFriendListUseCase.unSubscribe();
    }
}
