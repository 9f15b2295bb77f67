/*
 * Sends a card id to the repository's queryCardForCard call; the id stored by setInput is read
 * only when the observable is built.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class QueryCardForIdUseCase extends InjectedUseCase {

  private String        cardId;
  @Inject ChatRepository chatRepository;

  @Inject
  public QueryCardForIdUseCase() {
  }

  public void setInput(String cardId) {
    this.cardId = cardId;
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return chatRepository.queryCardForCard(cardId);
  }
}
