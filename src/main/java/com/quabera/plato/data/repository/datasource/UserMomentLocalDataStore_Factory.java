/*
 * Produces UserMomentLocalDataStore instances: each get() creates a new object with the empty
 * constructor and runs it through the stored members injector so its DAO field is set before use.
 * The static create method only wraps the constructor.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMomentLocalDataStore_Factory implements Factory<UserMomentLocalDataStore> {
  private final MembersInjector<UserMomentLocalDataStore> userMomentLocalDataStoreMembersInjector;

  public UserMomentLocalDataStore_Factory(
      MembersInjector<UserMomentLocalDataStore> userMomentLocalDataStoreMembersInjector) {
    // Enforced only when assertions are enabled; otherwise a null injector is stored and fails at
    // the first get().
    assert userMomentLocalDataStoreMembersInjector != null;
    this.userMomentLocalDataStoreMembersInjector = userMomentLocalDataStoreMembersInjector;
  }

  @Override
  public UserMomentLocalDataStore get() {
    // Every call builds and injects a separate instance, since the factory keeps none.
    return MembersInjectors.injectMembers(
        userMomentLocalDataStoreMembersInjector, new UserMomentLocalDataStore());
  }

  public static Factory<UserMomentLocalDataStore> create(
      MembersInjector<UserMomentLocalDataStore> userMomentLocalDataStoreMembersInjector) {
    return new UserMomentLocalDataStore_Factory(userMomentLocalDataStoreMembersInjector);
  }
}
