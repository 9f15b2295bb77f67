/*
 * Builds UserRelationshipDataRepository instances for Dagger. Each get() creates a new object with
 * the no-argument constructor and passes it to the stored members injector, so every returned
 * instance has its injected fields set.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserRelationshipDataRepository_Factory implements Factory<UserRelationshipDataRepository> {
  private final MembersInjector<UserRelationshipDataRepository> userRelationshipDataRepositoryMembersInjector;

  public UserRelationshipDataRepository_Factory(
      MembersInjector<UserRelationshipDataRepository> userRelationshipDataRepositoryMembersInjector) {
    // Checked only when Java assertions are enabled; the injector is the factory's only state.
    assert userRelationshipDataRepositoryMembersInjector != null;
    this.userRelationshipDataRepositoryMembersInjector = userRelationshipDataRepositoryMembersInjector;
  }

  @Override
  public UserRelationshipDataRepository get() {
    return MembersInjectors.injectMembers(
        userRelationshipDataRepositoryMembersInjector, new UserRelationshipDataRepository());
  }

  public static Factory<UserRelationshipDataRepository> create(
      MembersInjector<UserRelationshipDataRepository> userRelationshipDataRepositoryMembersInjector) {
    return new UserRelationshipDataRepository_Factory(userRelationshipDataRepositoryMembersInjector);
  }
}
