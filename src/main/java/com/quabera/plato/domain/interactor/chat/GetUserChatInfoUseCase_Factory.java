/*
 * Supplies GetUserChatInfoUseCase objects: each get() call constructs a new instance with the
 * no-argument constructor and passes it through the stored members injector, which fills its
 * scheduler and repository fields before the same instance is returned.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUserChatInfoUseCase_Factory implements Factory<GetUserChatInfoUseCase> {
  private final MembersInjector<GetUserChatInfoUseCase> getUserChatInfoUseCaseMembersInjector;

  public GetUserChatInfoUseCase_Factory(MembersInjector<GetUserChatInfoUseCase> getUserChatInfoUseCaseMembersInjector) {  
    // This check runs only when Java assertions are enabled.
    assert getUserChatInfoUseCaseMembersInjector != null;
    this.getUserChatInfoUseCaseMembersInjector = getUserChatInfoUseCaseMembersInjector;
  }

  @Override
  public GetUserChatInfoUseCase get() {  
    return MembersInjectors.injectMembers(getUserChatInfoUseCaseMembersInjector, new GetUserChatInfoUseCase());
  }

  public static Factory<GetUserChatInfoUseCase> create(MembersInjector<GetUserChatInfoUseCase> getUserChatInfoUseCaseMembersInjector) {  
    return new GetUserChatInfoUseCase_Factory(getUserChatInfoUseCaseMembersInjector);
  }
}
