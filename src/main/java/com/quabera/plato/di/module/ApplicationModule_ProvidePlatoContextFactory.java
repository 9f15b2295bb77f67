/*
 * Supplies an IPlatoContext built from SharedPreferences. get() reads the preferences provider,
 * passes the result to ApplicationModule.providePlatoContext and rejects a null. The create method
 * and constructor wire in the module and the preferences provider, while the proxy method skips
 * both the provider and the null check.
 */
package com.quabera.plato.di.module;

import android.content.SharedPreferences;

import com.quabera.plato.domain.bo.common.IPlatoContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlatoContextFactory
    implements Factory<IPlatoContext> {
  private final ApplicationModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvidePlatoContextFactory(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    // This is an assertion only; with assertions off, a null provider is stored and get() fails
    // with NullPointerException.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IPlatoContext get() {
    // The preferences provider is read before the module method runs.
    return Preconditions.checkNotNull(
        module.providePlatoContext(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPlatoContext> create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvidePlatoContextFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#providePlatoContext(SharedPreferences)}. */
  public static IPlatoContext proxyProvidePlatoContext(
      ApplicationModule instance, SharedPreferences sharedPreferences) {
    return instance.providePlatoContext(sharedPreferences);
  }
}
