package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds EditPasswordUseCase objects for Dagger. get() constructs a new instance, runs the stored
 * members injector on it and returns it, so two callers never share the same password fields.
 */
public final class EditPasswordUseCase_Factory implements Factory<EditPasswordUseCase> {
  private final MembersInjector<EditPasswordUseCase> editPasswordUseCaseMembersInjector;

  public EditPasswordUseCase_Factory(
      MembersInjector<EditPasswordUseCase> editPasswordUseCaseMembersInjector) {
    // This check runs only with assertions enabled; without them a null injector is stored
    // unchecked.
    assert editPasswordUseCaseMembersInjector != null;
    this.editPasswordUseCaseMembersInjector = editPasswordUseCaseMembersInjector;
  }

  @Override
  public EditPasswordUseCase get() {
    return MembersInjectors.injectMembers(
        editPasswordUseCaseMembersInjector, new EditPasswordUseCase());
  }

  public static Factory<EditPasswordUseCase> create(
      MembersInjector<EditPasswordUseCase> editPasswordUseCaseMembersInjector) {
    return new EditPasswordUseCase_Factory(editPasswordUseCaseMembersInjector);
  }
}
