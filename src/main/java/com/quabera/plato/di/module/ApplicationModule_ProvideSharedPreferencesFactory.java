/*
 * Wraps ApplicationModule.provideSharedPreferences behind a Factory. The constructor, or create,
 * stores the module and a Context provider. Each get asks that provider for a Context, passes it
 * to the module and rejects a null result. proxyProvideSharedPreferences calls the same module
 * method directly with a Context the caller already holds, skipping both the provider and the null
 * check.
 */
package com.quabera.plato.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the application SharedPreferences from ApplicationModule, asking contextProvider for a
 * Context on every get call.
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and fails on the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The factory keeps no result, so every get re-runs contextProvider.get() and the module
    // method.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvideSharedPreferences(
      ApplicationModule instance, Context context) {
    return instance.provideSharedPreferences(context);
  }
}
