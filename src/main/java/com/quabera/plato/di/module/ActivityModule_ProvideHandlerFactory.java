/*
 * Supplies an android.os.Handler from ActivityModule.provideHandler, needs no other dependencies,
 * and rejects a null result.
 */
package com.quabera.plato.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ActivityModule module;

  public ActivityModule_ProvideHandlerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so a broken provider fails at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(ActivityModule module) {
    return new ActivityModule_ProvideHandlerFactory(module);
  }

  /** Proxies {@link ActivityModule#provideHandler()}. */
  public static Handler proxyProvideHandler(ActivityModule instance) {
    return instance.provideHandler();
  }
}
