/*
 * Displays the media part of a moment in one RelativeLayout, all views built in code. It stacks a
 * photo view, a centered node widget, a bottom status view, a centered play icon and a bottom-left
 * music icon. The constructor first injects the image loader and moment utilities from the hosting
 * activity, then builds the views. displayMomentContent hides every overlay, then shows the ones
 * the content type needs and loads the file image. The whole widget hides itself for an
 * unsupported type or for a file whose URL is invalid.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.moment.RMMusic;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.MomentFileModel;
import com.quabera.plato.model.moment.richmoment.RichMomentModel;
import com.quabera.plato.util.MomentUtils;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.richmoment.NodeWidget;

import javax.inject.Inject;

public class MomentMediaWidget extends RelativeLayout {

    @Inject
    MomentUtils mMomentUtils;
    @Inject
    IPlatoImageLoader mImageLoader;
    private PreSizeImageView mIvPhoto;
    private NodeWidget mViewNode;
    private View mViewStatus;
    private ImageView mIvPlay;
    private ImageView mIvMusic;
    private MomentContentModel mMomentContent;

    public MomentMediaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs before initUi, so the loader and utilities are set before any content is
        // displayed.
        initializeInjector();
        initUi();
    }

    private void initUi() {
        // Added first, so it is drawn beneath every overlay added after it.
        mIvPhoto = new PreSizeImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mIvPhoto.setLayoutParams(params);
        mIvPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        super.addView(mIvPhoto);

        mViewNode = new NodeWidget(getContext(), null);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        mViewNode.setLayoutParams(params);
        mViewNode.displayDefault(true);
        super.addView(mViewNode);

        // Passing this as parent with attach false only gives the inflated view proper layout
        // params. It is added below with new params.
        mViewStatus = LayoutInflater.from(getContext()).inflate(R.layout.view_moment_media_status, this, false);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        mViewStatus.setLayoutParams(params);
        mViewStatus.setVisibility(GONE);
        super.addView(mViewStatus);

        mIvPlay = new ImageView(getContext());
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        mIvPlay.setLayoutParams(params);
        mIvPlay.setImageResource(R.drawable.icon_moment_play_audio);
        super.addView(mIvPlay);

        mIvMusic = new ImageView(getContext());
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_LEFT);
        // The margins are raw pixels, 20 on the left and bottom, and are not scaled by density.
        params.setMargins(20, 0, 0, 20);
        mIvMusic.setLayoutParams(params);
        mIvMusic.setImageResource(R.drawable.home_plato_background_music);
        mIvMusic.setVisibility(GONE);
        super.addView(mIvMusic);
    }

    /**
     * Every call resets the overlays to INVISIBLE before the switch, so icons from an earlier call
     * never carry over. No case shows mViewStatus here.
     */
    public void displayMomentContent(MomentContentModel momentContent) {
        mMomentContent = momentContent;
        mViewNode.setVisibility(INVISIBLE);
        mViewNode.stopAnimation();
        mViewStatus.setVisibility(INVISIBLE);
        mIvPlay.setVisibility(INVISIBLE);
        mIvMusic.setVisibility(INVISIBLE);

        // An enum switch on a null content type throws NullPointerException.
        switch (mMomentContent.getContentType()) {
        case RICH:
            // RICH shows the animated node, the file image and the music icon. The music icon
            // appears only when the rich moment has music.
            super.setVisibility(VISIBLE);
            mViewNode.setVisibility(VISIBLE);
            mViewNode.startAnimation();
            displayMomentFile(mMomentContent.getFile());
            displayMusicIcon(momentContent);
            break;
        case PHOTO:
            super.setVisibility(VISIBLE);
            displayMomentFile(mMomentContent.getFile());
            break;
        case AUDIO:
            super.setVisibility(VISIBLE);
            mIvPlay.setVisibility(VISIBLE);
            // Audio has no file image. A fixed drawable is shown, and the size is set to 0 by 0
            // instead of a file's width and height.
            mIvPhoto.setImageResource(R.drawable.home_music);
            mIvPhoto.setImageSize(0, 0);
            break;
        case VIDEO:
            super.setVisibility(VISIBLE);
            mIvPlay.setVisibility(VISIBLE);
            displayMomentFile(mMomentContent.getFile());
            break;
        default:
            super.setVisibility(GONE);
            // Clears the old image so it cannot reappear if the widget is shown again.
            mIvPhoto.setImageResource(android.R.color.transparent);
            break;
        }
    }

    /**
     * Changes only the play icon's drawable to pause or play; its visibility stays as
     * displayMomentContent left it.
     */
    public void setPlaying(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.drawable.icon_moment_pause_audio : R.drawable.icon_moment_play_audio);
    }

    private void displayMomentFile(final MomentFileModel momentFile) {
        String url = momentFile.getUrl();
        // isValidUrl accepts only strings with a known scheme prefix. For anything else, such as a
        // bare file name, the widget hides itself even after a case set it VISIBLE.
        if (URLUtil.isValidUrl(url)) {
            // The file model's width and height are applied before the image is requested.
            mIvPhoto.setImageSize(momentFile.getWidth(), momentFile.getHeight());
            // Posting runs the load later on the view's UI thread, after the size set above is in
            // place.
            mIvPhoto.post(new Runnable() {

                @Override
                public void run() {
                    mImageLoader.loadIntoPreSizeImageView(momentFile.getUrl(), mIvPhoto);
                }
            });
        } else {
            super.setVisibility(GONE);
        }
    }

    private void displayRichMomentStatus(MomentContentModel momentContent) {
        RichMomentModel richMoment = momentContent.getRichMoment();
        if (richMoment != null) {
            mViewStatus.setVisibility(VISIBLE);

            TextView tvNodeTotal = (TextView) findViewById(R.id.tv_node_total);
            TextView tvSize = (TextView) findViewById(R.id.tv_size);
            ImageView ivMusic = (ImageView) findViewById(R.id.iv_music);

            String size = mMomentUtils.buildMomentSize(momentContent.getSize());
            if (!TextUtils.isEmpty(size)) {
                tvSize.setVisibility(VISIBLE);
                tvSize.setText(size);
            } else {
                tvSize.setVisibility(GONE);
            }

            String nodeTotal = mMomentUtils.buildMomentNodeTotal(momentContent);
            if (!TextUtils.isEmpty(nodeTotal)) {
                tvNodeTotal.setVisibility(VISIBLE);
                tvNodeTotal.setText(nodeTotal);
            } else {
                tvNodeTotal.setVisibility(GONE);
            }

            if (richMoment.getMusic() != null) {
                ivMusic.setVisibility(VISIBLE);
                if (richMoment.getMusic().getType() == RMMusic.MusicType.RECORD) {
                    ivMusic.setImageResource(R.drawable.home_img_tape);
                } else {
                    ivMusic.setImageResource(R.drawable.home_img_music);
                }
            } else {
                ivMusic.setVisibility(GONE);
            }
        }
    }

    /**
     * A null content, rich moment or music all hide the icon. INVISIBLE keeps its space in the
     * layout.
     */
    private void displayMusicIcon(MomentContentModel momentContent) {
        if (momentContent == null || momentContent.getRichMoment() == null
                || momentContent.getRichMoment().getMusic() == null) {
            mIvMusic.setVisibility(INVISIBLE);
        } else {
            mIvMusic.setVisibility(VISIBLE);
        }
    }

    private void initializeInjector() {
        // Skipped in the layout editor preview. Outside it, the cast requires the widget's context
        // to be a BaseActivity, or it throws ClassCastException.
        if (!isInEditMode()) {
            ((BaseActivity) getContext()).getActivityComponent().inject(this);
        }
    }
}
