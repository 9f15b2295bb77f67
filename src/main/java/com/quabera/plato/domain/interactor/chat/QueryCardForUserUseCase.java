/*
 * Queries cards for one user through the chat repository; setInput stores the user id, which is
 * passed on when the observable is built.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class QueryCardForUserUseCase extends InjectedUseCase {

  @Inject ChatRepository chatRepository;
  private String        userId;

  @Inject
  public QueryCardForUserUseCase() {
  }

  public void setInput(String userId) {
    this.userId = userId;
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return chatRepository.queryCardForUser(userId);
  }
}
