/*
 * Plays one Audio at a time on a single MediaPlayer and reports what happens through
 * AudioEventPoster. play resets the player, records the audio and prepares it asynchronously. The
 * prepared listener starts playback and posts Start with the recorded audio. Completion, stop and
 * errors clear the recorded audio and post Complete or Error.
 */
package com.quabera.plato.util.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.quabera.plato.util.event.AudioEventPoster;

import java.io.IOException;

import timber.log.Timber;

/**
 * An IAudioPlayer on a MediaPlayer: prepares asynchronously, posts Start when playback begins,
 * Complete when it ends or is stopped, and Error when the source cannot be played.
 */
public class AudioPlayer implements IAudioPlayer {

    private MediaPlayer mMediaPlayer;
    private Audio mPlayingAudio;

    public AudioPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // mPlayingAudio is read when preparing finishes, so a setPlayingAudio call before then
        // changes what Start carries.
        mMediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            AudioEventPoster.postAudioStart(mPlayingAudio);
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mPlayingAudio = null;
            AudioEventPoster.postAudioComplete();
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Timber.e("Audio error %d/%d", what, extra);
            mPlayingAudio = null;
            // reset returns the player to idle so the next play can set a source; returning true
            // means the completion listener is not called as well.
            mp.reset();
            AudioEventPoster.postAudioError();
            return true;
        });
    }

    @Override
    public void play(Audio audio) {
        // setDataSource is allowed only from the idle state, and this drops the previous play
        // without posting Complete for it.
        mMediaPlayer.reset();
        mPlayingAudio = audio;
        try {
            mMediaPlayer.setDataSource(audio.getUrl());
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            Timber.e(e, "Cannot play %s", audio.getUrl());
            mPlayingAudio = null;
            mMediaPlayer.reset();
            AudioEventPoster.postAudioError();
        }
    }

    @Override
    public void stop() {
        // With nothing recorded as playing, stop posts no event.
        if (mPlayingAudio == null) {
            return;
        }
        mPlayingAudio = null;
        mMediaPlayer.reset();
        AudioEventPoster.postAudioComplete();
    }

    @Override
    public void release() {
        mPlayingAudio = null;
        mMediaPlayer.release();
    }

    @Override
    public Audio getPlayingAudio() {
        return mPlayingAudio;
    }

    @Override
    public void setPlayingAudio(Audio audio) {
        mPlayingAudio = audio;
    }
}
