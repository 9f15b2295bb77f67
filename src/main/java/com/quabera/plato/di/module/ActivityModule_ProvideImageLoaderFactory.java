/*
 * Supplies an IPlatoImageLoader from ActivityModule.provideImageLoader with no further
 * dependencies. get() calls the module every time, and the proxy method skips the null check.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideImageLoaderFactory implements Factory<IPlatoImageLoader> {
  private final ActivityModule module;

  public ActivityModule_ProvideImageLoaderFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IPlatoImageLoader get() {
    // A null from the module raises NullPointerException here, with the given message, instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPlatoImageLoader> create(ActivityModule module) {
    return new ActivityModule_ProvideImageLoaderFactory(module);
  }

  /** Proxies {@link ActivityModule#provideImageLoader()}. */
  public static IPlatoImageLoader proxyProvideImageLoader(ActivityModule instance) {
    return instance.provideImageLoader();
  }
}
