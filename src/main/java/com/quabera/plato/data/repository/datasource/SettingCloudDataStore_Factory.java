/*
 * Builds SettingCloudDataStore objects for Dagger. Each get() call creates a new store and has the
 * members injector fill its four injected fields before returning it.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingCloudDataStore_Factory implements Factory<SettingCloudDataStore> {
  private final MembersInjector<SettingCloudDataStore> settingCloudDataStoreMembersInjector;

  public SettingCloudDataStore_Factory(MembersInjector<SettingCloudDataStore> settingCloudDataStoreMembersInjector) {  
    assert settingCloudDataStoreMembersInjector != null;
    this.settingCloudDataStoreMembersInjector = settingCloudDataStoreMembersInjector;
  }

  @Override
  public SettingCloudDataStore get() {  
    // A fresh store is built and injected on every call; no instance is reused.
    return MembersInjectors.injectMembers(
        settingCloudDataStoreMembersInjector, new SettingCloudDataStore());
  }

  public static Factory<SettingCloudDataStore> create(MembersInjector<SettingCloudDataStore> settingCloudDataStoreMembersInjector) {  
    return new SettingCloudDataStore_Factory(settingCloudDataStoreMembersInjector);
  }
}
