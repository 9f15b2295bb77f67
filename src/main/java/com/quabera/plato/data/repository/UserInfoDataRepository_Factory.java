/*
 * Produces UserInfoDataRepository objects by calling the no-argument constructor and passing the
 * result through the held members injector before returning it.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new UserInfoDataRepository on each get() and runs its members injector over it.
 */
public final class UserInfoDataRepository_Factory implements Factory<UserInfoDataRepository> {
  /**
   * Held for the factory's lifetime and reused for every instance it builds.
   */
  private final MembersInjector<UserInfoDataRepository> userInfoDataRepositoryMembersInjector;

  public UserInfoDataRepository_Factory(
      MembersInjector<UserInfoDataRepository> userInfoDataRepositoryMembersInjector) {
    assert userInfoDataRepositoryMembersInjector != null;
    this.userInfoDataRepositoryMembersInjector = userInfoDataRepositoryMembersInjector;
  }

  @Override
  public UserInfoDataRepository get() {
    // A new repository on each get(), never cached here; any sharing has to come from scoping
    // around this factory.
    return MembersInjectors.injectMembers(userInfoDataRepositoryMembersInjector, new UserInfoDataRepository());
  }

  public static Factory<UserInfoDataRepository> create(
      MembersInjector<UserInfoDataRepository> userInfoDataRepositoryMembersInjector) {
    return new UserInfoDataRepository_Factory(userInfoDataRepositoryMembersInjector);
  }
}
