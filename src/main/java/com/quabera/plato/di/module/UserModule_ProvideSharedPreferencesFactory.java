/*
 * Mirrors the application-level factory for UserModule. get fetches a Context from contextProvider
 * and passes it to provideSharedPreferences. It returns the result only if it is non-null;
 * otherwise it throws a NullPointerException with the fixed message. The factory keeps no result,
 * so each get repeats the module call.
 */
package com.quabera.plato.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the per-user SharedPreferences from UserModule, asking contextProvider for a Context on
 * every get call.
 */
public final class UserModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final UserModule module;
  private final Provider<Context> contextProvider;

  public UserModule_ProvideSharedPreferencesFactory(
      UserModule module, Provider<Context> contextProvider) {
    // Checked only with assertions enabled; otherwise null is stored and get fails later.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      UserModule module, Provider<Context> contextProvider) {
    return new UserModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link UserModule#provideSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvideSharedPreferences(
      UserModule instance, Context context) {
    return instance.provideSharedPreferences(context);
  }
}
