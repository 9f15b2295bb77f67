/*
 * Supplies an ILocationHelper by passing the Context from its provider to
 * ActivityModule.provideLocationHelper, and fails fast on a null result. create wraps construction
 * for callers that hold a module and a provider. The proxy method calls the module with an
 * explicit Context.
 */
package com.quabera.plato.di.module;

import android.content.Context;

import com.quabera.plato.util.ILocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationHelperFactory implements Factory<ILocationHelper> {
  private final ActivityModule module;
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideLocationHelperFactory(
      ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationHelper get() {
    // The context provider is read on each get(), so the helper is built from whatever Context
    // that provider returns at that moment.
    return Preconditions.checkNotNull(
        module.provideLocationHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocationHelper> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideLocationHelperFactory(module, contextProvider);
  }

  /** Proxies {@link ActivityModule#provideLocationHelper(Context)}. */
  public static ILocationHelper proxyProvideLocationHelper(ActivityModule instance, Context context) {
    return instance.provideLocationHelper(context);
  }
}
