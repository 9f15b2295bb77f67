/*
 * Supplies UMengSocialDataStore instances for dependency injection. Each get() constructs a new
 * store and passes it to the members injector, which sets its context field before the store is
 * returned.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UMengSocialDataStore_Factory implements Factory<UMengSocialDataStore> {
  private final MembersInjector<UMengSocialDataStore> uMengSocialDataStoreMembersInjector;

  public UMengSocialDataStore_Factory(
      MembersInjector<UMengSocialDataStore> uMengSocialDataStoreMembersInjector) {
    // Active only when Java assertions are enabled.
    assert uMengSocialDataStoreMembersInjector != null;
    this.uMengSocialDataStoreMembersInjector = uMengSocialDataStoreMembersInjector;
  }

  @Override
  public UMengSocialDataStore get() {
    // No instance is cached, so every call returns a distinct store.
    return MembersInjectors.injectMembers(
        uMengSocialDataStoreMembersInjector, new UMengSocialDataStore());
  }

  public static Factory<UMengSocialDataStore> create(
      MembersInjector<UMengSocialDataStore> uMengSocialDataStoreMembersInjector) {
    return new UMengSocialDataStore_Factory(uMengSocialDataStoreMembersInjector);
  }
}
