/*
 * Loads the friend list and the current user for a member-selection view. After setView,
 * handleGetUserList and handleGetCurrentUser each start a use case whose subscriber maps the
 * result and pushes it to the view. The mapped current user and friend list are also kept in
 * fields. destroy unsubscribes both use cases.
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
import com.quabera.plato.view.iview.chat.ISelectMemberView;

import java.util.List;

import javax.inject.Inject;

public class SelectMemberPresenter {

  @Inject
  GetFriendListUseCase mGetFriendListUseCase;

  @Inject
  FriendModelMapper mFriendModelMapper;

  @Inject
  UserModelMapper mUserModelMapper;

  @Inject
  GetCurrentUserUseCase mGetCurrentUserUseCase;

  private ISelectMemberView mView;

  /**
   * Set only when a current-user result arrives in handleGetCurrentUser, and null until then.
   */
  private UserModel me;

  /**
   * Replaced on every friend-list result by the mapped list. It is the same list object that is
   * handed to the view.
   */
  private List<Friend> userModels;

  @Inject
  public SelectMemberPresenter() {

  }

  public void setView(ISelectMemberView view) {
    mView = view;
  }

  public void handleGetUserList() {
    mGetFriendListUseCase.setInput(LoadType.LOAD);
    mGetFriendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
      @Override
      public void onNext(List<User> data) {
        userModels = mFriendModelMapper.transform(data);
        mView.setViewByUserList(userModels);
      }

    });
  }


  public void handleGetCurrentUser() {
    mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
      @Override
      public void onNext(User data) {
        me = mUserModelMapper.transform(data);
        mView.setViewsByMe(me);
      }

    });
  }



  public void destroy() {

    mGetFriendListUseCase.unSubscribe();
    mGetCurrentUserUseCase.unSubscribe();
  }


}
