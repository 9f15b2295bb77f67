/*
 * Saves a degree value for media chat for one user through the chat repository; setInput takes the
 * integer degree and the user id, and both go to saveDegreeForMediaChat unchanged when the
 * observable is built.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

public class SaveDegreeForMediaChatUseCase extends InjectedUseCase {

  @Inject ChatRepository chatRepository;
  private int         degree;
  private String         userId;
  private Action0        action0;

  @Inject
  public SaveDegreeForMediaChatUseCase() {
  }

  public void setInput(int degree,String userId) {
    this.degree = degree;
    this.userId = userId;
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return chatRepository.saveDegreeForMediaChat(degree,userId);
  }



}
