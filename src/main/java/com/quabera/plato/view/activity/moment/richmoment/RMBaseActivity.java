package com.quabera.plato.view.activity.moment.richmoment;

import android.content.Context;
import android.view.View;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.presenter.moment.richmoment.RMBasePresenter;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.base.BaseAudioActivity;
import com.quabera.plato.view.iview.moment.IBaseRMView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.richmoment.RMMusicWidget;

import java.util.List;

/**
 * Shared part of the rich moment screens (compose, preview, display): the node canvas
 * (BranchNodeView) with its navigation, and the background music bar.
 */
abstract class RMBaseActivity extends BaseAudioActivity implements IBaseRMView {

    protected PlatoTitleBar mTitleBar;
    protected BranchNodeView mBranchNodeView;
    protected RMMusicWidget mViewMusic;

    /** The presenter of the concrete screen. */
    protected abstract RMBasePresenter getRMPresenter();

    /**
     * Finds the shared views of the screen's layout and wires node taps and right flips to the
     * presenter; call after setContentView.
     */
    protected void initRichMomentViews() {
        mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
        mBranchNodeView = (BranchNodeView) findViewById(R.id.view_branch);
        mViewMusic = (RMMusicWidget) findViewById(R.id.view_music);

        // The music bar stays hidden until playMusic shows it.
        mViewMusic.setVisibility(View.GONE);
        mBranchNodeView.setOnNodeClickListener(node -> getRMPresenter().handleNodeClick(node));
        mBranchNodeView.setOnRightFlipListener(() -> getRMPresenter().handleRightFlip());
    }

    @Override
    protected void onDestroy() {
        // Music of a rich moment plays only while its screen is open.
        mAudioPresenter.stopAudioByTag(TAG);
        super.onDestroy();
    }

    @Override
    protected void onAudioPlaying(PlatoAudio audio) {
        // The animation follows whether the playing audio belongs to this moment. Any other audio
        // stops it.
        if (getRMPresenter().isMyAudio(audio.getId())) {
            mViewMusic.startAnimation();
        } else {
            mViewMusic.stopAnimation();
        }
    }

    @Override
    protected void onNoAudioPlaying() {
        mViewMusic.stopAnimation();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Replaces every node shown with the new list.
     */
    @Override
    public void refreshForNodeChange(List<NodeModel> list) {
        mBranchNodeView.clearAndDisplayNodeModels(list);
    }

    @Override
    public void displayImageNodeWithExpandAnimation(NodeModel node) {
        mBranchNodeView.display(node, BranchNodeView.AnimationStyle.EXPAND);
    }

    @Override
    public void displayImageNodeWithShrinkAnimation(NodeModel node) {
        mBranchNodeView.display(node, BranchNodeView.AnimationStyle.SHRINK);
    }

    @Override
    public void displayImageNodeWithoutAnimation(NodeModel node) {
        mBranchNodeView.display(node, BranchNodeView.AnimationStyle.NONE);
    }

    @Override
    public void toast(String string) {
        showToast(string);
    }

    @Override
    public void toast(int string) {
        showToast(string);
    }

    @Override
    public void playMusic(String url, RMMusicModel musicModel) {
        mViewMusic.setVisibility(View.VISIBLE);
        mViewMusic.setMusicName(musicModel.getName());
        // The id ties the playing audio to this moment, so isMyAudio recognises it.
        mAudioPresenter.playAudio(new PlatoAudio(url, musicModel.getPath(), TAG));
    }

    @Override
    public void stopMusic(String url) {
        // Stopping only halts playback and the animation; the bar stays visible until removeMusic.
        mAudioPresenter.stopAudioById(url);
        mViewMusic.stopAnimation();
    }

    @Override
    public void removeMusic() {
        mViewMusic.stopAnimation();
        mViewMusic.setVisibility(View.GONE);
    }
}
