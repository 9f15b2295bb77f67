/*
 * Feeds a group-chat organizing view with the friend list and the current user's own profile. Each
 * handle method runs an injected use case. Its subscriber maps the domain result through a mapper,
 * keeps it in a field and passes it to the view. destroy unsubscribes both use cases. setView must
 * be called before either handle method, because both subscribers are built with mView.context().
 */
package com.quabera.plato.presenter.chat.friend;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.friend.IOrganizeGroupChatView;

import java.util.List;

import javax.inject.Inject;

public class OrganizeGroupChatPresenter {


    @Inject
    GetFriendListUseCase mGetFriendListUseCase;
    @Inject
    FriendModelMapper mFriendModelMapper;
    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    private IOrganizeGroupChatView mView;

    private UserModel me;
    /**
     * Holds the last friend list mapped from the use case; it stays null until the first onNext
     * arrives.
     */
    private List<Friend> userModels;

    @Inject
    public OrganizeGroupChatPresenter() {
    }

    public void setView(IOrganizeGroupChatView view) {
        this.mView = view;
    }

    /**
     * 加载好友列表
     */
    public void handleGetUserList() {

        // The input is set before execute, so this run of the use case uses LoadType.LOAD.
        mGetFriendListUseCase.setInput(LoadType.LOAD);
        mGetFriendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> users) {
                //朋友列表
                userModels = mFriendModelMapper.transform(users);
                mView.setViewByUserList(userModels);

            }
        });
    }

    public void handleGetCurrentUser() {
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User user) {
                //我自己
                me = mUserModelMapper.transform(user);
                mView.setViewsByMe(me);
            }
        });

    }

    /**
     * Stops both use cases' subscriptions; call it when the view is torn down, after which the
     * handle methods should not be used.
     */
    public void destroy() {
        mGetFriendListUseCase.unSubscribe();
        mGetCurrentUserUseCase.unSubscribe();
    }
}
