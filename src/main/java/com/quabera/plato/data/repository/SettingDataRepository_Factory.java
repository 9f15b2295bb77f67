/*
 * Supplies SettingDataRepository objects to Dagger. Each get() call builds a new repository with
 * its no-argument constructor and passes it through the members injector, which fills the injected
 * fields before the instance is returned.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingDataRepository_Factory implements Factory<SettingDataRepository> {
  private final MembersInjector<SettingDataRepository> settingDataRepositoryMembersInjector;

  public SettingDataRepository_Factory(
      MembersInjector<SettingDataRepository> settingDataRepositoryMembersInjector) {
    assert settingDataRepositoryMembersInjector != null;
    this.settingDataRepositoryMembersInjector = settingDataRepositoryMembersInjector;
  }

  @Override
  public SettingDataRepository get() {
    // Injection runs on the fresh object before it is handed out, so callers receive the
    // repository only after its injected fields have been set.
    return MembersInjectors.injectMembers(
        settingDataRepositoryMembersInjector, new SettingDataRepository());
  }

  public static Factory<SettingDataRepository> create(
      MembersInjector<SettingDataRepository> settingDataRepositoryMembersInjector) {
    return new SettingDataRepository_Factory(settingDataRepositoryMembersInjector);
  }
}
