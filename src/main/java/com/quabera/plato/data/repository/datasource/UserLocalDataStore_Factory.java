/*
 * Produces UserLocalDataStore instances on demand: get() builds a new one with the empty
 * constructor and hands it to the stored members injector, which sets the DAO fields before the
 * instance is returned. Nothing is cached, so each get() yields a distinct object.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserLocalDataStore_Factory implements Factory<UserLocalDataStore> {
  private final MembersInjector<UserLocalDataStore> userLocalDataStoreMembersInjector;

  public UserLocalDataStore_Factory(
      MembersInjector<UserLocalDataStore> userLocalDataStoreMembersInjector) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null injector is
    // stored and the failure shows up at the first get().
    assert userLocalDataStoreMembersInjector != null;
    this.userLocalDataStoreMembersInjector = userLocalDataStoreMembersInjector;
  }

  @Override
  public UserLocalDataStore get() {
    return MembersInjectors.injectMembers(
        userLocalDataStoreMembersInjector, new UserLocalDataStore());
  }

  public static Factory<UserLocalDataStore> create(
      MembersInjector<UserLocalDataStore> userLocalDataStoreMembersInjector) {
    return new UserLocalDataStore_Factory(userLocalDataStoreMembersInjector);
  }
}
