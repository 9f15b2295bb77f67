/*
 * Loads the members of one group and gives them to the view as UserModel objects. setView must run
 * first, because handleQueryMembers reads the view's context and later calls back into it. destroy
 * unsubscribes the use cases when the screen ends.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IGroupChatMemberView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the group member list; loads a group's users and hands them to the view as models.
 */
public class GroupChatMemberPresenter {
    @Inject
    GetGroupUserListUseCase mGetGroupUserListUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;

    IGroupChatMemberView mView;

    @Inject
    public GroupChatMemberPresenter() {
    }

    public void setView(IGroupChatMemberView view) {
        this.mView = view;
    }

    public void handleQueryMembers(String groupId) {
        // The input must be set before execute, so the subscriber receives the users of this
        // groupId.
        mGetGroupUserListUseCase.setInput(groupId, LoadType.LOAD);
        mGetGroupUserListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {

            @Override
            public void onNext(List<User> data) {
                // Maps the users in order, so the view lists them in the order the use case
                // returned them. An empty list still reaches the view.
                List<UserModel> userModels = new ArrayList<>();
                for (User user : data) {
                    userModels.add(mUserModelMapper.transform(user));
                }
                mView.setViewByUserList(userModels);
            }
        });
    }

    /**
     * Unsubscribes both use cases so no callback reaches the view after it is gone.
     */
    public void destroy() {
        mGetGroupUserListUseCase.unSubscribe();
        mGetCurrentUserUseCase.unSubscribe();
    }
}
