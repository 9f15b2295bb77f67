/*
 * Shows a music title beside an animated icon and an optional close button as a horizontal bar,
 * built from an inflated layout whose views are bound with ButterKnife.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;

public class RMMusicWidget extends LinearLayout {

    @BindView(R.id.iv_music_icon)
    ImageView mIvMusicIcon;
    @BindView(R.id.tv_music_name)
    TextView  mTvMusicName;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    private Animation mMusicIconAnimation;

    public RMMusicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loaded once and reused by every startAnimation call; the linear interpolator keeps its
        // rate constant.
        mMusicIconAnimation = AnimationUtils.loadAnimation(context, R.anim.pip_music);
        mMusicIconAnimation.setInterpolator(new LinearInterpolator());
        initUi();
    }

    private void initUi() {
        super.setOrientation(HORIZONTAL);
        super.setBackgroundResource(R.drawable.bg_rm_music);
        (LayoutInflater.from(getContext())).inflate(R.layout.widget_rm_music, this, true);
        ButterKnife.bind(this, this);
    }

    public void setMusicName(String musicName) {
        mTvMusicName.setText(musicName);
    }

    public void startAnimation() {
        mIvMusicIcon.startAnimation(mMusicIconAnimation);
    }

    public void stopAnimation() {
        // Clearing removes the animation, so the icon returns to its untransformed state.
        mIvMusicIcon.clearAnimation();
    }

    public void setCloseListener(View.OnClickListener onClickListener) {
        // The close icon becomes visible only once a listener is attached.
        mIvClose.setVisibility(VISIBLE);
        mIvClose.setOnClickListener(onClickListener);
    }
}
