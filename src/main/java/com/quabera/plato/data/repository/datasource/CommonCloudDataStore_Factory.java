/*
 * Builds CommonCloudDataStore for Dagger: get() runs the empty constructor and then the members
 * injector, so the object it returns already has its service, local-info and mapper fields set.
 * The static create method wraps a members injector in a new factory.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonCloudDataStore_Factory implements Factory<CommonCloudDataStore> {
  private final MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;

  public CommonCloudDataStore_Factory(
      MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector) {
    // This is checked only when assertions are turned on (-ea). Otherwise a null injector is
    // accepted and fails in get().
    assert commonCloudDataStoreMembersInjector != null;
    this.commonCloudDataStoreMembersInjector = commonCloudDataStoreMembersInjector;
  }

  @Override
  public CommonCloudDataStore get() {
    return MembersInjectors.injectMembers(
        commonCloudDataStoreMembersInjector, new CommonCloudDataStore());
  }

  public static Factory<CommonCloudDataStore> create(
      MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector) {
    return new CommonCloudDataStore_Factory(commonCloudDataStoreMembersInjector);
  }
}
