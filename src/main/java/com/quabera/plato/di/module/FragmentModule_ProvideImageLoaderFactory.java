/*
 * Supplies an IPlatoImageLoader from FragmentModule.provideImageLoader, needs no dependencies
 * beyond the module, and rejects a null result. The proxy method calls the module directly.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideImageLoaderFactory implements Factory<IPlatoImageLoader> {
  private final FragmentModule module;

  public FragmentModule_ProvideImageLoaderFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IPlatoImageLoader get() {
    // Each get() asks the module again, and the module builds a new FragmentImageLoader around its
    // fragment on every call.
    return Preconditions.checkNotNull(
        module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPlatoImageLoader> create(FragmentModule module) {
    return new FragmentModule_ProvideImageLoaderFactory(module);
  }

  /** Proxies {@link FragmentModule#provideImageLoader()}. */
  public static IPlatoImageLoader proxyProvideImageLoader(FragmentModule instance) {
    return instance.provideImageLoader();
  }
}
