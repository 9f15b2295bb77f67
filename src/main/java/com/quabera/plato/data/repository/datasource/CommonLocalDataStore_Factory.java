/*
 * Builds CommonLocalDataStore for Dagger: get() creates the object with its empty constructor and
 * then injects its platoContext, which the clipboard check and save methods both need. The static
 * create method wraps a members injector in a new factory.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonLocalDataStore_Factory implements Factory<CommonLocalDataStore> {
  private final MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;

  public CommonLocalDataStore_Factory(
      MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector) {
    // This is checked only when assertions are turned on (-ea). Otherwise a null injector fails
    // later, in get().
    assert commonLocalDataStoreMembersInjector != null;
    this.commonLocalDataStoreMembersInjector = commonLocalDataStoreMembersInjector;
  }

  @Override
  public CommonLocalDataStore get() {
    return MembersInjectors.injectMembers(
        commonLocalDataStoreMembersInjector, new CommonLocalDataStore());
  }

  public static Factory<CommonLocalDataStore> create(
      MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector) {
    return new CommonLocalDataStore_Factory(commonLocalDataStoreMembersInjector);
  }
}
