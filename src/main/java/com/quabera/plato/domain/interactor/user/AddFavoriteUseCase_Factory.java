/*
 * Dagger factory for AddFavoriteUseCase. Every get() constructs a new use case and passes it
 * through the stored members injector, which fills its schedulers and UserRepository before it is
 * returned.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddFavoriteUseCase_Factory implements Factory<AddFavoriteUseCase> {
  private final MembersInjector<AddFavoriteUseCase> addFavoriteUseCaseMembersInjector;

  public AddFavoriteUseCase_Factory(
      MembersInjector<AddFavoriteUseCase> addFavoriteUseCaseMembersInjector) {
    // The assert is checked only when assertions are enabled.
    assert addFavoriteUseCaseMembersInjector != null;
    this.addFavoriteUseCaseMembersInjector = addFavoriteUseCaseMembersInjector;
  }

  @Override
  public AddFavoriteUseCase get() {
    // Each call yields a new object, so the targetType and targetId of separate callers never
    // overlap.
    return MembersInjectors.injectMembers(
        addFavoriteUseCaseMembersInjector, new AddFavoriteUseCase());
  }

  public static Factory<AddFavoriteUseCase> create(
      MembersInjector<AddFavoriteUseCase> addFavoriteUseCaseMembersInjector) {
    return new AddFavoriteUseCase_Factory(addFavoriteUseCaseMembersInjector);
  }
}
