/*
 * Static shortcuts that each build one AudioEvent and post it on the shared default RxBus, so
 * callers never construct events themselves; only Start carries an Audio and only Stop carries an
 * id.
 */
package com.quabera.plato.util.event;

import com.quabera.plato.domain.util.RxBus;
import com.quabera.plato.util.audio.Audio;

public class AudioEventPoster {
    /**
     * Posts ForceStop with no id, unlike the overload below, which posts Stop with one.
     */
    public static void postStopPlaying() {
        RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.ForceStop));
    }

    public static void postStopPlaying(String id) {
        RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.Stop, id));
    }

    public static void postAudioError() {
        RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.Error));
    }

    public static void postAudioStart(Audio audio) {
        RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.Start, audio));
    }

    public static void postAudioComplete() {
        RxBus.getDefault().post(new AudioEvent(AudioEvent.Type.Complete));
    }
}
