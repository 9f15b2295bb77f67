/*
 * Turns a request to join one chat room into a use case: setInput stores the room id, and building
 * the observable hands that id to the repository.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class JoinChatRoomUseCase extends InjectedUseCase {

  @Inject ChatRepository chatRepository;
  private String        roomId;

  @Inject
  public JoinChatRoomUseCase() {
  }

  public void setInput(String roomId) {
    this.roomId = roomId;
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return chatRepository.joinChatRoom(roomId);
  }
}
