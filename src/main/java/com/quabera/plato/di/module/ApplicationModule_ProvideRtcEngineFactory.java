/*
 * Supplies an RtcEngine by reading a Context and a VideoEventHandler from their providers and
 * passing both to ApplicationModule.provideRtcEngine. A null engine becomes a NullPointerException
 * at injection time. create mirrors the constructor, and the proxy method calls the module with
 * explicit arguments and no null check.
 */
package com.quabera.plato.di.module;

import android.content.Context;

import com.quabera.plato.view.activity.meet.VideoEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.agora.rtc.RtcEngine;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRtcEngineFactory implements Factory<RtcEngine> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  /**
   * Source of the event handler given to the engine when it is created.
   */
  private final Provider<VideoEventHandler> handlerProvider;

  public ApplicationModule_ProvideRtcEngineFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<VideoEventHandler> handlerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RtcEngine get() {
    // Java evaluates arguments left to right, so the Context is fetched before the handler; both
    // are fetched again on every get().
    return Preconditions.checkNotNull(
        module.provideRtcEngine(contextProvider.get(), handlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RtcEngine> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<VideoEventHandler> handlerProvider) {
    return new ApplicationModule_ProvideRtcEngineFactory(module, contextProvider, handlerProvider);
  }

  /** Proxies {@link ApplicationModule#provideRtcEngine(Context, VideoEventHandler)}. */
  public static RtcEngine proxyProvideRtcEngine(
      ApplicationModule instance, Context context, VideoEventHandler handler) {
    return instance.provideRtcEngine(context, handler);
  }
}
