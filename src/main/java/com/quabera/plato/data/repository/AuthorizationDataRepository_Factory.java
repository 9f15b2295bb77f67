/*
 * Supplies AuthorizationDataRepository instances for Dagger. Each get() creates a new repository
 * and passes it through the stored members injector, so its injected fields are set before it is
 * returned.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthorizationDataRepository_Factory
    implements Factory<AuthorizationDataRepository> {
  private final MembersInjector<AuthorizationDataRepository>
      authorizationDataRepositoryMembersInjector;

  public AuthorizationDataRepository_Factory(
      MembersInjector<AuthorizationDataRepository> authorizationDataRepositoryMembersInjector) {
    // This null check only runs when Java assertions are enabled.
    assert authorizationDataRepositoryMembersInjector != null;
    this.authorizationDataRepositoryMembersInjector =
        authorizationDataRepositoryMembersInjector;
  }

  @Override
  public AuthorizationDataRepository get() {
    // The injector runs before the instance is returned, so callers never see the repository with
    // unset data stores or mappers.
    return MembersInjectors.injectMembers(
        authorizationDataRepositoryMembersInjector, new AuthorizationDataRepository());
  }

  public static Factory<AuthorizationDataRepository> create(
      MembersInjector<AuthorizationDataRepository> authorizationDataRepositoryMembersInjector) {
    return new AuthorizationDataRepository_Factory(authorizationDataRepositoryMembersInjector);
  }
}
