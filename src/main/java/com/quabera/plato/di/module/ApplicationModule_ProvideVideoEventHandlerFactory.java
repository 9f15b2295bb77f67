/*
 * Supplies a VideoEventHandler by calling ApplicationModule.provideVideoEventHandler on each
 * get(), and throws NullPointerException with a fixed message if the module returns null. The
 * static proxy method reaches the same module method without the check.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.view.activity.meet.VideoEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVideoEventHandlerFactory
    implements Factory<VideoEventHandler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVideoEventHandlerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VideoEventHandler get() {
    // The module method constructs a new handler on each call, so this factory on its own gives a
    // new one for every get().
    return Preconditions.checkNotNull(
        module.provideVideoEventHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoEventHandler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideVideoEventHandlerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideVideoEventHandler()}. */
  public static VideoEventHandler proxyProvideVideoEventHandler(ApplicationModule instance) {
    return instance.provideVideoEventHandler();
  }
}
