package com.quabera.plato.view.activity.base;

import android.os.Bundle;

import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.iview.common.IAudioView;

import javax.inject.Inject;

/**
 * Base of screens that play moment audio through AudioPresenter; subclasses mark the playing item
 * in onAudioPlaying and clear it in onNoAudioPlaying.
 */
public abstract class BaseAudioActivity extends BaseActivity implements IAudioView {

    /**
     * Filled by a subclass's injector, as the comment in onCreate relies on.
     */
    @Inject
    protected AudioPresenter mAudioPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses inject before or during super.onCreate, so the presenter is set by now.
        mAudioPresenter.setView(this);
        // setView comes first, so any view callback made during create reaches this screen.
        mAudioPresenter.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAudioPresenter.resume();
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the base class pauses, the reverse of onResume, where it
        // resumes after.
        mAudioPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base teardown, while this view is still intact.
        mAudioPresenter.destroy();
        super.onDestroy();
    }

    /**
     * Plays the audio, or stops it if it is the one playing.
     */
    protected void playOrStopAudio(PlatoAudio audio) {
        mAudioPresenter.playOrStopAudio(audio);
    }

    protected abstract void onAudioPlaying(PlatoAudio audio);

    protected abstract void onNoAudioPlaying();

    @Override
    public void setupViewForPlayingAudio(PlatoAudio platoAudio) {
        onAudioPlaying(platoAudio);
    }

    @Override
    public void setupViewForNoAudioPlaying() {
        onNoAudioPlaying();
    }

    @Override
    public void setupViewForAudioError() {
        showToast("播放失败");
        // An error also clears the playing mark, so no item stays shown as playing.
        onNoAudioPlaying();
    }
}
