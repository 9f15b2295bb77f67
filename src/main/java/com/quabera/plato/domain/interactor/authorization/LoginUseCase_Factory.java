/*
 * Supplies a new LoginUseCase on each get(), with its injected fields filled by the stored
 * injector.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final MembersInjector<LoginUseCase> loginUseCaseMembersInjector;

  public LoginUseCase_Factory(MembersInjector<LoginUseCase> loginUseCaseMembersInjector) {
    assert loginUseCaseMembersInjector != null;
    this.loginUseCaseMembersInjector = loginUseCaseMembersInjector;
  }

  @Override
  public LoginUseCase get() {
    // The same new object is filled and returned, so credentials stored on one instance are never
    // shared.
    return MembersInjectors.injectMembers(
        loginUseCaseMembersInjector, new LoginUseCase());
  }

  public static Factory<LoginUseCase> create(MembersInjector<LoginUseCase> loginUseCaseMembersInjector) {
    return new LoginUseCase_Factory(loginUseCaseMembersInjector);
  }
}
