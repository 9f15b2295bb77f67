/*
 * Dagger factory that builds VideoPresenter by constructor injection, taking the engine, the event
 * handler and the AudioManager from their providers. The constructor asserts that each provider is
 * non-null, which is checked only when assertions are enabled.
 */
package com.quabera.plato.presenter.meet;

import android.media.AudioManager;

import com.quabera.plato.view.activity.meet.VideoEventHandler;

import dagger.internal.Factory;

import io.agora.rtc.RtcEngine;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<RtcEngine> engineProvider;
  private final Provider<VideoEventHandler> eventHandlerProvider;
  private final Provider<AudioManager> audioManagerProvider;

  public VideoPresenter_Factory(
      Provider<RtcEngine> engineProvider,
      Provider<VideoEventHandler> eventHandlerProvider,
      Provider<AudioManager> audioManagerProvider) {
    assert engineProvider != null;
    this.engineProvider = engineProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert audioManagerProvider != null;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public VideoPresenter get() {
    return new VideoPresenter(
        engineProvider.get(), eventHandlerProvider.get(), audioManagerProvider.get());
  }

  /**
   * Static shortcut that generated components use in place of the constructor.
   */
  public static Factory<VideoPresenter> create(
      Provider<RtcEngine> engineProvider,
      Provider<VideoEventHandler> eventHandlerProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new VideoPresenter_Factory(engineProvider, eventHandlerProvider, audioManagerProvider);
  }
}
