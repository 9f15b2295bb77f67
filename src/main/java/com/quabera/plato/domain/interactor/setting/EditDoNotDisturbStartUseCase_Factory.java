/*
 * Provides EditDoNotDisturbStartUseCase instances: get constructs one with the empty constructor
 * and hands it to the stored members injector, which sets its schedulers and SettingRepository
 * before the object is returned.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory for creating {@link EditDoNotDisturbStartUseCase} instances.
 */
public final class EditDoNotDisturbStartUseCase_Factory implements Factory<EditDoNotDisturbStartUseCase> {
  private final MembersInjector<EditDoNotDisturbStartUseCase>
      editDoNotDisturbStartUseCaseMembersInjector;

  public EditDoNotDisturbStartUseCase_Factory(
      MembersInjector<EditDoNotDisturbStartUseCase> editDoNotDisturbStartUseCaseMembersInjector) {
    // Checked only when assertions are enabled.
    assert editDoNotDisturbStartUseCaseMembersInjector != null;
    this.editDoNotDisturbStartUseCaseMembersInjector = editDoNotDisturbStartUseCaseMembersInjector;
  }

  @Override
  public EditDoNotDisturbStartUseCase get() {
    // A new object on every call, so each caller sets its own time through setInput.
    return MembersInjectors.injectMembers(
        editDoNotDisturbStartUseCaseMembersInjector, new EditDoNotDisturbStartUseCase());
  }

  public static Factory<EditDoNotDisturbStartUseCase> create(
      MembersInjector<EditDoNotDisturbStartUseCase> editDoNotDisturbStartUseCaseMembersInjector) {
    // Wraps the given injector in a new factory.
    return new EditDoNotDisturbStartUseCase_Factory(editDoNotDisturbStartUseCaseMembersInjector);
  }
}
