/*
 * Sets the two @Inject fields of UCloudDataStore from providers. injectMembers fills both fields
 * at once. The static helpers set a single field each on an existing instance.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.util.ucloud.UCloudHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCloudDataStore_MembersInjector
    implements MembersInjector<UCloudDataStore> {
  private final Provider<UCloudHelper> uCloudHelperProvider;
  private final Provider<RichMomentService> richMomentServiceProvider;

  public UCloudDataStore_MembersInjector(
      Provider<UCloudHelper> uCloudHelperProvider,
      Provider<RichMomentService> richMomentServiceProvider) {
    assert uCloudHelperProvider != null;
    this.uCloudHelperProvider = uCloudHelperProvider;
    assert richMomentServiceProvider != null;
    this.richMomentServiceProvider = richMomentServiceProvider;
  }

  public static MembersInjector<UCloudDataStore> create(
      Provider<UCloudHelper> uCloudHelperProvider,
      Provider<RichMomentService> richMomentServiceProvider) {
    return new UCloudDataStore_MembersInjector(uCloudHelperProvider, richMomentServiceProvider);
  }

  @Override
  public void injectMembers(UCloudDataStore instance) {
    // A null target is rejected at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether stores share a helper or service depends on
    // how the providers scope their values.
    instance.uCloudHelper = uCloudHelperProvider.get();
    instance.richMomentService = richMomentServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectUCloudHelper(
      UCloudDataStore instance, Provider<UCloudHelper> uCloudHelperProvider) {
    instance.uCloudHelper = uCloudHelperProvider.get();
  }

  public static void injectRichMomentService(
      UCloudDataStore instance, Provider<RichMomentService> richMomentServiceProvider) {
    instance.richMomentService = richMomentServiceProvider.get();
  }
}
