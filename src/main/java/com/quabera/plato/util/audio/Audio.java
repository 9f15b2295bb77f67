package com.quabera.plato.util.audio;

/**
 * Something the audio player can play: an id to tell plays apart and the url or path to play.
 */
public interface Audio {

    /**
     * Tells one play from another.
     */
    String getId();

    /**
     * Handed to MediaPlayer.setDataSource, so it may be a url or a file path.
     */
    String getUrl();
}
