/*
 * Dagger factory for GetUserUseCase. Each get() call constructs a fresh instance and passes it
 * through the stored members injector, which sets the schedulers and userRepository before the
 * instance is returned.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final MembersInjector<GetUserUseCase> getUserUseCaseMembersInjector;

  public GetUserUseCase_Factory(
      MembersInjector<GetUserUseCase> getUserUseCaseMembersInjector) {
    // This null check runs only when assertions are enabled.
    assert getUserUseCaseMembersInjector != null;
    this.getUserUseCaseMembersInjector = getUserUseCaseMembersInjector;
  }

  @Override
  public GetUserUseCase get() {
    return MembersInjectors.injectMembers(
        getUserUseCaseMembersInjector, new GetUserUseCase());
  }

  public static Factory<GetUserUseCase> create(
      MembersInjector<GetUserUseCase> getUserUseCaseMembersInjector) {
    return new GetUserUseCase_Factory(getUserUseCaseMembersInjector);
  }
}
