/*
 * Supplies a DatabaseHelper by passing the current Context and IPlatoContext from their providers
 * to ActivityModule.provideDatabaseHelper. Unlike the other factories in this package, its result
 * is marked nullable and returned unchecked, so callers may receive null. The proxy method calls
 * the module directly with arguments the caller supplies.
 */
package com.quabera.plato.di.module;

import android.content.Context;
import android.support.annotation.Nullable;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IPlatoContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final ActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IPlatoContext> platoContextProvider;

  public ActivityModule_ProvideDatabaseHelperFactory(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<IPlatoContext> platoContextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    // Like the other asserts here, this runs only when assertions are enabled.
    assert platoContextProvider != null;
    this.platoContextProvider = platoContextProvider;
  }

  @Override
  @Nullable
  public DatabaseHelper get() {
    // Each call queries both providers again and passes whatever they return straight through. No
    // null check follows because the binding is nullable.
    return module.provideDatabaseHelper(contextProvider.get(), platoContextProvider.get());
  }

  public static Factory<DatabaseHelper> create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<IPlatoContext> platoContextProvider) {
    return new ActivityModule_ProvideDatabaseHelperFactory(
        module, contextProvider, platoContextProvider);
  }

  /** Proxies {@link ActivityModule#provideDatabaseHelper(Context, IPlatoContext)}. */
  public static DatabaseHelper proxyProvideDatabaseHelper(
      ActivityModule instance, Context context, IPlatoContext platoContext) {
    return instance.provideDatabaseHelper(context, platoContext);
  }
}
