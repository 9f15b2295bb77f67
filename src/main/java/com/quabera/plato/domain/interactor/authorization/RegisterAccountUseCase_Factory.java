/*
 * Supplies ready RegisterAccountUseCase objects. Each get call creates a new instance with the
 * no-argument constructor and passes it through the stored members injector, which fills the
 * repository and scheduler fields before the instance is returned.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterAccountUseCase_Factory implements Factory<RegisterAccountUseCase> {
  private final MembersInjector<RegisterAccountUseCase> registerAccountUseCaseMembersInjector;

  public RegisterAccountUseCase_Factory(
      MembersInjector<RegisterAccountUseCase> registerAccountUseCaseMembersInjector) {
    assert registerAccountUseCaseMembersInjector != null;
    this.registerAccountUseCaseMembersInjector = registerAccountUseCaseMembersInjector;
  }

  @Override
  public RegisterAccountUseCase get() {
    // The returned instance has its dependencies but no input yet, so the caller must still call
    // setInput before building the observable.
    return MembersInjectors.injectMembers(
        registerAccountUseCaseMembersInjector, new RegisterAccountUseCase());
  }

  public static Factory<RegisterAccountUseCase> create(
      MembersInjector<RegisterAccountUseCase> registerAccountUseCaseMembersInjector) {
    return new RegisterAccountUseCase_Factory(registerAccountUseCaseMembersInjector);
  }
}
