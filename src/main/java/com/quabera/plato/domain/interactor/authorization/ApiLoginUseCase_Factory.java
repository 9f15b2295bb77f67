/*
 * Builds a new ApiLoginUseCase on every get() and runs the injector over it, so each caller
 * receives its own instance with schedulers and repository already set.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiLoginUseCase_Factory implements Factory<ApiLoginUseCase> {
  private final MembersInjector<ApiLoginUseCase> apiLoginUseCaseMembersInjector;

  public ApiLoginUseCase_Factory(MembersInjector<ApiLoginUseCase> apiLoginUseCaseMembersInjector) {
    assert apiLoginUseCaseMembersInjector != null;
    this.apiLoginUseCaseMembersInjector = apiLoginUseCaseMembersInjector;
  }

  @Override
  public ApiLoginUseCase get() {
    // The injector fills the fresh instance, and that same instance is returned, so setInput on
    // one never affects another.
    return MembersInjectors.injectMembers(
        apiLoginUseCaseMembersInjector, new ApiLoginUseCase());
  }

  public static Factory<ApiLoginUseCase> create(MembersInjector<ApiLoginUseCase> apiLoginUseCaseMembersInjector) {
    return new ApiLoginUseCase_Factory(apiLoginUseCaseMembersInjector);
  }
}
