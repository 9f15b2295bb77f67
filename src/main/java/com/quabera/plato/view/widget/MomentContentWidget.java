/*
 * 动态内容控件的实现：a vertical compound layout that shows one moment with its author header, reason, time,
 * text, media and link, plus an optional block for a forwarded moment with its own author, text,
 * media and link. The constructor injects mReporter and mMomentViewHelper from the hosting
 * BaseActivity, inflates the layout into itself and binds the view fields. displayMoment fills
 * every view and attaches click handlers that either start activities or call the listeners stored
 * by the setters. Listeners are read when a click happens, so they can be set at any time, but
 * setMomentTextLineLimit only takes effect on the next displayMoment call. ContentClickListener
 * decides what a media tap opens from the content type.
 */
package com.quabera.plato.view.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentContentModel;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.common.DisplayImageActivity;
import com.quabera.plato.view.activity.common.OpenUrlActivity;
import com.quabera.plato.view.activity.common.media.VideoPlayerActivity;
import com.quabera.plato.view.activity.moment.MomentDetailActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMDisplayActivity;
import com.quabera.plato.view.activity.user.UserHomeActivity;
import com.quabera.plato.view.helper.MomentViewHelper;
import com.quabera.plato.view.widget.listener.OnAudioClickListener;
import com.quabera.plato.view.widget.listener.OnFollowUserListener;
import com.quabera.plato.view.widget.listener.OnMomentClickListener;

import javax.inject.Inject;

/**
 * 动态内容控件
 */
public class MomentContentWidget extends LinearLayout {

    /**
     * Filled by the activity component in initializeInjector; left null in edit mode, so any
     * handler that reports would fail there.
     */
    @Inject
    IReporter mReporter;

    /**
     * Also injected; displayMoment uses it to turn raw moment text into the styled text shown in
     * both text views.
     */
    @Inject
    MomentViewHelper mMomentViewHelper;

    /**
     * These fields are assigned directly by the view binder in ButterKnife.bind, so they must stay
     * non-private and their types must match the views in widget_moment_content.
     */
    @BindView (R.id.iv_avatar)
    AvatarWidget mIvAvatar;

    @BindView (R.id.iv_soulmate_loop)
    ImageView mIvSoulmateSign;

    @BindView (R.id.view_nickname)
    NicknameWidget mViewNickname;

    @BindView (R.id.view_tag)
    PlatoTagView mViewUserTag;

    @BindView (R.id.tv_time)
    TextView mTvTime;

    @BindView (R.id.llyt_reason)
    View mViewReason;

    @BindView (R.id.tv_reason)
    TextView mTvReason;

    @BindView (R.id.btn_follow)
    UserRelationshipButton mBtnFollow;

    @BindView (R.id.view_moment_media)
    MomentMediaWidget mViewMedia;

    @BindView (R.id.tv_moment_content)
    TextView mTvMomentText;

    @BindView (R.id.tv_link)
    TextView mTvLink;

    @BindView (R.id.iv_forward_avatar)
    AvatarWidget mIvForwardAvatar;

    @BindView (R.id.view_forward_nickname)
    NicknameWidget mViewForwardNickname;

    @BindView (R.id.llyt_forward_moment)
    View mViewForwardMoment;

    @BindView (R.id.tv_forward_moment_content)
    TextView mTvForwardText;

    @BindView (R.id.view_forward_moment_media)
    MomentMediaWidget mViewForwardMedia;

    @BindView (R.id.tv_forward_link)
    TextView mTvForwardLink;

    private OnFollowUserListener mOnFollowUserListener;
    private OnAudioClickListener mOnAudioClickListener;
    private OnMomentClickListener mOnMomentClickListener;
    /**
     * Maximum lines for both moment texts; 0 (the default) or any negative value means
     * displayMoment leaves the text views' line settings untouched.
     */
    private int mMomentTextLineLimit = 0;

    /**
     * Only the XML-inflation constructor exists. Injection runs first, and outside edit mode
     * getContext() must be a BaseActivity or the cast in initializeInjector throws.
     */
    public MomentContentWidget ( Context context, AttributeSet attrs ) {
        super(context, attrs);
        initializeInjector();
        initUi();
    }

    private void initUi () {
        super.setOrientation(VERTICAL);

        // attachToRoot is true, so the layout's children become direct children of this
        // LinearLayout; binding must come after this because the lookups search those children.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_moment_content, this, true);

        ButterKnife.bind(this, this);
    }

    /**
     * moment and its author must be non-null, since displayUser dereferences the author at once.
     * Every call re-sets visibility and listeners, so a recycled widget shows the new moment
     * without stale handlers.
     */
    public void displayMoment ( final MomentModel moment ) {
        displayUser(moment.getAuthor());

        // Null and empty reasons are both treated as absent and collapse the reason row.
        if (TextUtils.isEmpty(moment.getReason())) {
            mViewReason.setVisibility(GONE);
        } else {
            mViewReason.setVisibility(VISIBLE);
            mTvReason.setText(moment.getReason());
        }

        mTvTime.setText(PlatoUtils.getDisplayTimestamp(moment.getPublishDate()));

        // Only a positive limit is applied; with a limit of 3, both texts are cut to three lines
        // ending in an ellipsis. A limit of 0 leaves any earlier setting on a reused widget in
        // place.
        if (mMomentTextLineLimit > 0) {
            mTvMomentText.setEllipsize(TextUtils.TruncateAt.END);
            mTvMomentText.setMaxLines(mMomentTextLineLimit);

            mTvForwardText.setEllipsize(TextUtils.TruncateAt.END);
            mTvForwardText.setMaxLines(mMomentTextLineLimit);
        }

        // Without content, the text, media and link views are all collapsed.
        if (moment.getContent() != null) {
            final MomentContentModel momentContent = moment.getContent();
            if (!TextUtils.isEmpty(momentContent.getText())) {
                mTvMomentText.setVisibility(VISIBLE);
                mTvMomentText.setText(mMomentViewHelper.renderMomentTextContent(momentContent.getText()));
                // Lets spans in the rendered text respond to taps; a plain tap elsewhere reaches
                // the click listener below, which reports the outer moment.
                mTvMomentText.setMovementMethod(LinkMovementMethod.getInstance());
                mTvMomentText.setOnClickListener ( v -> {
                    if (mOnMomentClickListener != null) {
                        mOnMomentClickListener.onMomentClick(moment);
                    }
                } );
                // Copies the raw text rather than the rendered version, and returning true
                // consumes the long press so the click listener does not also fire.
                mTvMomentText.setOnLongClickListener ( v -> {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("动态内容", momentContent.getText());
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
                    return true;
                } );
            } else {
                mTvMomentText.setVisibility(GONE);
            }

            mViewMedia.displayMomentContent(momentContent);
            // The outer moment is passed along so an audio tap can take its id and author name.
            mViewMedia.setOnClickListener(new ContentClickListener(momentContent, moment));

            if (!TextUtils.isEmpty(momentContent.getLinkTitle())) {
                mTvLink.setVisibility(VISIBLE);
                mTvLink.setText(momentContent.getLinkTitle());
                // The URL is read when the tap happens and passed with a warning string for
                // OpenUrlActivity to show.
                mTvLink.setOnClickListener ( v -> {
                    Intent intent = new Intent(getContext(), OpenUrlActivity.class);
                    intent.putExtra("url", momentContent.getLinkUrl());
                    intent.putExtra("warning", getContext().getString(R.string.richmoment_web_warning));
                    getContext().startActivity ( intent );
                } );
            } else {
                mTvLink.setVisibility(GONE);
            }
        } else {
            mTvMomentText.setVisibility(GONE);
            mViewMedia.setVisibility(GONE);
            mTvLink.setVisibility(GONE);
        }

        // The forwarded block needs both a forwarded moment and its content; if either is null the
        // whole block is collapsed.
        if ((moment.getForwardMoment() == null) || (moment.getForwardMoment().getContent() == null)) {
            mViewForwardMoment.setVisibility(GONE);
        } else {
            mViewForwardMoment.setVisibility(VISIBLE);
            mViewForwardMoment.setOnClickListener( v -> {
                Intent intent = new Intent(getContext(), MomentDetailActivity.class);
                intent.putExtra("moment", moment.getForwardMoment());
                getContext().startActivity ( intent );
            });

            // The forwarded moment's author must be non-null, as its name, gender and avatar are
            // read without checks.
            final UserModel author = moment.getForwardMoment().getAuthor();
            mViewForwardNickname.setText ( author.getNickname() );
            mViewForwardNickname.setGender(author.getGender());

            mIvForwardAvatar.displayAvatar(author);
            mIvForwardAvatar.setOnClickListener ( v -> {
                mReporter.report("event_moments_user_detail");

                Intent intent = new Intent(getContext(), UserHomeActivity.class);
                intent.putExtra("user_id", author.getUserId());
                getContext().startActivity(intent);
            } );

            final MomentContentModel forwardContent = moment.getForwardMoment().getContent();
            if (!TextUtils.isEmpty(forwardContent.getText())) {
                mTvForwardText.setVisibility(VISIBLE);
                mTvForwardText.setText(mMomentViewHelper.renderMomentTextContent(forwardContent.getText()));
                mTvForwardText.setMovementMethod(LinkMovementMethod.getInstance());
                mTvForwardText.setOnClickListener ( v -> {
                    if (mOnMomentClickListener != null) {
                        // Unlike the main text, this reports the forwarded moment rather than the
                        // outer one.
                        mOnMomentClickListener.onMomentClick(moment.getForwardMoment());
                    }
                } );
                mTvForwardText.setOnLongClickListener ( v -> {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("动态内容", forwardContent.getText());
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
                    return true;
                } );
            } else {
                mTvForwardText.setVisibility(GONE);
            }

            mViewForwardMedia.displayMomentContent(forwardContent);
            // The outer moment is passed here too, so for forwarded audio buildAudio takes the id
            // and nickname from the outer moment while the URL comes from forwardContent.
            mViewForwardMedia.setOnClickListener(new ContentClickListener(forwardContent, moment));

            if (!TextUtils.isEmpty(forwardContent.getLinkTitle())) {
                mTvForwardLink.setVisibility(VISIBLE);
                mTvForwardLink.setText(forwardContent.getLinkTitle());
                mTvForwardLink.setOnClickListener ( v -> {
                    Intent intent = new Intent(getContext(), OpenUrlActivity.class);
                    intent.putExtra("url", forwardContent.getLinkUrl());
                    intent.putExtra("warning", getContext().getString(R.string.richmoment_web_warning));
                    getContext().startActivity ( intent );
                } );
            } else {
                mTvForwardLink.setVisibility(GONE);
            }
        }
    }

    public void setOnFollowUserListener ( OnFollowUserListener onFollowUserListener ) {
        mOnFollowUserListener = onFollowUserListener;
    }

    public void setOnAudioClickListener ( OnAudioClickListener onAudioClickListener ) {
        mOnAudioClickListener = onAudioClickListener;
    }

    public void setOnMomentClickListener ( OnMomentClickListener listener ) {
        mOnMomentClickListener = listener;
    }

    /**
     * Applies the same state to both media widgets, whichever of them holds the audio.
     */
    public void setPlaying ( boolean isPlaying ) {
        mViewMedia.setPlaying(isPlaying);
        mViewForwardMedia.setPlaying(isPlaying);
    }

    /**
     * Stored only; nothing is redrawn until displayMoment runs again.
     */
    public void setMomentTextLineLimit ( int maxLines ) {
        mMomentTextLineLimit = maxLines;
    }

    private void displayUser ( UserModel user ) {
        final UserModel finalUser = user;
        mIvAvatar.displayAvatar(finalUser);
        // INVISIBLE rather than GONE keeps the mark's space, so the header layout stays the same
        // for every user.
        mIvSoulmateSign.setVisibility(finalUser.getIsSoulmate() ? View.VISIBLE : View.INVISIBLE);

        mViewNickname.setText(finalUser.getNickname());
        mViewNickname.setGender(finalUser.getGender());
        mViewUserTag.displayUserTag(finalUser.getUserTag());

        mIvAvatar.setOnClickListener ( v -> {
            mReporter.report("event_moments_user_detail");

            Intent intent = new Intent(getContext(), UserHomeActivity.class);
            intent.putExtra("user_id", finalUser.getUserId());
            getContext().startActivity(intent);
        } );

        // The button calls back with the user to follow; the event is reported every time, while
        // the listener is called only if one was set.
        mBtnFollow.updateUi(finalUser, followUser -> {
            mReporter.report("event_moments_user_follow");
            if (mOnFollowUserListener != null) {
                mOnFollowUserListener.onFollowUser(followUser);
            }
        });
    }

    private void initializeInjector () {
        // Skips injection in the layout editor, where the context is not an activity with a
        // component.
        if ( !isInEditMode() ) {
            ( ( BaseActivity ) getContext() ).getActivityComponent().inject ( this );
        }
    }

    /**
     * Inner (non-static) class so it can read the widget's context and mOnAudioClickListener at
     * click time.
     */
    class ContentClickListener implements View.OnClickListener {
        private MomentContentModel mMomentContent;
        private MomentModel mMoment;

        public ContentClickListener(MomentContentModel momentContent, MomentModel moment) {
            mMomentContent = momentContent;
            mMoment = moment;
        }

        @Override
        public void onClick(View v) {
            // A null content does nothing, and types other than the four handled ones are ignored
            // by the default branch.
            if (mMomentContent != null) {
                switch (mMomentContent.getContentType()) {
                    case RICH:
                        Intent intent = new Intent(getContext(), RMDisplayActivity.class);
                        intent.putExtra("rich_moment", mMomentContent.getRichMoment());
                        getContext().startActivity(intent);
                        break;
                    case PHOTO:
                        intent = new Intent(getContext(), DisplayImageActivity.class);
                        // Photos pass the file's url as an extra, while videos below pass the
                        // file's content URL as the intent data, so each file must be non-null for
                        // its type.
                        intent.putExtra("image_path", mMomentContent.getFile().getUrl());
                        getContext().startActivity(intent);
                        break;
                    case VIDEO:
                        intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.setData ( Uri.parse ( mMomentContent.getFile().getContentUrl() ) );
                        getContext().startActivity(intent);
                        break;
                    case AUDIO:
                        // Audio is not opened here; it is handed to the listener, and with no
                        // listener set the tap does nothing.
                        if (mOnAudioClickListener != null) {
                            mOnAudioClickListener.onAudioClick(buildAudio());
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Combines the moment's id and its author's nickname with the content's file URL; mMoment,
         * its author and the file must all be non-null.
         */
        private PlatoAudio buildAudio() {
            PlatoAudio audio = new PlatoAudio();
            audio.setId(mMoment.getId());
            audio.setName(mMoment.getAuthor().getNickname());
            audio.setUrl(mMomentContent.getFile().getContentUrl());
            return audio;
        }
    }
}
