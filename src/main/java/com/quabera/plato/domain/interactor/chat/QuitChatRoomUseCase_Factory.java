package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Returns a new QuitChatRoomUseCase from each get() call after the stored members injector has
 * filled its scheduler and repository fields.
 */
public final class QuitChatRoomUseCase_Factory implements Factory<QuitChatRoomUseCase> {
  private final MembersInjector<QuitChatRoomUseCase> quitChatRoomUseCaseMembersInjector;

  public QuitChatRoomUseCase_Factory(MembersInjector<QuitChatRoomUseCase> quitChatRoomUseCaseMembersInjector) {  
    assert quitChatRoomUseCaseMembersInjector != null;
    this.quitChatRoomUseCaseMembersInjector = quitChatRoomUseCaseMembersInjector;
  }

  @Override
  public QuitChatRoomUseCase get() {  
    // Nothing is reused between calls, so each caller gets its own room id field.
    return MembersInjectors.injectMembers(quitChatRoomUseCaseMembersInjector, new QuitChatRoomUseCase());
  }

  public static Factory<QuitChatRoomUseCase> create(MembersInjector<QuitChatRoomUseCase> quitChatRoomUseCaseMembersInjector) {  
    return new QuitChatRoomUseCase_Factory(quitChatRoomUseCaseMembersInjector);
  }
}
