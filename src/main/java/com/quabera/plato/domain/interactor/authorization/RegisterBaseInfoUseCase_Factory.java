/*
 * Supplies ready RegisterBaseInfoUseCase objects. Each get call creates a new instance with the
 * no-argument constructor and runs the stored members injector on it, so its repository and
 * scheduler fields are set before it is returned.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterBaseInfoUseCase_Factory implements Factory<RegisterBaseInfoUseCase> {
  private final MembersInjector<RegisterBaseInfoUseCase> registerBaseInfoUseCaseMembersInjector;

  public RegisterBaseInfoUseCase_Factory(
      MembersInjector<RegisterBaseInfoUseCase> registerBaseInfoUseCaseMembersInjector) {
    assert registerBaseInfoUseCaseMembersInjector != null;
    this.registerBaseInfoUseCaseMembersInjector = registerBaseInfoUseCaseMembersInjector;
  }

  @Override
  public RegisterBaseInfoUseCase get() {
    // The instance comes back with dependencies but no inputs, so the caller must still call
    // setInput before the observable is built.
    return MembersInjectors.injectMembers(
        registerBaseInfoUseCaseMembersInjector, new RegisterBaseInfoUseCase());
  }

  public static Factory<RegisterBaseInfoUseCase> create(
      MembersInjector<RegisterBaseInfoUseCase> registerBaseInfoUseCaseMembersInjector) {
    return new RegisterBaseInfoUseCase_Factory(registerBaseInfoUseCaseMembersInjector);
  }
}
