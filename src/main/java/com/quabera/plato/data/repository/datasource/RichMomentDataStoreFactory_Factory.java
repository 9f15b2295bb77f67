/*
 * Dagger factory that returns a new RichMomentDataStoreFactory on each get call, built from the
 * Context its provider returns then.
 */
package com.quabera.plato.data.repository.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichMomentDataStoreFactory_Factory implements Factory<RichMomentDataStoreFactory> {
  private final Provider<Context> contextProvider;

  public RichMomentDataStoreFactory_Factory(Provider<Context> contextProvider) {
    // When assertions are disabled, a null provider is accepted here and fails only when get runs.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichMomentDataStoreFactory get() {
    return new RichMomentDataStoreFactory(contextProvider.get());
  }

  /**
   * Callers use this method instead of the constructor to get a factory bound to the given
   * provider.
   */
  public static Factory<RichMomentDataStoreFactory> create(Provider<Context> contextProvider) {
    return new RichMomentDataStoreFactory_Factory(contextProvider);
  }
}
