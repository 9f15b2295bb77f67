/*
 * Produces UserMomentCloudDataStore instances: each get() builds a fresh object with the empty
 * constructor and passes it through the stored members injector, which sets the service, mapper
 * and user context before returning it. The static create method only wraps the constructor.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMomentCloudDataStore_Factory implements Factory<UserMomentCloudDataStore> {
  private final MembersInjector<UserMomentCloudDataStore> userMomentCloudDataStoreMembersInjector;

  public UserMomentCloudDataStore_Factory(
      MembersInjector<UserMomentCloudDataStore> userMomentCloudDataStoreMembersInjector) {
    // Effective only with assertions enabled; without them a null injector is kept and fails on
    // the first get().
    assert userMomentCloudDataStoreMembersInjector != null;
    this.userMomentCloudDataStoreMembersInjector = userMomentCloudDataStoreMembersInjector;
  }

  @Override
  public UserMomentCloudDataStore get() {
    // A new instance per call, since nothing here caches the result.
    return MembersInjectors.injectMembers(
        userMomentCloudDataStoreMembersInjector, new UserMomentCloudDataStore());
  }

  public static Factory<UserMomentCloudDataStore> create(
      MembersInjector<UserMomentCloudDataStore> userMomentCloudDataStoreMembersInjector) {
    return new UserMomentCloudDataStore_Factory(userMomentCloudDataStoreMembersInjector);
  }
}
