/*
 * Carries one audio playback notification over the event bus: a Type plus, depending on which
 * constructor built it, either the Audio being played or a string id, with the other field left
 * null.
 */
package com.quabera.plato.util.event;

import android.support.annotation.NonNull;

import com.quabera.plato.util.audio.Audio;

public class AudioEvent {
    public enum Type {
        Start,
        Complete,
        Error,
        ForceStop,
        Stop,
    }

    private Type type;
    private Audio audio;
    private String audioId;

    public AudioEvent(Type type, Audio audio) {
        this.type = type;
        this.audio = audio;
    }

    public AudioEvent(Type type) {
        this.type = type;
    }

    /**
     * The id-only form; AudioEventPoster builds Stop events with it, so audio stays null here.
     */
    public AudioEvent(Type type, String audioId) {
        this.type = type;
        this.audioId = audioId;
    }

    public Type getType() {
        return type;
    }

    public void setType(@NonNull Type type) {
        this.type = type;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }
}
