/*
 * Makes a new CanSendPhotoUseCase on every get call and runs the members injector on it, so each
 * returned object has its repository and schedulers injected rather than sharing one instance.
 * create is the static way to build the factory from an injector.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CanSendPhotoUseCase_Factory implements Factory<CanSendPhotoUseCase> {
  private final MembersInjector<CanSendPhotoUseCase> canSendPhotoUseCaseMembersInjector;

  public CanSendPhotoUseCase_Factory(
      MembersInjector<CanSendPhotoUseCase> canSendPhotoUseCaseMembersInjector) {  
    // This assert rejects a null injector only when assertions are on.
    assert canSendPhotoUseCaseMembersInjector != null;
    this.canSendPhotoUseCaseMembersInjector = canSendPhotoUseCaseMembersInjector;
  }

  @Override
  public CanSendPhotoUseCase get() {  
    return MembersInjectors.injectMembers(
        canSendPhotoUseCaseMembersInjector, new CanSendPhotoUseCase());
  }

  public static Factory<CanSendPhotoUseCase> create(
      MembersInjector<CanSendPhotoUseCase> canSendPhotoUseCaseMembersInjector) {  
    return new CanSendPhotoUseCase_Factory(canSendPhotoUseCaseMembersInjector);
  }
}
