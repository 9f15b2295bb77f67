/*
 * Creates VideoPresenter objects for Dagger from three providers held as fields. Each get call
 * asks every provider for a fresh value and passes the RtcEngine, VideoEventHandler and
 * AudioManager to the presenter's constructor in that order.
 */
package com.quabera.plato.presenter.nearby.meet;

import android.media.AudioManager;

import com.quabera.plato.view.activity.nearby.meet.VideoEventHandler;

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
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails only when get is called.
    assert engineProvider != null;
    this.engineProvider = engineProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert audioManagerProvider != null;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public VideoPresenter get() {
    return new VideoPresenter(engineProvider.get(), eventHandlerProvider.get(), audioManagerProvider.get());
  }

  public static Factory<VideoPresenter> create(
      Provider<RtcEngine> engineProvider,
      Provider<VideoEventHandler> eventHandlerProvider,
      Provider<AudioManager> audioManagerProvider) {
    // Static entry point that only wraps the constructor.
    return new VideoPresenter_Factory(engineProvider, eventHandlerProvider, audioManagerProvider);
  }
}
