/*
 * Makes EditDoNotDisturbModeUseCase instances: get calls the empty constructor, runs the stored
 * members injector on the new object to set its schedulers and SettingRepository, and returns it.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory for creating {@link EditDoNotDisturbModeUseCase} instances.
 */
public final class EditDoNotDisturbModeUseCase_Factory implements Factory<EditDoNotDisturbModeUseCase> {
  private final MembersInjector<EditDoNotDisturbModeUseCase>
      editDoNotDisturbModeUseCaseMembersInjector;

  public EditDoNotDisturbModeUseCase_Factory(
      MembersInjector<EditDoNotDisturbModeUseCase> editDoNotDisturbModeUseCaseMembersInjector) {
    // Enforced only when assertions are enabled.
    assert editDoNotDisturbModeUseCaseMembersInjector != null;
    this.editDoNotDisturbModeUseCaseMembersInjector = editDoNotDisturbModeUseCaseMembersInjector;
  }

  @Override
  public EditDoNotDisturbModeUseCase get() {
    // Instances are never reused, so each new one starts with isOn set to false whatever an
    // earlier one held.
    return MembersInjectors.injectMembers(
        editDoNotDisturbModeUseCaseMembersInjector, new EditDoNotDisturbModeUseCase());
  }

  public static Factory<EditDoNotDisturbModeUseCase> create(
      MembersInjector<EditDoNotDisturbModeUseCase> editDoNotDisturbModeUseCaseMembersInjector) {
    // Static form of the constructor.
    return new EditDoNotDisturbModeUseCase_Factory(editDoNotDisturbModeUseCaseMembersInjector);
  }
}
