/*
 * Supplies the application's ContentResolver from ApplicationModule.provideContentResolver, which
 * needs no injected dependencies. get() rejects a null with NullPointerException, and the proxy
 * method calls the module without that check.
 */
package com.quabera.plato.di.module;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContentResolverFactory
    implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module) {
    // Enforced only when assertions are enabled at runtime; otherwise a null module fails on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return Preconditions.checkNotNull(
        module.provideContentResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(ApplicationModule module) {
    return new ApplicationModule_ProvideContentResolverFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideContentResolver()}. */
  public static ContentResolver proxyProvideContentResolver(ApplicationModule instance) {
    return instance.provideContentResolver();
  }
}
