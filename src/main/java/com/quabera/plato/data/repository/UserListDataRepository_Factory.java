/*
 * Hands out UserListDataRepository objects, each built with the no-argument constructor and
 * injected by the held members injector before it is returned.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new UserListDataRepository on each get() and runs its members injector over it.
 */
public final class UserListDataRepository_Factory implements Factory<UserListDataRepository> {
  private final MembersInjector<UserListDataRepository> userListDataRepositoryMembersInjector;

  public UserListDataRepository_Factory(
      MembersInjector<UserListDataRepository> userListDataRepositoryMembersInjector) {
    // Checked only under enabled assertions; with them off, a null injector is accepted here and
    // fails on the first get().
    assert userListDataRepositoryMembersInjector != null;
    this.userListDataRepositoryMembersInjector = userListDataRepositoryMembersInjector;
  }

  @Override
  public UserListDataRepository get() {
    // Every call yields a separate repository, because this factory keeps no instance.
    return MembersInjectors.injectMembers(userListDataRepositoryMembersInjector, new UserListDataRepository());
  }

  public static Factory<UserListDataRepository> create(
      MembersInjector<UserListDataRepository> userListDataRepositoryMembersInjector) {
    return new UserListDataRepository_Factory(userListDataRepositoryMembersInjector);
  }
}
