/*
 * Produces EditNotificationVibrateUseCase objects for Dagger. Every get() calls the no-argument
 * constructor, lets the held members injector fill the scheduler and repository fields, and
 * returns that instance. Because each call builds a new object, the isOn state set on one use case
 * is never shared with another obtained from this factory.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditNotificationVibrateUseCase_Factory
    implements Factory<EditNotificationVibrateUseCase> {
  private final MembersInjector<EditNotificationVibrateUseCase>
      editNotificationVibrateUseCaseMembersInjector;

  public EditNotificationVibrateUseCase_Factory(
      MembersInjector<EditNotificationVibrateUseCase>
          editNotificationVibrateUseCaseMembersInjector) {
    // Only enforced when assertions are on; otherwise a null injector is kept as is.
    assert editNotificationVibrateUseCaseMembersInjector != null;
    this.editNotificationVibrateUseCaseMembersInjector =
        editNotificationVibrateUseCaseMembersInjector;
  }

  @Override
  public EditNotificationVibrateUseCase get() {
    // The new instance is injected before it is returned, so callers never see it with its fields
    // unset.
    return MembersInjectors.injectMembers(
        editNotificationVibrateUseCaseMembersInjector, new EditNotificationVibrateUseCase());
  }

  public static Factory<EditNotificationVibrateUseCase> create(
      MembersInjector<EditNotificationVibrateUseCase>
          editNotificationVibrateUseCaseMembersInjector) {
    return new EditNotificationVibrateUseCase_Factory(editNotificationVibrateUseCaseMembersInjector);
  }
}
