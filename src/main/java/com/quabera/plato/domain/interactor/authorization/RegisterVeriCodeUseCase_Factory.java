/*
 * Supplies ready RegisterVeriCodeUseCase objects. Each get call creates a new instance with the
 * no-argument constructor and passes it through the stored members injector, which sets its
 * repository and scheduler fields before the instance is returned.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterVeriCodeUseCase_Factory implements Factory<RegisterVeriCodeUseCase> {
  private final MembersInjector<RegisterVeriCodeUseCase> registerVeriCodeUseCaseMembersInjector;

  public RegisterVeriCodeUseCase_Factory(
      MembersInjector<RegisterVeriCodeUseCase> registerVeriCodeUseCaseMembersInjector) {
    assert registerVeriCodeUseCaseMembersInjector != null;
    this.registerVeriCodeUseCaseMembersInjector = registerVeriCodeUseCaseMembersInjector;
  }

  @Override
  public RegisterVeriCodeUseCase get() {
    // The returned instance has no code set yet, so setInput must follow before the observable is
    // built.
    return MembersInjectors.injectMembers(
        registerVeriCodeUseCaseMembersInjector, new RegisterVeriCodeUseCase());
  }

  public static Factory<RegisterVeriCodeUseCase> create(
      MembersInjector<RegisterVeriCodeUseCase> registerVeriCodeUseCaseMembersInjector) {
    return new RegisterVeriCodeUseCase_Factory(registerVeriCodeUseCaseMembersInjector);
  }
}
