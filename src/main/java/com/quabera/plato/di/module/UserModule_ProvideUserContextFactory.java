/*
 * Adapts UserModule.provideUserContext to Dagger's Factory. Each get() pulls SharedPreferences
 * from the stored provider, has the module wrap them in a UserContext and rejects a null result.
 */
package com.quabera.plato.di.module;

import android.content.SharedPreferences;

import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserContextFactory implements Factory<IUserContext> {
  private final UserModule module;
  /**
   * The "user_preferences" qualifier is not part of this field's type, so whoever calls create
   * must pass the provider for the per-user preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserModule_ProvideUserContextFactory(
      UserModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Checked only with assertions enabled; otherwise nulls surface later in get().
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IUserContext get() {  
    // Rebuilt on every call because nothing is cached here. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserContext(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserContext> create(
      UserModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new UserModule_ProvideUserContextFactory(module, sharedPreferencesProvider);
  }

  /**
   * Direct module call that skips the provider and the null check.
   */
  public static IUserContext proxyProvideUserContext(
      UserModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideUserContext(sharedPreferences);
  }
}
