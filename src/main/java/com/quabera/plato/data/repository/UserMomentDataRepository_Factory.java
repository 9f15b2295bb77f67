/*
 * Builds UserMomentDataRepository instances for Dagger. get() calls the no-argument constructor,
 * then lets the stored members injector fill the fields, and returns the filled object. Every call
 * yields a new instance.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMomentDataRepository_Factory implements Factory<UserMomentDataRepository> {
  private final MembersInjector<UserMomentDataRepository> userMomentDataRepositoryMembersInjector;

  public UserMomentDataRepository_Factory(
      MembersInjector<UserMomentDataRepository> userMomentDataRepositoryMembersInjector) {
    // Checked only when Java assertions are enabled; the injector is the factory's only state.
    assert userMomentDataRepositoryMembersInjector != null;
    this.userMomentDataRepositoryMembersInjector = userMomentDataRepositoryMembersInjector;
  }

  @Override
  public UserMomentDataRepository get() {
    return MembersInjectors.injectMembers(
        userMomentDataRepositoryMembersInjector, new UserMomentDataRepository());
  }

  public static Factory<UserMomentDataRepository> create(
      MembersInjector<UserMomentDataRepository> userMomentDataRepositoryMembersInjector) {
    return new UserMomentDataRepository_Factory(userMomentDataRepositoryMembersInjector);
  }
}
