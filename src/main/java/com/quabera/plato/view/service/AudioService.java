/*
 * Android service that owns one audio player and plays or stops Audio items, both for bound
 * clients and for AudioEvent messages posted on the RxBus. onCreate builds the player and
 * subscribes to the bus, and onDestroy releases the player and drops the subscription, so play and
 * stop calls are only valid between the two. Checks for the same audio compare the given Audio's
 * id with the id of the player's current audio.
 */
package com.quabera.plato.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quabera.plato.domain.util.RxBus;
import com.quabera.plato.util.audio.Audio;
import com.quabera.plato.util.audio.AudioPlayer;
import com.quabera.plato.util.audio.IAudioPlayer;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.event.AudioEvent;

import rx.Subscription;

import timber.log.Timber;

public class AudioService extends Service {

    private IBinder       mBinder = new LocalBinder();
    private IAudioPlayer  mAudioPlayer;
    private Subscription  mRxSubscription;

    /**
     * Binder that returns this service instance, so clients bound in the same process call its
     * methods directly.
     */
    public class LocalBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    @Override
    public void onCreate() {
        Timber.d("AudioService onCreate.");
        mAudioPlayer = new AudioPlayer();
        // Every AudioEvent on the bus is routed to handleAudioEvent. Errors are only logged, and
        // under Rx rules the subscription receives nothing further after onError.
        mRxSubscription = RxBus.getDefault().toObserverable(AudioEvent.class).subscribe(audioEvent -> {
            Timber.d("Received event. " + audioEvent.getType());
            handleAudioEvent(audioEvent);
        }, (throwable) -> Timber.e(throwable, "Listen to RxBus error!"));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("AudioService onBind.");
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("AudioService onStartCommand.");
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent if no command is pending.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.d("AudioService onDestroy.");
        mAudioPlayer.release();
        // The unsubscribe is guarded because the subscription may already have ended, for example
        // after a bus error.
        if (!mRxSubscription.isUnsubscribed()) {
            mRxSubscription.unsubscribe();
        }
    }

    public void play(Audio audio) {
        // When an audio with the same id is already playing, only the stored audio object is
        // replaced and playback is not restarted.
        if (isPlayingSameAudio(audio)) {
            setPlayingAudio(audio);
        } else {
            mAudioPlayer.play(audio);
        }
    }

    public void playOrStop(Audio audio) {
        // This is a toggle: the same id as the current audio stops it, and any other audio starts
        // playing in its place.
        if (isPlayingSameAudio(audio)) {
            mAudioPlayer.stop();
        } else {
            mAudioPlayer.play(audio);
        }
    }

    public void stop() {
        mAudioPlayer.stop();
    }

    public void stopByTag(@NonNull String tag) {
        // Tag matching needs a PlatoAudio. A playing audio of any other type is left alone, and so
        // is a PlatoAudio whose tag differs.
        if ((getPlayingAudio() != null) && (getPlayingAudio() instanceof PlatoAudio)) {
            PlatoAudio playingAudio = (PlatoAudio) getPlayingAudio();
            if (tag.equals(playingAudio.getTag())) {
                stop();
            }
        }
    }

    public void stopById(String audioId) {
        // A null id is ignored. Otherwise playback stops only when the playing PlatoAudio has
        // exactly this id.
        if ((audioId != null) && (getPlayingAudio() != null) && (getPlayingAudio() instanceof PlatoAudio)) {
            PlatoAudio playingAudio = (PlatoAudio) getPlayingAudio();
            if (audioId.equals(playingAudio.getId())) {
                stop();
            }
        }
    }

    public Audio getPlayingAudio() {
        return mAudioPlayer.getPlayingAudio();
    }

    public void setPlayingAudio(Audio audio) {
        mAudioPlayer.setPlayingAudio(audio);
    }

    private boolean isPlayingSameAudio(Audio audio) {
        // Both audio and its id must be non-null, because getId() is dereferenced and equals is
        // called on it.
        return (mAudioPlayer.getPlayingAudio() != null) && (audio.getId().equals(mAudioPlayer.getPlayingAudio().getId()));
    }

    private void handleAudioEvent(AudioEvent event) {
        // ForceStop stops whatever is playing. Stop only stops the audio whose id matches the
        // event's. All other types are ignored.
        switch (event.getType()) {
            case ForceStop:
                stop();
                break;
            case Stop:
                stopById(event.getAudioId());
                break;
            default:
                break;
        }
    }
}
