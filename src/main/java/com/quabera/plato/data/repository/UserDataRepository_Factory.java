/*
 * Supplies UserDataRepository instances by creating one with its no-argument constructor and then
 * filling its fields through the given members injector.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new UserDataRepository on each get() and runs its members injector over it.
 */
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;

  public UserDataRepository_Factory(
      MembersInjector<UserDataRepository> userDataRepositoryMembersInjector) {
    assert userDataRepositoryMembersInjector != null;
    this.userDataRepositoryMembersInjector = userDataRepositoryMembersInjector;
  }

  @Override
  public UserDataRepository get() {
    // Nothing is cached: each get() builds and injects a fresh repository, and
    // MembersInjectors.injectMembers hands back that same object once injection is done.
    return MembersInjectors.injectMembers(userDataRepositoryMembersInjector, new UserDataRepository());
  }

  public static Factory<UserDataRepository> create(
      MembersInjector<UserDataRepository> userDataRepositoryMembersInjector) {
    return new UserDataRepository_Factory(userDataRepositoryMembersInjector);
  }
}
