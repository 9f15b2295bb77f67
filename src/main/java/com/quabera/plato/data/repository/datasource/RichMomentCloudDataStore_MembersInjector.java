/*
 * Fills the richMomentService field of a RichMomentCloudDataStore from a Provider. This happens
 * either through injectMembers on an existing object or through the static helper for that one
 * field.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.RichMomentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RichMomentCloudDataStore_MembersInjector implements MembersInjector<RichMomentCloudDataStore> {
  private final Provider<RichMomentService> richMomentServiceProvider;

  public RichMomentCloudDataStore_MembersInjector(Provider<RichMomentService> richMomentServiceProvider) {  
    assert richMomentServiceProvider != null;
    this.richMomentServiceProvider = richMomentServiceProvider;
  }

  public static MembersInjector<RichMomentCloudDataStore> create(Provider<RichMomentService> richMomentServiceProvider) {  
      return new RichMomentCloudDataStore_MembersInjector(richMomentServiceProvider);
  }

  @Override
  public void injectMembers(RichMomentCloudDataStore instance) {  
    // A null target fails at once with a clear NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection. Whether two stores share one service depends
    // on how that provider is bound.
    instance.richMomentService = richMomentServiceProvider.get();
  }

  public static void injectRichMomentService(RichMomentCloudDataStore instance, Provider<RichMomentService> richMomentServiceProvider) {  
    // Unlike injectMembers, this helper has no explicit null check on instance.
    instance.richMomentService = richMomentServiceProvider.get();
  }
}
