/*
 * Builds JoinChatRoomUseCase instances on demand, using the stored members injector to fill each
 * new object's fields before returning it.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JoinChatRoomUseCase_Factory implements Factory<JoinChatRoomUseCase> {
  private final MembersInjector<JoinChatRoomUseCase> joinChatRoomUseCaseMembersInjector;

  public JoinChatRoomUseCase_Factory(MembersInjector<JoinChatRoomUseCase> joinChatRoomUseCaseMembersInjector) {  
    assert joinChatRoomUseCaseMembersInjector != null;
    this.joinChatRoomUseCaseMembersInjector = joinChatRoomUseCaseMembersInjector;
  }

  @Override
  public JoinChatRoomUseCase get() {  
    // No instance is cached, so two get() calls return two separate use cases, each with its own
    // room id.
    return MembersInjectors.injectMembers(joinChatRoomUseCaseMembersInjector, new JoinChatRoomUseCase());
  }

  public static Factory<JoinChatRoomUseCase> create(MembersInjector<JoinChatRoomUseCase> joinChatRoomUseCaseMembersInjector) {  
    return new JoinChatRoomUseCase_Factory(joinChatRoomUseCaseMembersInjector);
  }
}
