/*
 * Creates EditDoNotDisturbEndUseCase objects on demand: get builds one with the empty constructor,
 * then the stored members injector sets its schedulers and SettingRepository before it is
 * returned.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory for creating {@link EditDoNotDisturbEndUseCase} instances.
 */
public final class EditDoNotDisturbEndUseCase_Factory implements Factory<EditDoNotDisturbEndUseCase> {
  private final MembersInjector<EditDoNotDisturbEndUseCase>
      editDoNotDisturbEndUseCaseMembersInjector;

  public EditDoNotDisturbEndUseCase_Factory(
      MembersInjector<EditDoNotDisturbEndUseCase> editDoNotDisturbEndUseCaseMembersInjector) {
    // Checked only when assertions are enabled.
    assert editDoNotDisturbEndUseCaseMembersInjector != null;
    this.editDoNotDisturbEndUseCaseMembersInjector = editDoNotDisturbEndUseCaseMembersInjector;
  }

  @Override
  public EditDoNotDisturbEndUseCase get() {
    // A new object on every call, so one caller's time value never reaches another caller.
    return MembersInjectors.injectMembers(
        editDoNotDisturbEndUseCaseMembersInjector, new EditDoNotDisturbEndUseCase());
  }

  /**
   * Static shortcut that wraps the given injector in a new factory.
   */
  public static Factory<EditDoNotDisturbEndUseCase> create(
      MembersInjector<EditDoNotDisturbEndUseCase> editDoNotDisturbEndUseCaseMembersInjector) {
    return new EditDoNotDisturbEndUseCase_Factory(editDoNotDisturbEndUseCaseMembersInjector);
  }
}
