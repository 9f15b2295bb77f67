/*
 * Shows a layered picture in which tagged points on one image open child images, text or cards;
 * the user can step down through the layers and fling back up to the parent. onCreate picks one of
 * three state objects from the intent: SinglePip for a moment with no child entries, ShowPipState
 * for a moment with children, and PreviewState when only a node name is passed. All later loading,
 * display and back navigation go through that state. The node tree is either passed ready-made or
 * rebuilt from the moment's flat child list by matching dash-separated paths, and FilterBack then
 * links parents and counts nodes. Bitmaps are cached by path in a shared table, the picture view
 * and its zoom attacher are shared by all states, and an audio presenter drives a rotating music
 * icon.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.R;
import com.quabera.plato.db.FileInfoDao;
import com.quabera.plato.model.FileInfo;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.Music;
import com.quabera.plato.model.Node;
import com.quabera.plato.model.UpPipData;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.progress.ProgressModelLoader;
import com.quabera.plato.progress.ProgressUpdate;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.EditBitmapUtils;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.RichMomentViewUtil;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.activity.moment.MerCyBaseActivity;
import com.quabera.plato.view.activity.moment.publish.ReleaseContentDataActivity;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.DragView;
import com.quabera.plato.view.widget.richmoment.PipGroup;
import com.quabera.plato.view.widget.richmoment.PipPhotoViewAttacher;
import com.quabera.plato.view.widget.richmoment.PipProgress;
import com.quabera.plato.view.widget.richmoment.PipWelcomeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Serves as the DragView listener for markers, the click listener for the back and music buttons,
 * and the audio view that AudioPresenter tells about play state changes.
 */
public class ShowPipActivity extends MerCyBaseActivity implements DragView.DragViewListener, View.OnClickListener, IAudioView {

    private ImageView mImagePip;
    private ImageView mImagePipBack;
    private PipPhotoViewAttacher mAttacher;
    private int mWidth;
    private int mHeight;

    /**
     * Total node count, used as the denominator of the found counter. It starts at 1 for the root,
     * and FilterBack adds one per child it visits, so a root with two children and one grandchild
     * gives 4.
     */
    private int mConut = 1;
    /**
     * Root node of the picture tree, either passed as the PictureInp extra or built by
     * getPictureP; mCurrentInp falls back to it while unset.
     */
    private Node mPictutr;
    /**
     * Bitmaps keyed by node path, filled by showPipData and onLoadNext and emptied in onDestroy.
     */
    private Hashtable<String, Bitmap> map = new Hashtable<>();
    protected PipGroup mPipGroup;
    /**
     * Node whose image is on screen; its children get DragView markers, and a fling or the back
     * image moves to its parent.
     */
    private Node mCurrentInp;
    /**
     * Name from the node extra; FilterBack makes the node with this name current, so a preview
     * opens at that layer.
     */
    private String mNode;
    private FricirList moment;
    /**
     * Names of the nodes the user has opened; its size over mConut is the found counter.
     * PreLoading resets it to hold just "1".
     */
    private List<String> onClickList = new ArrayList<>();

    /**
     * Strategy chosen once in onCreate; every display, fling and tap call is routed through it.
     */
    private ShowPipSuperState state;
    /**
     * Whether the moment is a share, which decides whether image URLs come from
     * getSharenew().getFricirnew() or from the moment's own file list.
     */
    private boolean misShare;
    private Music music;
    @BindView(R.id.view_music)
    View mViewMusic;
    @BindView(R.id.tv_music_name)
    TextView mTvMusicName;
    @BindView(R.id.iv_music_icon)
    ImageView mImageMusic;
    private Animation rotateAnimation;
    private RelativeLayout mRelative;
    private AudioPresenter mAudioPresenter;
    private SocialShareHelper mShareHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pip);
        ButterKnife.bind(this);
        mAudioPresenter = new AudioPresenter();
        mAudioPresenter.setView(this);
        mAudioPresenter.create();
        mNode = getIntent().getStringExtra("node");
        moment = getIntent().getParcelableExtra("moment");
        // The share flag is set before a state is chosen because SinglePip and getPictureP read
        // misShare to choose the first image URL.
        if (moment != null) {
            misShare = isShare(moment);
            moment.setGetInfoByShare(misShare);
        }
        // A moment with no child entries is a single image, and a moment with children is a
        // layered picture; with no moment but a node name, a tree passed in is previewed.
        if (moment != null && (moment.getChild() == null || moment.getChild().size() == 0)) {
            state = new SinglePip();
        } else if (moment != null && moment.getChild() != null && moment.getChild().size() > 0) {
            state = new ShowPipState();
        } else if (mNode != null) {
            state = new PreviewState();
        }
        // initData must come before PreLoading, since it reads the PictureInp extra or builds the
        // tree that PreLoading walks.
        state.initData(this);
        PreLoading();
    }

    /**
     * 预加载
     */
    private void PreLoading() {
        showProgress(null);

        // FilterBack runs only when a tree exists; it sets parent links, counts nodes into mConut
        // and picks the starting node by name before the first image is drawn.
        if (mPictutr != null) {
            FilterBack(mPictutr);
        }
        onClickList = new ArrayList<String>();
        onClickList.add("1");

        // false marks a forward show, so any later layer change grows the image out of its tag
        // instead of shrinking it.
        state.showPipData(false);

        dismissProgress();
    }

    /**
     * Children are copied into a list first, because removing from mPipGroup while indexing it
     * would shift the indexes and skip views. Only DragView markers are released and removed; text
     * overlays and animation image views stay.
     */
    private void removeView() {
        int childCount = mPipGroup.getChildCount();
        ArrayList<View> mviews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            mviews.add(mPipGroup.getChildAt(i));
        }
        for (View v : mviews) {
            if (v instanceof DragView) {
                ((DragView) v).release();
                mPipGroup.removeView(v);
            }
        }
        mviews.clear();
    }

    /**
     * 是节点View的点击事件
     *
     * @param node
     */
    @Override
    public void onDragViewClick(Node node) {
        // Each node counts once toward the found counter, however often it is clicked.
        if (!onClickList.contains(node.getNodeName())) {
            onClickList.add(node.getNodeName());
        }

        // Text, user card, moment and URL nodes open an overlay or card above the current image
        // and keep the layer. Any other type, such as a photo, becomes the new current node, and
        // its image loads going forward.
        if (node.getType() == Node.TYPE_TEXT) {
            displayTextNode(node);
        } else if (node.getType() == Node.TYPE_USER_CARD) {
            RichMomentViewUtil.displayUserCard(mContext, node);
            if (state instanceof ShowPipState) ((ShowPipState) state).onRefreshBottom();
        } else if (node.getType() == Node.TYPE_MOMENT) {
            RichMomentViewUtil.displayMomentCard(mContext, node);
            if (state instanceof ShowPipState) ((ShowPipState) state).onRefreshBottom();
        } else if (node.getType() == Node.TYPE_URL) {
            RichMomentViewUtil.displayUrlCard(mContext, node);
            if (state instanceof ShowPipState) ((ShowPipState) state).onRefreshBottom();
        } else {
            // The old layer's markers are removed before the swap, so none remain for the previous
            // node's children.
            removeView();
            mCurrentInp = node;
            state.showPipData(false);
        }
    }

    /**
     * 展示文本节点
     *
     * @param node
     */
    private void displayTextNode(final Node node) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with mPipGroup as parent so it gets matching layout params, but not attached;
        // addView attaches it after the text is set.
        final View textOverlay = inflater.inflate(R.layout.show_text, mPipGroup, false);
        TextView textView = (TextView) textOverlay.findViewById(R.id.Content);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag's screen position: the image is centred, so its left edge is (mWidth -
                // drawableWidth) / 2, plus the tag's ratio of the drawable width. With a 1080-wide
                // screen, an 800-wide drawable and ratio 0.25, x = 140 + 200 = 340.
                float x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * node.getLeftMarginRatio();
                float y = (mHeight - mImagePip.getDrawable().getIntrinsicHeight()) / 2 + mImagePip.getDrawable().getIntrinsicHeight() * node.getTopMarginRatio();
                // A click on the overlay plays the reverse animation back into the tag, and
                // removes the overlay only when that ends.
                showAnimatorTxt(x, y, textOverlay, true, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mPipGroup.removeView(textOverlay);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
        if (node != null)
            textView.setText(node.getTagText());
        mPipGroup.addView(textOverlay);
        // The counter is refreshed because opening this node may have added it to onClickList.
        if (state instanceof ShowPipState) ((ShowPipState) state).onRefreshBottom();
        float x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * node.getLeftMarginRatio();
        float y = (mHeight - mImagePip.getDrawable().getIntrinsicHeight()) / 2 + mImagePip.getDrawable().getIntrinsicHeight() * node.getTopMarginRatio();
        // Opens from the tag: the overlay grows from zero scale at the tag's point to full size at
        // its laid-out place.
        showAnimatorTxt(x, y, textOverlay, false);
    }

    /**
     * Variant with no end listener, used when an overlay opens.
     */
    private void showAnimatorTxt(float x, float y, View mImageView, boolean IsBack) {
        showAnimatorTxt(x, y, mImageView, IsBack, null);
    }

    /**
     * 显示文本时的动画
     *
     * @param x
     * @param y
     * @param mImageView
     * @param IsBack
     */
    private void showAnimatorTxt(float x, float y, View mImageView, boolean IsBack, Animator.AnimatorListener listener) {

        // Offsets are measured from the screen centre, where the view sits at zero translation.
        // With mWidth 1080 and x 340, translationX runs from -200 to 0 on opening and from 0 to
        // -200 on closing. Scale and position change together over 500 ms at constant speed.
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator anim1, anim2, anim3, anim4;
        if (!IsBack) {
            anim1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 0, 1.f);
            anim2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 0, 1.f);
            anim3 = ObjectAnimator.ofFloat(mImageView, "translationX", x - mWidth / 2, 0);
            anim4 = ObjectAnimator.ofFloat(mImageView, "translationY", y - mHeight / 2, 0);
            animSet.playTogether(anim1, anim2, anim3, anim4);
        } else {
            anim1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1f, 0);
            anim2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1f, 0);
            anim3 = ObjectAnimator.ofFloat(mImageView, "translationX", 0, x - mWidth / 2);
            anim4 = ObjectAnimator.ofFloat(mImageView, "translationY", 0, y - mHeight / 2);
            animSet.playTogether(anim1, anim2, anim3, anim4);
        }
        if (listener != null) animSet.addListener(listener);
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // In preview, the track started under this activity's TAG is stopped before the presenter
        // is destroyed; the other states go straight to destroy.
        if (state instanceof PreviewState) {
            mAudioPresenter.stopAudioByTag(TAG);
        }
        mAudioPresenter.destroy();
        // Drops the table's references to the cached bitmaps.
        map.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded so the presenter follows the activity's visibility.
        mAudioPresenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAudioPresenter.pause();
    }

    /**
     * Adds the current layer's markers, then hides the progress dialog.
     */
    private void showDragView() {
        addDragView();
        dismissProgress();
    }

    /**
     * 为当前节点的子节点添加DragView
     */
    private void addDragView() {
        // Needs mCurrentInp set; a node whose child list is null gets no markers.
        if (mCurrentInp.getChildNodes() != null) {
            List<Node> nodes = mCurrentInp.getChildNodes();
            for (final Node node : nodes) {
                // Each marker is placed from its node relative to mImagePip and cannot be dragged
                // here. The activity is passed as its listener, and a plain click also routes to
                // onDragViewClick.
                DragView dragView = new DragView(mContext, node, mImagePip, this);
                dragView.setCanMove(false);
                mPipGroup.addView(dragView);
                dragView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDragViewClick(node);
                    }
                });
            }
        }
    }

    /**
     * State for a moment with child entries: it shows the found counter, a download progress bar
     * while files are fetched, a share button, and navigation up and down the layers.
     */
    public class ShowPipState extends ShowPipSuperState implements onPreLoad, PipPhotoViewAttacher.PipFling {
        private TextView mTxTFindNum;
        PipProgress showPipProgress;

        public ShowPipState() {
            super();
        }

        @Override
        public void initData(Activity activity) {
            super.initData(activity);
            mTxTFindNum = ((TextView) (activity.findViewById(R.id.mpipfind_num)));
            mTxTFindNum.setVisibility(View.VISIBLE);
            // This back image finishes the activity, replacing the layer-back listener that the
            // base initData set just before.
            mImagePipBack.setVisibility(View.VISIBLE);
            mImagePipBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rotateAnimation = null;
                    mImageMusic.clearAnimation();
                    finish();
                }
            });
            // The counter starts at 1/1, because mConut only grows in FilterBack, which PreLoading
            // runs after initData; showView refreshes it later.
            mTxTFindNum.setText("1/" + mConut);
            showPipProgress = (PipProgress) activity.findViewById(R.id.showPipProgress);

            // The moment counts as loaded when its flag says so or when DownLoadManager reports
            // more than 90 percent, so 91 already skips the download.
            boolean isFinish = moment.isFinish();
            int progress = DownLoadManager.INSTANCE.progress(DownLoadManager.INSTANCE.getLists(moment), moment);
            if (progress > 90) isFinish = true;
            // While files are still missing, the picture group intercepts touches and the progress
            // bar shows until update sees 100 percent or the finish flag.
            if (!isFinish) {
                showProgress(null);
                showPipProgress.setVisibility(View.VISIBLE);
                mPipGroup.setIntercept(true);
                DownLoad();
            }
            findViewById(R.id.pip_share).setVisibility(View.VISIBLE);
            findViewById(R.id.pip_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShare();
                }
            });
        }

        @Override
        public void onComplete(Bitmap bitmap, boolean isBack) {
            super.onComplete(bitmap, isBack);
            update();
        }

        /**
         * Requests every file URL of the moment through Glide with a progress-reporting loader;
         * each progress tick updates the moment's counters and then the bar. just() wraps a list
         * already built on the calling thread, and onNext runs on the main thread, where
         * Glide.with is called.
         */
        private void DownLoad() {
            boolean isShare = isShare(moment);

            List<String> mLists;
            // Shared moments keep their files under the share record, so the URL list comes from
            // there.
            if (isShare) {
                mLists = getLists(moment.getSharenew().getFricirnew());
            } else {
                mLists = getLists(moment.getFricirnew());
            }
            Observable.just(mLists)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<String>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(List<String> strings) {
                            for (final String fileurl : strings) {

                                Glide.with(ShowPipActivity.this)
                                        .using(new ProgressModelLoader(new ProgressUpdate() {
                                            @Override
                                            public void notifi(long current, long total, String url) {
                                                // A file is written to FileInfoDao only when the
                                                // bytes read equal the total, which marks it as
                                                // fully downloaded.
                                                if (current == total) {
                                                    FileInfoDao.saveDownFile(DownLoadManager.INSTANCE.getHelper(), new FileInfo(url, current, total));
                                                }
                                                moment.updata(current, total, url);
                                                // update posts its view work to the main looper, so
                                                // it can be called from whatever thread reports
                                                // progress.
                                                update();
                                            }
                                        }))
                                        .load(fileurl)
                                        .into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                update();
                                            }
                                        });
                            }
                        }
                    });
        }

        private void update() {
            new Handler(getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            // Moments without children have no bar to drive, so nothing happens
                            // for them. At 100 percent or with the finish flag, the bar hides,
                            // touches reach the image again and the progress dialog closes.
                            if (moment.getChild() == null || moment.getChild().size() == 0) return;
                            if (showPipProgress != null) showPipProgress.setProgress(moment.getProgress());
                            if (moment.getProgress() == 100 || moment.isFinish()) {
                                showPipProgress.setVisibility(View.GONE);
                                mPipGroup.setIntercept(false);
                                dismissProgress();
                            }
                        }
                    });
        }

        @Override
        void showView() {
            super.showView();
            onRefreshBottom();
        }


        @Override
        void mImagePipOnClick() {
            // A tap on the picture makes the re_lative group visible; both branches set VISIBLE.
            mRelative = ((RelativeLayout) findViewById(R.id.re_lative));
            if (mCurrentInp.getParentNode() == null) {
                mRelative.setVisibility(View.VISIBLE);
            } else {
                mRelative.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 预加载下一层的图片
         */
        @Override
        public void onLoadNext() {
            List<Node> nodes = mCurrentInp.getChildNodes();

            for (final Node p : nodes) {
                if (p.getType() != Node.TYPE_PHOTO) {
                    continue;
                }
                if (map.get(p.getPath()) != null)
                    break;

                // Each request starts on its own thread; the bitmap is stored under the node's
                // path when it arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PlatoImageUtils.showImageByNet(ShowPipActivity.this, p.getPath(), new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                map.put(p.getPath(), resource);
                            }
                        });
                    }
                }).start();
            }
        }

        @Override
        public void leftFling() {
            super.leftFling();
            if (mCurrentInp.getParentNode() == null) {
                Toast.makeText(getApplicationContext(), "已经是第一层", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Opened nodes over total nodes: the root plus two opened children, in a tree of 6 nodes,
         * gives 3/6.
         */
        void onRefreshBottom() {
            mTxTFindNum.setText(onClickList.size() + "/" + mConut);
        }
    }

    /**
     * State for previewing a tree passed in with a node name. It shows a bottom bar with a count,
     * an edit-back button that returns the current node to the caller, and a next button that
     * publishes.
     */
    class PreviewState extends ShowPipSuperState implements onPreLoad {
        RelativeLayout mRelativeLatout;
        private TextView mTxtBottomNum;
        private TextView mNext;
        private TextView mEditBack;

        PreviewState() {
            super();
        }

        @Override
        void initData(Activity activity) {
            super.initData(activity);
            mRelativeLatout = ((RelativeLayout) activity.findViewById(R.id.show_pip_bottom_group));
            mRelativeLatout.setVisibility(View.VISIBLE);
            mTxtBottomNum = (TextView) findViewById(R.id.mtxt_bottom_num);
            mNext = (TextView) findViewById(R.id.mtxt_bottom_next);
            mEditBack = ((TextView) activity.findViewById(R.id.mEditBack));
            // Returns the current node's name, path and edit value with result code 200; if no
            // node was ever made current, the root is used.
            mEditBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    if (mCurrentInp == null) mCurrentInp = mPictutr;
                    intent.putExtra("node", mCurrentInp.getNodeName());
                    intent.putExtra("url", mCurrentInp.getPath());
                    intent.putExtra("isEdit", mCurrentInp.getIsEdit());
                    setResult(200, intent);
                    finish();
                }
            });
            mNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview music stops once the publish screen has been started.
                    handlePublish();
                    mAudioPresenter.stopAudio();
                }
            });

            // Preview keeps the re_lative group hidden, while still taking up its space.
            findViewById(R.id.re_lative).setVisibility(View.INVISIBLE);

        }

        /**
         * Builds the publish intent from the root node, the saved keyword and any music.
         */
        private void handlePublish() {
            Intent publish = new Intent(mContext, ReleaseContentDataActivity.class);
            String mKeyword = PreferencesUtils.getKeyWorld(ShowPipActivity.this);
            // The keyword is cleared from preferences before it is used, so it is handed on only
            // once.
            PreferencesUtils.saveKeyWorld(ShowPipActivity.this, null);
            if (mKeyword != null) {
                publish.putExtra("mKeyword", mKeyword);
            }
            // Filter clears every parent link that FilterBack set before the root goes into the
            // intent as PictureInp.
            Filter(mPictutr);

            // isEdit of -1 means no colour filter. Otherwise, isEdit - 1 indexes
            // EditBitmapUtils.colo, and the filtered image replaces the node's path, which then
            // takes no more filter.
            if (mPictutr.getIsEdit() != -1) {
                // The file is decoded down to 480 by 800 before filtering; with isEdit 3 the
                // matrix used is colo[2]. Both bitmaps are recycled once the filtered copy has
                // been saved to a file.
                Bitmap compress = ImageFactory.compress(mPictutr.getPath(), 480, 800);
                Bitmap bitmap = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mPictutr.getIsEdit() - 1]);
                mPictutr.setPath(FileUtils.saveBitmap(bitmap));
                mPictutr.setIsEdit(-1);
                bitmap.recycle();
                compress.recycle();
            }
            publish.putExtra("mPathurl", mPictutr.getPath());
            publish.putExtra("mPosition", "0");
            publish.putExtra("PictureInp", mPictutr);
            if (music != null) {
                publish.putExtra("music", music);
            }
            // The music icon stops spinning before the screen is left.
            rotateAnimation = null;
            mImageMusic.clearAnimation();
            startActivity(publish);
        }

        @Override
        void mImagePipOnClick() {

        }

        @Override
        void showView() {
            super.showView();
            // Shows the node count over a fixed 25.
            mTxtBottomNum.setText(mConut + "/" + 25);
        }

        @Override
        public void onLoadNext() {

        }
    }

    /**
     * State for a moment with no children: one image with no markers, progress bar or layer
     * navigation, so most of its callbacks are empty.
     */
    class SinglePip extends ShowPipSuperState implements onLoadEnd, onPreLoad, PipPhotoViewAttacher.PipFling {

        SinglePip() {
            super();
        }

        /**
         * A single image never changes layer, so no transition runs.
         */
        @Override
        void showAnimator(ImageView mImageView, Bitmap bitmap, boolean isBack) {
        }

        @Override
        public void showPipData(boolean isBack) {
            // For a shared moment the URL comes from the share record; otherwise it is the
            // moment's first file.
            String singlePipUrl;
            if (misShare) {
                singlePipUrl = moment.getSharenew().getFricirnew().getFileurl();
            } else {
                singlePipUrl = moment.getFilelistnew().get(0).getFileurl();
            }

            final String finalSinglePipUrl = singlePipUrl;
            PlatoImageUtils.showImageByNet(ShowPipActivity.this, singlePipUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // Records the file as fully downloaded, 100 of 100, once it has loaded.
                    FileInfoDao.saveDownFile(getDbHelper(), new FileInfo(finalSinglePipUrl, 100, 100));
                    mImagePip.setImageBitmap(resource);
                    // update lets the zoom attacher recompute its matrix for the new drawable.
                    mAttacher.update();
                }
            });
            findViewById(R.id.showPipProgress).setVisibility(View.GONE);
            initMusic();
            // The music row shows, and playback starts through the icon's click handler, only when
            // the moment has a track with a non-empty URL.
            if (music != null && !music.getUrl().equals("")) {
                mViewMusic.setVisibility(View.VISIBLE);
                mTvMusicName.setText(music.getName());
                onClick(mImageMusic);
            }
        }

        @Override
        void initData(Activity activity) {
            // The base initData is not called, so the screen size, the PictureInp extra and
            // mPipGroup are never read for this state.
            mImagePip = (ImageView) findViewById(R.id.pipImage);
            View back = findViewById(R.id.pip_back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rotateAnimation = null;
                    mImageMusic.clearAnimation();
                    finish();
                }
            });
            // The bottom bar and the counter are hidden, since a single image has no nodes to
            // count.
            findViewById(R.id.show_pip_bottom_group).setVisibility(View.GONE);
            findViewById(R.id.mpipfind_num).setVisibility(View.GONE);
            // A null fling handler means flings on the single image do nothing.
            mAttacher = new PipPhotoViewAttacher(mImagePip, null);
            mImageMusic.setOnClickListener(ShowPipActivity.this);
            onClick(mImageMusic);

            findViewById(R.id.pip_share).setVisibility(View.VISIBLE);
            findViewById(R.id.pip_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShare();
                }
            });

            findViewById(R.id.re_lative).setVisibility(View.VISIBLE);


        }

        @Override
        void showView() {

        }

        @Override
        public void leftFling() {
        }

        @Override
        void mImagePipOnClick() {

        }

        @Override
        void onPreLoad() {
        }

        @Override
        public void onComplete(Bitmap bitmap, boolean isBack) {
        }

        @Override
        public void onLoadNext() {
        }
    }

    /**
     * True until the first image is shown. The first onComplete sets that bitmap directly with no
     * zoom animation, then clears the flag for good.
     */
    private boolean isOnce = true;

    /**
     * 显示当前节点
     */
    public abstract class ShowPipSuperState implements onLoadEnd, onPreLoad, PipPhotoViewAttacher.PipFling {

        void initData(Activity activity) {
            // mHeight is the screen height less 50 pixels; both sizes bound image scaling and are
            // used to centre the tag-position maths.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels - 50;
            // Preview receives a ready tree as PictureInp. Otherwise the tree is rebuilt from the
            // moment's flat child list, and since mCurrentInp is still null here, getPictureP
            // first makes a root from the moment's first image.
            mPictutr = getIntent().getParcelableExtra("PictureInp");
            if (mPictutr == null) {
                moment = getIntent().getParcelableExtra("moment");
                if (moment == null) return;
                ArrayList<UpPipData.child> child = moment.getChild();
                getPictureP(mCurrentInp, child);
            }
            // Music from the intent wins; initMusic later falls back to the moment's own track.
            if (music == null) {
                music = getIntent().getParcelableExtra("music");
            }
            mImagePip = ((ImageView) findViewById(R.id.pipImage));
            mImagePipBack = ((ImageView) findViewById(R.id.pip_back));
            mPipGroup = (PipGroup) findViewById(R.id.mPipGroup);

            // This state receives flings from the attacher, which drive leftFling.
            mAttacher = new PipPhotoViewAttacher(mImagePip, this);
            mAttacher.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
                @Override
                public void onMatrixChanged(RectF rect) {
                    // While a load or an animation holds the intercept flag, zoom changes leave
                    // the markers alone. Otherwise the markers are dropped while zoomed and
                    // re-added once the drawn rect matches the view size, so they only show at
                    // fit.
                    if (!mPipGroup.isIntercept()) {
                        if (!checkIsMax(rect)) {
                            removeView();
                        } else {
                            removeView();
                            addDragView();
                        }
                    }
                }
            });

            mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // What a tap does is up to each state.
                    mImagePipOnClick();
                }
            });
            mImagePipBack.setOnClickListener(ShowPipActivity.this);
            mImageMusic.setOnClickListener(ShowPipActivity.this);
            initMusic();
            if (music != null && !music.getUrl().equals("")) {
                mViewMusic.setVisibility(View.VISIBLE);
                mTvMusicName.setText(music.getName());
                onClick(mImageMusic);
            }
            // The first-run tap hint is considered only when the root has children.
            checkTap();
        }

        /**
         * 判断是否达到最大周大小
         *
         * @param rect
         * @return
         */
        private boolean checkIsMax(RectF rect) {
            // Counts as base size when the drawn width or height differs from the view's by less
            // than one pixel. The int cast truncates, so a difference of 0.7 counts and 1.2 does
            // not.
            boolean isMax = false;
            int cwith = 0;
            int cheith = 0;
            int tw = (int) (rect.right - rect.left - mImagePip.getWidth());
            int th = (int) (rect.bottom - rect.top - mImagePip.getHeight());
            if (Math.abs(tw) <= cwith || Math.abs(th) <= cheith) {
                isMax = true;
            }
            return isMax;
        }

        /**
         * 准备图片数据
         *
         * @param isBack
         */
        public void showPipData(boolean isBack) {
            // Clears the markers and intercepts touches until showView releases them.
            removeView();
            mPipGroup.setIntercept(true);
            if (mCurrentInp == null) mCurrentInp = mPictutr;
            // Edited local images skip the cache and the download record. They are decoded to
            // screen size, filtered with colo[isEdit - 1] and shown at once.
            if (mCurrentInp.getIsEdit() != -1) {
                Bitmap compress = ImageFactory.compress(mCurrentInp.getPath(), mWidth, mHeight);
                Bitmap bitmap = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mCurrentInp.getIsEdit() - 1]);
                compress.recycle();
                onComplete(bitmap, isBack);
                dismissProgress();
                return;
            }
            // Otherwise the image loads by URL, is scaled to screen size and is cached under its
            // path; an existing cached copy is used instead of the fresh one.
            PlatoImageUtils.showImageByNet(ShowPipActivity.this, mCurrentInp.getPath(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    if (map.get(mCurrentInp.getPath()) == null) {
                        Bitmap bitmap = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                        map.put(mCurrentInp.getPath(), bitmap);
                    }
                    // Marks the file as fully fetched and reports it to the moment, so the
                    // moment's progress counts it.
                    FileInfoDao.saveDownFile(getDbHelper(), new FileInfo(mCurrentInp.getPath(), 100, 100));

                    if (moment != null) {
                        moment.updata(100, 100, mCurrentInp.getPath());
                    }
                    onComplete(map.get(mCurrentInp.getPath()), isBack);

                }
            });
        }

        /**
         * 显示DragView
         */
        void showView() {
            // Order matters: markers are added and the dialog closed, then touches are released,
            // then the prefetch hook runs.
            showDragView();
            mPipGroup.setIntercept(false);
            onPreLoad();
        }

        @Override
        public void leftFling() {
            // Going back reloads the current node's image with isBack true. initAnimator then puts
            // the parent's image underneath and shrinks the child into its tag before mCurrentInp
            // moves up. At the root nothing happens.
            if (mCurrentInp.getParentNode() != null) {
                removeView();
                mPipGroup.setIntercept(true);
                state.showPipData(true);
            }
        }

        /**
         * Hook run after each layer is shown; empty by default.
         */
        void onPreLoad() {
        }

        abstract void mImagePipOnClick();

        @Override
        public void onComplete(Bitmap bitmap, boolean isBack) {
            // The very first image is set straight on mImagePip; every later one goes through the
            // layer animation.
            if (isOnce) {
                mImagePip.setImageBitmap(bitmap);
                mAttacher.update();
                showView();
                isOnce = false;
                return;
            }
            initAnimator(isBack, bitmap);
        }

        private void initAnimator(boolean isBack, Bitmap bitmap) {
            // The incoming bitmap is shown in a temporary centred ImageView above the picture, and
            // the animation scales and moves that view.
            final ImageView mImageView = new ImageView(ShowPipActivity.this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageView.setLayoutParams(layoutParams);
            mImageView.setImageBitmap(bitmap);
            mPipGroup.addView(mImageView);
            // Going back, mImagePip gets the parent's image beneath the shrinking child. An edited
            // parent is filtered locally, others are fetched by URL, and both are scaled to screen
            // size before the animation starts.
            if (isBack) {
                if (mCurrentInp.getParentNode() != null) {
                    if (mCurrentInp.getParentNode().getIsEdit() != -1) {
                        Bitmap compress = ImageFactory.compress(mCurrentInp.getParentNode().getPath(), mWidth, mHeight);
                        Bitmap resource = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mCurrentInp.getParentNode().getIsEdit() - 1]);
                        resource = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                        mImagePip.setImageBitmap(resource);
                        mAttacher.update();
                        showAnimator(mImageView, resource, isBack);
                        compress.recycle();
                    } else {
                        PlatoImageUtils.showImageByNet(ShowPipActivity.this, mCurrentInp.getParentNode().getPath(), new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Bitmap bitmap = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                                mImagePip.setImageBitmap(bitmap);
                                mAttacher.update();
                                showAnimator(mImageView, bitmap, isBack);
                            }
                        });
                    }

                }
            } else {
                showAnimator(mImageView, bitmap, isBack);
            }
        }

        /**
         * Both directions aim at the current node's tag point, worked out from mImagePip's
         * drawable as in displayTextNode.
         */
        void showAnimator(final ImageView mImageView, final Bitmap bitmap, final boolean IsBack) {
            float x;
            float y;
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator anim1, anim2, anim3, anim4;
            // Backward: the child image shrinks from full size into its tag while touches are
            // intercepted.
            if (IsBack) {
                x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * mCurrentInp.getLeftMarginRatio();
                y = (mHeight - mImagePip.getDrawable().getIntrinsicHeight()) / 2 + mImagePip.getDrawable().getIntrinsicHeight() * mCurrentInp.getTopMarginRatio();
                anim1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1f, 0);
                anim2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1f, 0);
                anim3 = ObjectAnimator.ofFloat(mImageView, "translationX", 0, x - mWidth / 2);
                anim4 = ObjectAnimator.ofFloat(mImageView, "translationY", 0, y - mHeight / 2);
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mPipGroup.setIntercept(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mPipGroup.removeView(mImageView);
                        // The parent becomes current only at the end, since the tag position above
                        // used the child's ratios; showView then builds the parent's markers.
                        mCurrentInp = mCurrentInp.getParentNode();
                        showView();
                        checkSlide();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                // Forward: the new image grows out of the tag of the node just opened. Its
                // position comes from the old drawable still on mImagePip, which only takes the
                // new bitmap when the animation ends.
                x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * mCurrentInp.getLeftMarginRatio();
                y = (mHeight - mImagePip.getDrawable().getIntrinsicHeight()) / 2 + mImagePip.getDrawable().getIntrinsicHeight() * mCurrentInp.getTopMarginRatio();
                anim1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 0, 1.f);
                anim2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 0, 1.f);
                anim3 = ObjectAnimator.ofFloat(mImageView, "translationX", x - mWidth / 2, 0);
                anim4 = ObjectAnimator.ofFloat(mImageView, "translationY", y - mHeight / 2, 0);
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The old layer's markers go as soon as the zoom begins.
                        removeView();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mImagePip.setImageBitmap(bitmap);
                        mAttacher.update();
                        mPipGroup.removeView(mImageView);
                        // Reaching a layer below the root may show the slide hint.
                        checkSlide();
                        showView();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

            }
            animSet.setDuration(500);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.playTogether(anim1, anim2, anim3, anim4);
            animSet.start();
        }

    }

    /**
     * 预加载接口
     */
    interface onPreLoad {
        void onLoadNext();
    }

    /**
     * 加载完成接口
     */
    interface onLoadEnd {
        /**
         * isBack tells whether the image came from a step back to the parent.
         */
        void onComplete(Bitmap bitmap, boolean IsBack);
    }

    /**
     * 添加所有的Node
     */
    private void FilterBack(Node mPictureInp) {
        // Walks the tree depth first. It records paths, makes the node named mNode current, sets
        // each child's parent link and adds one to mConut per child. Running it twice on one tree
        // would count the children again.
        Node mCp = mPictureInp;
        if (!mPaths.contains(mCp.getPath())) {
            mPaths.add(mCp.getPath());
        }
        if (mCp.getNodeName().equals(mNode)) {
            mCurrentInp = mCp;
        }
        if (mCp.getChildNodes() != null) {
            List<Node> nodes = mCp.getChildNodes();
            if (nodes != null) {
                for (Node p : nodes) {
                    mConut++;
                    p.setParentNode(mPictureInp);
                    if (!mPaths.contains(mCp.getPath())) {
                        mPaths.add(mCp.getPath());
                    }
                    FilterBack(p);
                }
            }
        }
    }

    /**
     * Node paths recorded by FilterBack, each stored once.
     */
    private List<String> mPaths = new ArrayList<String>();

    /**
     * 清除所有节点的父节点引用
     *
     * @param mPictureInp
     */
    private void Filter(Node mPictureInp) {
        // Clears the parent links of the whole subtree, undoing what FilterBack set.
        Node mCp = mPictureInp;
        mCp.setParentNode(null);
        if (mCp.getChildNodes() != null) {
            List<Node> nodes = mCp.getChildNodes();
            if (nodes != null) {
                for (Node p : nodes) {
                    p.setParentNode(null);
                    Filter(p);
                }
            }
        }
    }

    /**
     * 点击状态
     */
    class WelcomPipViewClick implements PipWelcomeView.PipWelcomeViewClick {

        /**
         * Any click on a hint removes its view from the window manager it was added to in
         * addPipWelcome.
         */
        @Override
        public void onClick(PipWelcomeView view) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty, so the back key is ignored; the on-screen buttons are left to step back a layer or
     * leave.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Builds the node tree from the flat child list. Given a null node, it first makes a root from
     * the moment's first image, with child path "1", position 0,0 and type "2". Each entry whose
     * path is a direct child of the node's name is attached, and the method then recurses into the
     * new children.
     */
    private void getPictureP(Node cp, ArrayList<UpPipData.child> mlist) {
        UpPipData.child c;
        if (cp == null) {
            c = new UpPipData.child();
            c.setChildx("0");
            c.setChildy("0");
            if (misShare) {
                c.setChildcon(moment.getSharenew().getFricirnew().getFileurl());
            } else {
                c.setChildcon(moment.getFilelistnew().get(0).getFileurl());
            }
            c.setChildpath("1");
            c.setChildtype("2");
            mPictutr = new Node(c);
            cp = mPictutr;
        }
        // Every entry is tested against every node, so n entries cost about n times n checks over
        // the whole tree.
        for (UpPipData.child child : mlist) {
            c = child;
            if (isDatachilds(cp, c)) {
                Node node = new Node(c);
                cp.addChildNode(node);
                // The name is set from the child path so that grandchildren can be matched against
                // it.
                node.setNodeName(c.getChildpath());
            }
        }

        if (cp.getChildNodes() != null) {
            List<Node> nodes = cp.getChildNodes();
            for (Node p : nodes) {
                getPictureP(p, mlist);
            }
        }
    }

    private boolean isDatachilds(Node cp, UpPipData.child child1) {
        boolean isChild = false;
        String node = cp.getNodeName();
        // A name with no dash, such as "1", splits into one segment, so its children need two
        // segments, such as "1-3".
        String[] split = node.split("-");
        int mFatherNode = split.length;
        int length = child1.getChildpath().split("-").length;
        // A child of "1-2" must have three segments and start with "1-2-", like "1-2-3". The check
        // is a prefix test.
        if (length == mFatherNode + 1 && (child1.getChildpath().startsWith(node + "-"))) {
            isChild = true;
        }
        return isChild;
    }

    private void startMusicAnimation() {
        // The rotate animation is loaded fresh on each start, with a linear interpolator so the
        // icon spins at a constant speed.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.pip_music);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        mImageMusic.startAnimation(rotateAnimation);
    }

    private void stopMusicAnimation() {
        mImageMusic.clearAnimation();
        rotateAnimation = null;
    }

    private void initMusic() {
        // Music from the intent takes precedence; the moment's track is used only when none was
        // passed.
        if (music == null && moment != null)
            music = moment.getMusic();
    }

    @Override
    public void onClick(View v) {
        // The back image steps up a layer only when the current node has a parent; at the root a
        // tap does nothing.
        if (v == mImagePipBack) {
            if (mCurrentInp.getParentNode() != null) {
                mPipGroup.setIntercept(true);
                state.showPipData(true);
            }
        } else if (v == mImageMusic && music != null) {
            // The audio id is "-1" without a moment and the moment's id otherwise;
            // setupViewForPlayingAudio checks the same ids to see whether this screen's track is
            // the one playing.
            PlatoAudio audio;
            if (moment == null) {
                audio = new PlatoAudio("-1", music.getUrl(), music.getName(), null, TAG);
            } else {
                audio = new PlatoAudio(moment.getFricirnew().getFricirid(), music.getUrl(), music.getName(), null, TAG);
            }
            mAudioPresenter.playOrStopAudio(audio);
        }
    }

    private void showShare() {
        // The helper is created and initialised once per activity; for a shared moment, the
        // original record's id and content are shared.
        if (mShareHelper == null) {
            mShareHelper = new SocialShareHelper((Activity) mContext);
            if (moment != null) {
                if (moment.getSharenew() != null) {
                    mShareHelper.momentsShareInit(moment.getSharenew().getFricirnew().getFricirid(), isPip(moment), moment.getSharenew().getFricirnew().getContent(), moment.getPath());
                } else {
                    mShareHelper.momentsShareInit(moment.getFricirnew().getFricirid(), isPip(moment), moment.getFricirnew().getContent(), moment.getPath());
                }
            }
        }
        // The listener is set on each call; a successful share logs an analytics event and closes
        // the window.
        mShareHelper.setShareSuccessListener(new SocialShareHelper.OnShareSuccessListener() {
            @Override
            public void onShareSuccess(SHARE_MEDIA platform) {
                MobclickAgent.onEvent(mContext, "event_moments_sharepic");
                mShareHelper.dismissShareWindow();
            }
        });
        mShareHelper.showShareWindow();
    }

    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void setupViewForPlayingAudio(PlatoAudio audio) {
        // The icon spins only when the presenter reports this screen's track, matched by "-1" or
        // by the moment id as in onClick; any other track stops it.
        if (moment == null) {
            if ("-1".equals(audio.getId())) {
                startMusicAnimation();
            } else {
                stopMusicAnimation();
            }
        } else {
            if (moment.getFricirnew().getFricirid().equals(audio.getId())) {
                startMusicAnimation();
            } else {
                stopMusicAnimation();
            }
        }
    }

    @Override
    public void setupViewForNoAudioPlaying() {
        stopMusicAnimation();
    }

    @Override
    public void setupViewForAudioError() {
        stopMusicAnimation();
    }

    private void checkTap() {
        // The tap hint shows only when the root has children and the preference says it has not
        // been seen. just() with a filter runs synchronously on the calling thread.
        if (mPictutr != null && mPictutr.getChildNodes() != null && mPictutr.getChildNodes().size() > 0) {
            Observable.just(this)
                    .filter(new Func1<ShowPipActivity, Boolean>() {
                        @Override
                        public Boolean call(ShowPipActivity mShowPipActivity) {
                            return !PreferencesUtils.getPipWelcomeTap(mShowPipActivity);
                        }
                    })
                    .subscribe(new Action1<ShowPipActivity>() {
                        @Override
                        public void call(ShowPipActivity mShowPipActivity) {
                            addPipWelcome(R.drawable.point_pip_tap);
                        }
                    });

        }
    }

    private void checkSlide() {
        // The slide hint shows only on a layer below the root, and only if the preference says it
        // has not been seen.
        if (mCurrentInp.getParentNode() != null) {
            Observable.just(this)
                    .filter(new Func1<ShowPipActivity, Boolean>() {
                        @Override
                        public Boolean call(ShowPipActivity mShowPipActivity) {
                            return !PreferencesUtils.getPipWelcomeSlide(mShowPipActivity);
                        }
                    })
                    .subscribe(new Action1<ShowPipActivity>() {
                        @Override
                        public void call(ShowPipActivity mShowPipActivity) {
                            addPipWelcome(R.drawable.point_pip_slide);
                        }
                    });
        }
    }

    /**
     * 添加引导提示视图
     *
     * @param num
     */
    protected void addPipWelcome(int num) {
        // The drawable id decides which hint the view is set up for; any other id leaves the view
        // with none.
        PipWelcomeView pipWelcomeView = new PipWelcomeView(this);
        pipWelcomeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (num == R.drawable.point_pip_click) {
            pipWelcomeView.setClick(this, new WelcomPipViewClick());
        } else if (num == R.drawable.point_pip_drag) {
            pipWelcomeView.setDrag(this, new WelcomPipViewClick());
        } else if (num == R.drawable.point_pip_slide) {
            pipWelcomeView.setSlide(this, new WelcomPipViewClick());
        } else if (num == R.drawable.point_pip_tap) {
            pipWelcomeView.setTap(this, new WelcomPipViewClick());
        }
        // The hint is added as its own full-screen translucent window, at the top and over the
        // activity, with flags 520; a click removes it through WelcomPipViewClick.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION, 520, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(pipWelcomeView, layoutParams);
    }
}
