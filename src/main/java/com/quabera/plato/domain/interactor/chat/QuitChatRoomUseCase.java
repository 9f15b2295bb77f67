/*
 * Wraps leaving one chat room as a use case: setInput stores the room id, and building the
 * observable passes it to the repository's quitChatRoom.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.ChatRepository;

import javax.inject.Inject;

import rx.Observable;

public class QuitChatRoomUseCase extends InjectedUseCase {

  @Inject ChatRepository chatRepository;
  private String        roomId;

  @Inject
  public QuitChatRoomUseCase() {
  }

  public void setInput(String roomId) {
    this.roomId = roomId;
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return chatRepository.quitChatRoom(roomId);
  }
}
