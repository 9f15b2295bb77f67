/*
 * Builds ready-to-use EditNotificationUseCase objects for Dagger. get() creates a fresh instance
 * with the no-argument constructor, runs the held members injector on it, and returns that same
 * instance, so each call yields a separate object with its own input state.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditNotificationUseCase_Factory implements Factory<EditNotificationUseCase> {
  private final MembersInjector<EditNotificationUseCase> editNotificationUseCaseMembersInjector;

  public EditNotificationUseCase_Factory(
      MembersInjector<EditNotificationUseCase> editNotificationUseCaseMembersInjector) {
    // The assert only checks when assertions are enabled; otherwise a null injector is stored
    // without complaint here.
    assert editNotificationUseCaseMembersInjector != null;
    this.editNotificationUseCaseMembersInjector = editNotificationUseCaseMembersInjector;
  }

  @Override
  public EditNotificationUseCase get() {
    return MembersInjectors.injectMembers(
        editNotificationUseCaseMembersInjector, new EditNotificationUseCase());
  }

  public static Factory<EditNotificationUseCase> create(
      MembersInjector<EditNotificationUseCase> editNotificationUseCaseMembersInjector) {
    return new EditNotificationUseCase_Factory(editNotificationUseCaseMembersInjector);
  }
}
