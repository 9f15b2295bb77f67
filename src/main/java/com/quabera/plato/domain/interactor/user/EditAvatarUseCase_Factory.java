/*
 * Supplies EditAvatarUseCase instances for injection. Each get() constructs a new object with the
 * no-argument constructor, applies the stored members injector and returns it, so no instance is
 * shared between calls.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditAvatarUseCase_Factory implements Factory<EditAvatarUseCase> {
  private final MembersInjector<EditAvatarUseCase> editAvatarUseCaseMembersInjector;

  public EditAvatarUseCase_Factory(MembersInjector<EditAvatarUseCase> editAvatarUseCaseMembersInjector) {  
    assert editAvatarUseCaseMembersInjector != null;
    this.editAvatarUseCaseMembersInjector = editAvatarUseCaseMembersInjector;
  }

  @Override
  public EditAvatarUseCase get() {  
    // MembersInjectors.injectMembers applies the injector to the fresh object and returns that
    // same object.
    return MembersInjectors.injectMembers(editAvatarUseCaseMembersInjector, new EditAvatarUseCase());
  }

  public static Factory<EditAvatarUseCase> create(MembersInjector<EditAvatarUseCase> editAvatarUseCaseMembersInjector) {  
      return new EditAvatarUseCase_Factory(editAvatarUseCaseMembersInjector);
  }
}
