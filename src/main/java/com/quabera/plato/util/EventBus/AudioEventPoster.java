/*
 * Builds AudioEvent instances and posts them on the default RxBus, so callers need not construct
 * events themselves.
 */
package com.quabera.plato.util.EventBus;

import com.quabera.plato.domain.util.RxBus;
import com.quabera.plato.util.audio.Audio;

public class AudioEventPoster {
  public static void postStopPlaying() {
    RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.ForceStop));
  }

  public static void postAudioError() {
    RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.Error));
  }

  public static void postAudioStart(Audio audio) {
    RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.Start, audio));
  }

  /**
   * Sends null audio, the same as the one-type constructor would.
   */
  public static void postAudioComplete() {
    RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.Complete, null));
  }
}
