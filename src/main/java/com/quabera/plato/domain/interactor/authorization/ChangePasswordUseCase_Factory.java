/*
 * Hands out a new ChangePasswordUseCase for every get(), with its schedulers and repository set by
 * the injector it was built with.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector;

  /**
   * The assert checks for a null injector only when assertions are enabled; otherwise a null
   * injector fails on the first get().
   */
  public ChangePasswordUseCase_Factory(MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector) {
    assert changePasswordUseCaseMembersInjector != null;
    this.changePasswordUseCaseMembersInjector = changePasswordUseCaseMembersInjector;
  }

  @Override
  public ChangePasswordUseCase get() {
    // The returned object is the newly constructed one after injection, so a password set on one
    // instance stays with it.
    return MembersInjectors.injectMembers(
        changePasswordUseCaseMembersInjector, new ChangePasswordUseCase());
  }

  public static Factory<ChangePasswordUseCase> create(MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector) {
    return new ChangePasswordUseCase_Factory(changePasswordUseCaseMembersInjector);
  }
}
