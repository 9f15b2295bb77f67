/*
 * Adapts ServiceModule.provideDatabaseHelper to Dagger's Factory, taking a Context and an
 * IPlatoContext from their providers on every get(). Unlike the non-null factories alongside it,
 * it passes the module's result back without checking it, so null is a valid outcome whenever the
 * logged-in user's id is empty.
 */
package com.quabera.plato.di.module;

import android.content.Context;
import android.support.annotation.Nullable;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IPlatoContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IPlatoContext> platoContextProvider;

  public ServiceModule_ProvideDatabaseHelperFactory(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<IPlatoContext> platoContextProvider) {
    // Asserts run only with assertions enabled; otherwise null arguments are stored and fail later
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert platoContextProvider != null;
    this.platoContextProvider = platoContextProvider;
  }

  /**
   * Null here means the logged-in user's id was empty, so callers must handle a missing helper.
   */
  @Override
  @Nullable
  public DatabaseHelper get() {  
    return module.provideDatabaseHelper(contextProvider.get(), platoContextProvider.get());
  }

  public static Factory<DatabaseHelper> create(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<IPlatoContext> platoContextProvider) {  
    return new ServiceModule_ProvideDatabaseHelperFactory(module, contextProvider, platoContextProvider);
  }

  /**
   * Calls the module directly without providers and, under the same empty-id condition, returns
   * null.
   */
  public static DatabaseHelper proxyProvideDatabaseHelper(
      ServiceModule instance,
      Context context,
      IPlatoContext platoContext) {
    return instance.provideDatabaseHelper(context, platoContext);
  }
}
