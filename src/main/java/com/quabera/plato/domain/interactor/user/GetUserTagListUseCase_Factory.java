/*
 * Dagger factory that creates a GetUserTagListUseCase with its no-argument constructor and then
 * runs the stored members injector on it. Callers receive an instance whose repository and
 * scheduler fields are already set.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUserTagListUseCase_Factory implements Factory<GetUserTagListUseCase> {
  private final MembersInjector<GetUserTagListUseCase> getUserTagListUseCaseMembersInjector;

  public GetUserTagListUseCase_Factory(
      MembersInjector<GetUserTagListUseCase> getUserTagListUseCaseMembersInjector) {
    assert getUserTagListUseCaseMembersInjector != null;
    this.getUserTagListUseCaseMembersInjector = getUserTagListUseCaseMembersInjector;
  }

  @Override
  public GetUserTagListUseCase get() {
    // Builds a new instance on each call rather than caching one.
    return MembersInjectors.injectMembers(
        getUserTagListUseCaseMembersInjector, new GetUserTagListUseCase());
  }

  public static Factory<GetUserTagListUseCase> create(
      MembersInjector<GetUserTagListUseCase> getUserTagListUseCaseMembersInjector) {
    return new GetUserTagListUseCase_Factory(getUserTagListUseCaseMembersInjector);
  }
}
