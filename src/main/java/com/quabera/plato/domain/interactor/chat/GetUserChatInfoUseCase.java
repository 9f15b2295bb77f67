/*
 * Wraps one repository lookup of chat info for a user as a use case; the caller stores the user id
 * with setInput, and the observable is later built from that stored id.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.bo.UserChatInfo;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserChatInfoUseCase extends InjectedUseCase {

  @Inject ChatRepository chatRepository;
  private String        userId;

  @Inject
  public GetUserChatInfoUseCase() {

  }

  public void setInput(String userId) {
    this.userId = userId;
  }

  @Override
  protected Observable<UserChatInfo> buildUseCaseObservable() {
    return chatRepository.getUserChatInfo(userId);
  }
}
