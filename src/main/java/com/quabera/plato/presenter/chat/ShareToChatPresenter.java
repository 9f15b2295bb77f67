/*
 * Builds the list of chat histories that a share target can be picked from, attaching user details
 * to the entries of type Chat. Both create and refresh do the same steps: load histories from the
 * chat helper, ask GetEMUserListUseCase for the users behind the Chat-type entries, then match the
 * mapped users to histories by id before showing them. refresh also clears the view's refreshing
 * state, on success or on error. setView must come first, since each subscriber reads the view's
 * context.
 */
package com.quabera.plato.presenter.chat;

import android.app.Activity;
import android.content.Intent;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.chat.ChatType;
import com.quabera.plato.domain.bo.chat.IChatHistory;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IShareToChatView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ShareToChatPresenter {

  @Inject
  IChatHelper mChatHelper;

  @Inject
  GetEMUserListUseCase mGetEMUserListUseCase;

  @Inject
  UserModelMapper mUserModelMapper;

  @Inject
  Activity mActivity;

  private IShareToChatView mView;

  @Inject
  public ShareToChatPresenter() {

  }

  public void setView(IShareToChatView view) {
    mView = view;
  }

  public void create(Intent intent) {
    handleLoadChatHistories();
  }

  public void refresh() {
    handleGetForwardListRefresh();
  }

  private void handleLoadChatHistories() {
    final List<IChatHistory> chatHistories = mChatHelper.loadChatHistories();
    mGetEMUserListUseCase.setInput(getEMUserIds(chatHistories), LoadType.LOAD);
    mGetEMUserListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
      @Override
      public void onNext(List<User> data) {
        List<UserModel> users = mUserModelMapper.transform(data);
        // Users are matched to histories by equal user id and history id. The first match wins
        // through the break. A history with no matching user keeps whatever extra it already had.
        for (IChatHistory chatHistory : chatHistories) {
          for (UserModel user : users) {
            if (user.getUserId().equals(chatHistory.getId())) {
              chatHistory.setExtra(user);
              break;
            }
          }
        }
        mView.displayChatHistories(chatHistories);
      }
    });
  }

  private void handleGetForwardListRefresh() {
    final List<IChatHistory> chatHistories = mChatHelper.loadChatHistories();
    mGetEMUserListUseCase.setInput(getEMUserIds(chatHistories), LoadType.LOAD);
    mGetEMUserListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
      @Override
      public void onNext(List<User> data) {
        // The refresh indicator is cleared before mapping, so it is already stopped if the mapping
        // or the view update below throws.
        mView.setRefreshDone();
        List<UserModel> users = mUserModelMapper.transform(data);
        for (IChatHistory chatHistory : chatHistories) {
          for (UserModel user : users) {
            if (user.getUserId().equals(chatHistory.getId())) {
              chatHistory.setExtra(user);
              break;
            }
          }
        }
        mView.displayChatHistories(chatHistories);
      }

      @Override
      protected void onError() {
        mView.setRefreshDone();
      }
    });
  }

  public void destroy() {

    mGetEMUserListUseCase.unSubscribe();
  }


  /**
   * Only histories of ChatType.Chat contribute ids. Entries of any other type are left out of the
   * request and so never receive a user.
   */
  private String getEMUserIds(List<IChatHistory> chatHistories) {
    List<String> userIds = new ArrayList<>();
    for (IChatHistory chatHistory : chatHistories) {
      if (chatHistory.getChatType() == ChatType.Chat) {
        userIds.add(chatHistory.getId());
      }
    }
    // Example: histories with ids a (Chat), g (another type) and b (Chat) give "a,b".
    return StringUtils.join(userIds, ",");
  }
}
