/*
 * Connects a view to a bound AudioService for playback and mirrors the playback state onto the
 * view. create starts and binds the service through the injected Activity. When the connection
 * arrives, the service reference is stored, the view is refreshed, and any audio requested before
 * binding is played. resume subscribes to AudioEvent on the RxBus and pause drops that
 * subscription, so event-driven view updates happen only between the two calls. destroy unbinds
 * the service. Injection of mActivity and a call to setView must both come before create.
 */
package com.quabera.plato.presenter.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.quabera.plato.domain.util.RxBus;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.event.AudioEvent;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.service.AudioService;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class AudioPresenter implements Presenter {

    @Inject
    Activity mActivity;

    private IAudioView mView;

    private AudioService mAudioService;
    /**
     * Set true in doBindService and reset in doUnbindService, so unbinding happens at most once
     * per bind.
     */
    private boolean mIsBound;
    private Subscription mRxSubscription;
    /**
     * Holds one play request made before the service connected; a newer request overwrites an
     * older one, and the stored request is replayed once in onServiceConnected.
     */
    private PlatoAudio mAudioNeedRetry;

    @Inject
    public AudioPresenter() {
    }

    public void setView(IAudioView view) {
        mView = view;
    }

    public void create() {
        doBindService();
    }

    @Override
    public void destroy() {
        doUnbindService();
    }

    @Override
    public void resume() {
        mRxSubscription = RxBus.getDefault()
            .toObserverable(AudioEvent.class)
            .subscribe(audioEvent -> {
                    Timber.d("Received event. " + audioEvent.getType());
                    handleAudioEvent(audioEvent);
                },
                throwable -> Timber.e(throwable, "Listen to RxBus error!"));
        // Refreshes the view immediately, because events emitted while paused were not received.
        showAudioPlayingStatus();
    }

    @Override
    public void pause() {
        // Drops the bus subscription made in resume, so events stop reaching the view while it is
        // paused.
        if (!mRxSubscription.isUnsubscribed()) {
            mRxSubscription.unsubscribe();
        }
        stopAudioWhenViewPause();
    }

    public void showAudioPlayingStatus() {
        if (getPlayingAudio() != null) {
            mView.setupViewForPlayingAudio(getPlayingAudio());
        } else {
            mView.setupViewForNoAudioPlaying();
        }
    }

    public void playOrStopAudio(PlatoAudio audio) {
        // Before the connection exists the audio is kept, and it is later replayed through
        // playAudio rather than playOrStop.
        if (mAudioService != null) {
            mAudioService.playOrStop(audio);
        } else {
            mAudioNeedRetry = audio;
        }
    }

    public void playAudio(PlatoAudio audio) {
        // A null audio or a null URL is ignored outright and is not queued for retry.
        if(audio == null || audio.getUrl() == null) {
            return;
        }
        if (mAudioService != null) {
            mAudioService.play(audio);
        } else {
            mAudioNeedRetry = audio;
        }
    }

    public void stopAudio() {
        // Stop requests made before the connection are dropped, unlike play requests, which are
        // queued.
        if (mAudioService != null) {
            mAudioService.stop();
        }
    }

    public void stopAudioByTag(String tag) {
        if (mAudioService != null) {
            mAudioService.stopByTag(tag);
        }
    }

    public void stopAudioById(String id) {
        if (mAudioService != null) {
            mAudioService.stopById(id);
        }
    }

    private void stopAudioWhenViewPause() {
        // Only audio flagged isStopOnViewPause is stopped; other audio keeps playing after pause.
        if (getPlayingAudio() != null && getPlayingAudio().isStopOnViewPause()) {
            stopAudio();
        }
    }

    private void doBindService() {
        Intent intent = new Intent(mActivity, AudioService.class);
        // startService comes before bindService, so the service is started independently of the
        // binding, and unbinding in destroy does not by itself end it.
        mActivity.startService(intent);
        mActivity.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    private void doUnbindService() {
        if (mIsBound) {
            mActivity.unbindService(mConnection);
            mIsBound = false;
        }
    }

    private void handleAudioEvent(AudioEvent event) {
        if (event.getType() == AudioEvent.Type.Start) {
            // A Start event carries the audio, which is cast to PlatoAudio for the view; event
            // types other than these three are ignored.
            mView.setupViewForPlayingAudio((PlatoAudio) event.getAudio());
        } else if (event.getType() == AudioEvent.Type.Complete) {
            mView.setupViewForNoAudioPlaying();
        } else if (event.getType() == AudioEvent.Type.Error) {
            mView.setupViewForAudioError();
        }
    }

    @Nullable
    private PlatoAudio getPlayingAudio() {
        return mAudioService == null ? null : (PlatoAudio) mAudioService.getPlayingAudio();
    }

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Called when the connection is made.
            mAudioService = ((AudioService.LocalBinder) service).getService();
            showAudioPlayingStatus();
            if (mAudioNeedRetry != null) {
                // playAudio runs before the field is cleared; with mAudioService now set, it plays
                // the audio instead of queuing it again.
                playAudio(mAudioNeedRetry);
                mAudioNeedRetry = null;
            }
        }

        // After a disconnection, play requests are queued again and stop requests are ignored
        // until the service reconnects.
        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Received unexpectedly disconnection.
            mAudioService = null;
        }
    };
}
