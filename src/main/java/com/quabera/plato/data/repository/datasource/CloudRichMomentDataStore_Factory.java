/*
 * Dagger factory that builds a new CloudRichMomentDataStore on each get call, passing the
 * HttpMethod its provider returns at that moment.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.HttpMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudRichMomentDataStore_Factory implements Factory<CloudRichMomentDataStore> {
  private final Provider<HttpMethod> httpMethodProvider;

  public CloudRichMomentDataStore_Factory(Provider<HttpMethod> httpMethodProvider) {
    assert httpMethodProvider != null;
    this.httpMethodProvider = httpMethodProvider;
  }

  @Override
  public CloudRichMomentDataStore get() {
    // This factory does no caching, so the provider's scope decides whether stores share one
    // HttpMethod.
    return new CloudRichMomentDataStore(httpMethodProvider.get());
  }

  public static Factory<CloudRichMomentDataStore> create(Provider<HttpMethod> httpMethodProvider) {
    return new CloudRichMomentDataStore_Factory(httpMethodProvider);
  }
}
