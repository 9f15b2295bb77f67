package com.quabera.plato.util.audio;

/**
 * Plays one audio at a time and posts its start, completion and errors as AudioEvents.
 */
public interface IAudioPlayer {

    /**
     * Stops what is playing and starts the given audio.
     */
    void play(Audio audio);

    /**
     * Stops playback; listeners are told in the same way as when playback ends by itself.
     */
    void stop();

    /**
     * Stops and frees the player; it cannot play afterwards.
     */
    void release();

    /**
     * The audio playing now, or null.
     */
    Audio getPlayingAudio();

    /**
     * Replaces the object standing for the playing audio without restarting playback.
     */
    void setPlayingAudio(Audio audio);
}
