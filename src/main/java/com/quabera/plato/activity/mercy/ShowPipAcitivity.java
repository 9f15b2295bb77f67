/*
 * Displays a nested picture-in-picture tree: a root image with child PictureInP nodes drawn as
 * DragView markers over it. Tapping an image marker zooms into that child, and the back icon or a
 * left fling zooms out to its parent. onCreate picks one of three ShowPipSuperState modes from the
 * intent, runs its initData, and then PreLoading links the tree and asks the mode to draw the
 * current node. Every mode reads and writes the activity fields directly: mCurrentInp is the node
 * on screen, mPictutr is the root, and map caches bitmaps by path. mPipGroup's intercept flag
 * blocks touches while an image loads or a transition runs, and music, hint overlays, download
 * progress and sharing hang off the same modes.
 */
package com.quabera.plato.activity.mercy;

import com.quabera.plato.view.activity.moment.MerCyBaseActivity;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.R;
import com.quabera.plato.view.activity.moment.publish.ReleaseContentDataActivity;
import com.quabera.plato.db.FileInfoDao;
import com.quabera.plato.model.FileInfo;
import com.quabera.plato.model.FileListNew;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.Music;
import com.quabera.plato.entity.PictureInP;
import com.quabera.plato.model.UpPipData;
import com.quabera.plato.progress.ProgressModelLoader;
import com.quabera.plato.progress.ProgressUpdate;
import com.quabera.plato.util.AudioHelper;
import com.quabera.plato.util.DownLoadManager;
import com.quabera.plato.util.EditBitmapUtils;
import com.quabera.plato.util.FileUtils;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.DragView;
import com.quabera.plato.view.PipGroup;
import com.quabera.plato.view.PipPhotoViewAttacher;
import com.quabera.plato.view.PipProgress;
import com.quabera.plato.view.widget.richmoment.PipWelcomeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * The activity is also the DragViewListener handed to every marker it creates, so marker clicks
 * end in onDragViewClick.
 */
public class ShowPipAcitivity extends MerCyBaseActivity implements DragView.DragViewListener, View.OnClickListener {
    /**
     * Zoom and pan handler on mImagePip. Its matrix changes decide whether markers are shown, and
     * each image swap in this class is followed by update() so it works on the new bitmap.
     */
    private PipPhotoViewAttacher mAttacher;
    private ImageView mImagePip, mImagePipBack, mImageMusic;
    /**
     * Container for the main image, the marker DragViews, text popups and transition overlays. Its
     * intercept flag is set true while loading or animating and false once showView has added the
     * markers.
     */
    protected PipGroup mPipGroup;
    /**
     * mCurrentInp is the node now displayed and mPictutr is the root of the tree; showPipData
     * falls back to the root when mCurrentInp is still null.
     */
    private PictureInP mCurrentInp, mPictutr;
    /**
     * Node count. It starts at 1 for the root and FilterBack adds one per descendant it visits, so
     * a root with 3 children and 2 grandchildren gives 6. Each further FilterBack call adds to it
     * again.
     */
    private int mConut = 1;
    /**
     * Screen-scaled bitmaps keyed by image path, filled by network loads in showPipData and
     * onLoadNext and cleared in onDestroy. Hashtable's methods are synchronized.
     */
    private Hashtable<String, Bitmap> map = new Hashtable<>();
    /**
     * Nodes the user has opened, with "1" added in PreLoading; its size is the visited half of the
     * "visited/total" counter in ShowPipState.
     */
    private List<String> onClickList = new ArrayList<>();
    private ShowPipSuperState state;
    /**
     * True until the first onComplete, which shows the image directly; every later onComplete runs
     * an animated transition instead.
     */
    private boolean isOnce = true;
    /**
     * Node path from the intent. FilterBack makes the matching node current, so the view opens at
     * that node instead of the root.
     */
    private String mNode;
    private FricirList moment;
    private Music music;
    /**
     * Distinct image paths gathered while FilterBack walks the tree.
     */
    private List<String> mPaths = new ArrayList<>();
    /**
     * Non-null while the music icon's rotation runs; the music click uses it to decide whether to
     * start or stop the rotation.
     */
    private Animation rotateAnimation;
    private AudioHelper mAudioHelper;
    /**
     * Screen width, and below it the screen height minus 50 px, set in ShowPipSuperState.initData.
     * Both bound bitmap decoding and frame marker and transition positions.
     */
    private int mWidth;
    private int mHeight;
    private SocialShareHelper mShareHelper;
    /**
     * Whether the moment comes from a share. It is set before the mode is created because
     * SinglePip and getPictureP choose the image URL by it.
     */
    private boolean misShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pip);
        mNode = getIntent().getStringExtra("node");
        moment = getIntent().getParcelableExtra("moment");
        if (moment != null) {
            // isShare is decided once here and kept both in misShare and on the moment itself.
            misShare = isShare(moment);
            moment.setGetInfoByShare(misShare);
        }
        // A moment with a null or empty child list shows one plain image, a moment with children
        // shows the tree, and without a moment the "node" extra selects preview mode.
        if (moment != null && (moment.getChild() == null || moment.getChild().size() == 0)) {
            state = new SinglePip();
        } else if (moment != null && moment.getChild() != null && moment.getChild().size() > 0) {
            state = new ShowPipState();
        } else if (mNode != null) {
            state = new PreviewState();
        }
        // initData runs before PreLoading: in the tree modes it builds or reads mPictutr and binds
        // the views that showPipData draws into.
        state.initData(this);
        PreLoading();
    }

    private void PreLoading() {
        showProgress(null);
        // FilterBack links each child to its parent, counts nodes and selects the node named by
        // mNode. It is skipped when there is no root, as in SinglePip.
        if (mPictutr != null) {
            FilterBack(mPictutr);
        }
        // The visited list is reset to the single entry "1" before the first draw.
        onClickList = new ArrayList<>();
        onClickList.add("1");
        // In the tree modes the first draw reaches onComplete while isOnce is still true, so it
        // appears without a transition.
        state.showPipData(false);
        // On the network path showPipData finishes later, and showView dismisses the progress
        // dialog again then.
        dismissProgress();
    }

    private void removeView() {
        // Children are copied to a list first because removing views while indexing into mPipGroup
        // would shift the indices and skip views.
        int childCount = mPipGroup.getChildCount();
        ArrayList<View> mviews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            mviews.add(mPipGroup.getChildAt(i));
        }
        for (View v : mviews) {
            // Only marker DragViews are removed; the main image, text popups and overlays stay in
            // the group. clearQuote is called on each marker before it leaves.
            if (v instanceof DragView) {
                ((DragView) v).clearQuote();
                mPipGroup.removeView(v);
            }
        }
        mviews.clear();
    }

    /**
     * Handles a marker tap: the node is added to the visited list at most once, then a text marker
     * (pinpType 1) shows its text, and any other marker becomes the current node and is zoomed
     * into through showPipData(false).
     */
    @Override
    public void onDragViewClick(View v) {
        final PictureInP p = ((DragView) v).getmPicture();
        if (!onClickList.contains(p.getNode())) {
            onClickList.add(p.getNode());
        }
        if (p.getPinpType() == 1) {
            showEditText(p);
        } else {
            // The parent's markers are removed before mCurrentInp changes. The forward animation
            // then positions the overlay from the new node's margin ratios on the parent image
            // still shown.
            removeView();
            mCurrentInp = p;
            state.showPipData(false);
        }
    }

    /**
     * Shows a text marker's tag text in an inflated, scrollable popup that grows out of the
     * marker's spot to its resting place, and shrinks away and removes itself when tapped.
     */
    private void showEditText(final PictureInP p) {
        final View inflater = LayoutInflater.from(this).inflate(R.layout.show_text, mPipGroup, false);
        final TextView textView = (TextView) inflater.findViewById(R.id.Content);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        inflater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On close the popup shrinks toward the marker's horizontal spot and toward y =
                // mHeight minus the image's intrinsic height; with mHeight 1870 and intrinsic
                // height 1000 that is y = 870.
                float x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * p.getLeftMarginRatio();
                float y = mHeight - mImagePip.getDrawable().getIntrinsicHeight();
                showAnimatorTxt(x, y, textView, true, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The popup stays in the group until the closing animation ends.
                        mPipGroup.removeView(inflater);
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
        if (p != null) {
            textView.setText(p.getTagText());
        }
        mPipGroup.addView(inflater);
        // Opening a text marker may have added its node to the visited list, so the ShowPipState
        // counter is refreshed.
        if (state instanceof ShowPipState) {
            ((ShowPipState) state).onRefreshBottom();
        }
        // Marker spot in the screen frame, with the image taken as centred at its intrinsic size.
        // With mWidth 1080, intrinsic width 800 and left ratio 0.25, x = (1080 - 800) / 2 + 800 *
        // 0.25 = 140 + 200 = 340. The first term is integer division.
        float x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * p.getLeftMarginRatio();
        float y = (mHeight - mImagePip.getDrawable().getIntrinsicHeight()) / 2 + mImagePip.getDrawable().getIntrinsicHeight() * p.getTopMarginRatio();
        showAnimatorTxt(x, y, inflater, false);
    }

    private void showAnimatorTxt(float x, float y, View view, boolean isBack) {
        showAnimatorTxt(x, y, view, isBack, null);
    }

    /**
     * Animates a view between a point and its laid-out position over 500 ms, linearly. Opening
     * (isBack false) scales 0 to 1 while translating from (x - mWidth / 2, y - mHeight / 2) to
     * zero, and closing reverses both. With x = 340 and mWidth 1080 the horizontal translation
     * starts at -200.
     */
    private void showAnimatorTxt(float x, float y, View view, boolean isBack, Animator.AnimatorListener listener) {
        ObjectAnimator anim1, anim2, anim3, anim4;
        AnimatorSet animSet = new AnimatorSet();
        if (!isBack) {
            anim1 = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
            anim2 = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
            anim3 = ObjectAnimator.ofFloat(view, "translationX", x - mWidth / 2, 0f);
            anim4 = ObjectAnimator.ofFloat(view, "translationY", y - mHeight / 2, 0f);
            animSet.playTogether(anim1, anim2, anim3, anim4);
        } else {
            anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
            anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
            anim3 = ObjectAnimator.ofFloat(view, "translationX", 0f, x - mWidth / 2);
            anim4 = ObjectAnimator.ofFloat(view, "translationY", 0f, y - mHeight / 2);
            animSet.playTogether(anim1, anim2, anim3, anim4);
        }
        // The optional listener lets callers act when the animation ends, such as removing the
        // popup.
        if (listener != null) {
            animSet.addListener(listener);
        }
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is released and the cached bitmaps are dropped from the map.
        if (mAudioHelper != null) {
            mAudioHelper.release();
        }
        map.clear();
    }

    private void showDragView() {
        addDragView();
        dismissProgress();
    }

    /**
     * Adds one non-movable DragView per child of the current node, placed by DragView against
     * mImagePip; a node without a child list gets none. Each marker's click goes to
     * onDragViewClick.
     */
    private void addDragView() {
        if (mCurrentInp.getmChildsPictureInp() != null) {
            final List<PictureInP> pictureInPs = mCurrentInp.getmChildsPictureInp();
            for (PictureInP p : pictureInPs) {
                DragView dragView = new DragView(this, p, mImagePip, this);
                dragView.setCanMove(false);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
                PlatoLog.e("getLeftMarginRatio", ""+layoutParams.leftMargin);
                PlatoLog.e("getTopMarginRatio", ""+layoutParams.rightMargin);
                mPipGroup.addView(dragView);
                dragView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDragViewClick(v);
                    }
                });
            }
        }
    }

    /**
     * Click handler shared by the back and music icons.
     */
    @Override
    public void onClick(View v) {
        if (v == mImagePipBack) {
            // Back only acts below the root: it blocks touches and redraws with isBack true, which
            // animates out to the parent. ShowPipState replaces this listener on the back icon
            // with one that finishes the activity.
            if (mCurrentInp.getmFatherPictureInp() != null) {
                mPipGroup.setIntercept(true);
                state.showPipData(true);
            }
        } else if (v == mImageMusic) {
            // The helper is created on first use; onRestart and SinglePip.initData reach this
            // branch without a real tap.
            if (mAudioHelper == null) {
                mAudioHelper = new AudioHelper(this);
            }
            // Each tap with music calls play again, while the rotation flips: it starts when
            // rotateAnimation is null, and is otherwise cleared and nulled.
            if (music != null) {
                mAudioHelper.play(music.getUrl(), music.getUrl());
                if (rotateAnimation == null) {
                    startMusicAnimator();
                } else {
                    mImageMusic.clearAnimation();
                    rotateAnimation = null;
                }
            }
        }
    }

    /**
     * Walks the tree depth-first from the given node. It records the node's path in mPaths, makes
     * the node current when it equals mNode, points each child's parent link at this node, and
     * adds one to mConut per child before recursing. Links and paths come out the same on repeated
     * calls, but mConut grows each time.
     */
    private void FilterBack(final PictureInP mPictureInp) {
        PictureInP mCp = mPictureInp;
        if (!mPaths.contains(mCp.getPath())) {
            mPaths.add(mCp.getPath());
        }
        // A null mNode never matches, so mCurrentInp keeps its previous value.
        if (mCp.getNode().equals(mNode)) {
            mCurrentInp = mCp;
        }
        if (mCp.getmChildsPictureInp() != null) {
            final List<PictureInP> pictureInPs = mCp.getmChildsPictureInp();
            if (pictureInPs != null) {
                for (PictureInP p : pictureInPs) {
                    mConut++;
                    p.mFatherPictureInp = mPictureInp;
                    if (!mPaths.contains(mCp.getPath())) {
                        mPaths.add(mCp.getPath());
                    }
                    FilterBack(p);
                }
            }
        }
    }

    /**
     * Clears the parent link of every node in the subtree, leaving only child links; Published
     * calls it on the root before putting the tree into the intent.
     */
    private void Filter(final PictureInP mPictureInp) {
        PictureInP mCp = mPictureInp;
        mCp.mFatherPictureInp = null;
        if (mCp.getmChildsPictureInp() != null) {
            final List<PictureInP> pictureInPs = mCp.getmChildsPictureInp();
            if (pictureInPs != null) {
                for (PictureInP p : pictureInPs) {
                    p.mFatherPictureInp = null;
                    Filter(p);
                }
            }
        }
    }

    /**
     * Shows the tap hint overlay when the root has children and the tap preference is still false.
     * The Observable has no scheduler, so the filter and the overlay run synchronously on the
     * calling thread.
     */
    private void checkTap() {
        if (mPictutr != null && mPictutr.getmChildsPictureInp() != null && mPictutr.getmChildsPictureInp().size() > 0) {
            Observable.just(ShowPipAcitivity.this).filter(new Func1<ShowPipAcitivity, Boolean>() {
                @Override
                public Boolean call(ShowPipAcitivity mShowPipAcitivity) {
                    return !PreferencesUtils.getPipWelcomeTap(mShowPipAcitivity);
                }
            }).subscribe(new Action1<ShowPipAcitivity>() {
                @Override
                public void call(ShowPipAcitivity mShowPipAcitivity) {
                    addPipWelcome(R.drawable.point_pip_tap);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any result the root's parent links and paths are rebuilt and mCurrentInp is
        // reselected by mNode; the request and result codes are not checked.
        FilterBack(mPictutr);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity replays a music-icon tap, which calls play again and flips the
        // rotation.
        onClick(mImageMusic);
    }

    /**
     * Builds the tree from the flat child list. With a null parent it first makes a root from the
     * moment's main image URL (the shared entry or the first file), with path "1" and type "2",
     * and stores it in mPictutr. It then attaches every entry that is a direct child and recurses
     * into each child. When the root's node is "1", entries 1-1 and 1-2 attach to it and 1-1-1
     * attaches to 1-1. Each level scans the whole list.
     */
    private void getPictureP(PictureInP cp, ArrayList<UpPipData.child> mlist) {
        if (cp == null) {
            UpPipData.child c = new UpPipData.child();
            c.setChildx("0");
            c.setChildy("0");
            if (misShare) {
                c.setChildcon(moment.getSharenew().getFricirnew().getFileurl());
            } else {
                c.setChildcon(moment.getFilelistnew().get(0).getFileurl());
            }
            c.setChildpath("1");
            c.setChildtype("2");
            mPictutr = new PictureInP(c);
            cp = mPictutr;
        }
        UpPipData.child c;
        for (Iterator<UpPipData.child> iterator = mlist.iterator(); iterator.hasNext(); ) {
            c = iterator.next();
            if (isDatachilds(cp, c)) {
                PictureInP pictureInP = new PictureInP(c);
                cp.addPictureInp(pictureInP);
                // Children take their node from the entry's path, which isDatachilds and
                // FilterBack later match against.
                pictureInP.setNode(c.getChildpath());
            }
        }
        if (cp.getmChildsPictureInp() != null) {
            List<PictureInP> pictureInPs = cp.getmChildsPictureInp();
            for (PictureInP p : pictureInPs) {
                getPictureP(p, mlist);
            }
        }
    }

    /**
     * A child path has exactly one more "-" segment than its parent and starts with the parent's
     * path followed by "-". For example, parent "1-2" (two segments) matches "1-2-3", but not "1-2" or "1-2-3-4".
     * Because the test uses a prefix, a path such as "5-1-2" does not match parent "1-2".
     */
    private boolean isDatachilds(PictureInP cp, UpPipData.child child) {
        boolean isChild = false;
        String node = cp.getNode();
        String[] split = node.split("-");
        int mFatherNode = split.length;
        if ((child.getChildpath().split("-").length == mFatherNode + 1) && child.getChildpath().startsWith(node + "-")) {
            isChild = true;
        }
        return isChild;
    }

    /**
     * Starts the pip_music animation on the music icon and keeps it in rotateAnimation, which
     * marks the rotation as running.
     */
    private void startMusicAnimator() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.pip_music);
        LinearInterpolator lin = new LinearInterpolator();//动画匀速执行
        rotateAnimation.setInterpolator(lin);
        mImageMusic.startAnimation(rotateAnimation);
    }

    /**
     * The moment's music is used only when none came from the intent.
     */
    private void initMusic() {
        if (music == null && moment != null) {
            music = moment.getMusic();
        }
    }

    /**
     * After a transition into a node that has a parent, shows the slide hint if its preference is
     * still false. Like checkTap, it runs synchronously.
     */
    private void checkSlide() {
        if (mCurrentInp.getmFatherPictureInp() != null) {
            Observable.just(ShowPipAcitivity.this).filter(new Func1<ShowPipAcitivity, Boolean>() {
                @Override
                public Boolean call(ShowPipAcitivity mShowPipAcitivity) {
                    return !PreferencesUtils.getPipWelcomeSlide(mShowPipAcitivity);
                }
            }).subscribe(new Action1<ShowPipAcitivity>() {
                @Override
                public void call(ShowPipAcitivity mShowPipAcitivity) {
                    addPipWelcome(R.drawable.point_pip_slide);
                }
            });
        }
    }

    /**
     * Adds a full-screen hint overlay as its own application window, with the mode chosen by
     * drawable id: click, drag, slide or tap. An id matching none still adds the view with no mode
     * set. The -1, -1 sizes are MATCH_PARENT, and FLAG_NOT_FOCUSABLE keeps key focus off the
     * overlay.
     */
    protected void addPipWelcome(int num) {
        final PipWelcomeView pipWelcomeView = new PipWelcomeView(this);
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
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                -1, -1, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(pipWelcomeView, layoutParams);
    }

    /**
     * Removes the overlay window when the hint reports a click; this is the only place the overlay
     * is taken down.
     */
    class WelcomPipViewClick implements PipWelcomeView.PipWelcomeViewClick {
        @Override
        public void onClick(PipWelcomeView view) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(view);
        }
    }


    /**
     * Base for the display modes. It binds views, builds the tree, and runs the load-then-show
     * cycle: showPipData, then onComplete, then initAnimator, then showAnimator, then showView.
     * Subclasses override these hooks to add counters or download progress, or to turn the cycle
     * off.
     */
    public abstract class ShowPipSuperState implements onLoadEnd, onPreLoad, PipPhotoViewAttacher.PipFling {
        void initData(Activity activity) {
            // mHeight is the display height minus 50 px; both sizes bound bitmap decoding and
            // position markers and transitions.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels - 50;
            // A tree passed in as "PictureInp" is used as is; otherwise it is built from the
            // moment's child list. mCurrentInp is still null at this point, so getPictureP creates
            // the root.
            mPictutr = getIntent().getParcelableExtra("PictureInp");
            if (mPictutr == null) {
                moment = getIntent().getParcelableExtra("moment");
                if (moment == null) {
                    // Without a passed tree or a moment, initData stops before binding any views
                    // or listeners.
                    return;
                }
                ArrayList<UpPipData.child> mlist = moment.getChild();
                getPictureP(mCurrentInp, mlist);
            }
            if (music == null) {
                music = getIntent().getParcelableExtra("music");
            }
            mImagePip = (ImageView) findViewById(R.id.pipImage);
            mImagePipBack = (ImageView) findViewById(R.id.pip_back);
            mPipGroup = (PipGroup) findViewById(R.id.mPipGroup);
            mImageMusic = (ImageView) findViewById(R.id.pip_music);
            mAttacher = new PipPhotoViewAttacher(mImagePip, this);
            // After each zoom or pan, unless touches are blocked, markers are removed and re-added
            // only when checkIsMax reports the base scale, so a zoomed-in image shows no markers.
            mAttacher.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
                @Override
                public void onMatrixChanged(RectF rect) {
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
            // A tap on the image goes to the mode's mImagePipOnClick.
            mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    mImagePipOnClick();
                }
            });
            mImagePipBack.setOnClickListener(ShowPipAcitivity.this);
            mImageMusic.setOnClickListener(ShowPipAcitivity.this);
            initMusic();
            // With a non-empty music URL the icon is shown, and a simulated tap starts playback
            // and the rotation.
            if (music != null && !music.getUrl().equals("")) {
                mImageMusic.setVisibility(View.VISIBLE);
                mAudioHelper = new AudioHelper(ShowPipAcitivity.this);
                onClick(mImageMusic);
            }
            checkTap();
        }

        /**
         * Reports the base scale: true when the drawn rectangle's width or height, truncated to
         * int, equals the image view's. With a 1080x1700 view, a 1080x810 rectangle gives tw = 0,
         * so the result is true. At 2x, a 2160x1620 rectangle gives tw = 1080 and th = -80, so the
         * result is false. Both tolerances are 0.
         */
        private boolean checkIsMax(RectF rect) {
            boolean isMax = false;
            int cwith = 0, cheith = 0;
            int tw = (int) (rect.right - rect.left - mImagePip.getWidth());
            int th = (int) (rect.bottom - rect.top - mImagePip.getHeight());
            if (Math.abs(tw) <= cwith || Math.abs(th) <= cheith) {
                isMax = true;
            }
            return isMax;
        }

        /**
         * Called on a photo tap; each mode decides what that does.
         */
        abstract void mImagePipOnClick();

        /**
         * Loads the current node's image and hands it to onComplete with the direction. Markers
         * are removed and touches blocked first, and mCurrentInp defaults to the root.
         */
        public void showPipData(boolean isBack) {
            removeView();
            mPipGroup.setIntercept(true);
            if (mCurrentInp == null) {
                mCurrentInp = mPictutr;
            }
            // An isEdit value other than -1 marks a local image with a colour filter. It is
            // decoded within mWidth x mHeight and filtered with colo[isEdit - 1], so isEdit 1 uses
            // colo[0]. The decoded copy is recycled once the filtered one exists.
            if (mCurrentInp.getIsEdit() != -1) {
                Bitmap compress = ImageFactory.compress(mCurrentInp.getPath(), mWidth, mHeight);
                Bitmap bitmap = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mCurrentInp.getIsEdit() - 1]);
                compress.recycle();
                onComplete(bitmap, isBack);
                dismissProgress();
            } else {
                // Otherwise the image is loaded through the network helper. The callback reads
                // mCurrentInp when it runs, caches a scaled copy on the first load of that path,
                // and records the file as fully loaded (100 of 100) in the database and on the
                // moment. It then passes the cached bitmap on.
                PlatoImageUtils.showImageByNet(ShowPipAcitivity.this, mCurrentInp.getPath(), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (map.get(mCurrentInp.getPath()) == null) {
                            Bitmap bitmap1 = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                            map.put(mCurrentInp.getPath(), bitmap1);
                        }
                        FileInfoDao.saveDownFile(getDbHelper(), new FileInfo(mCurrentInp.getPath(), 100, 100));
                        if (moment != null) {
                            moment.updata(100, 100, mCurrentInp.getPath());
                        }
                        onComplete(map.get(mCurrentInp.getPath()), isBack);
                    }
                });
            }
        }

        /**
         * Ends a cycle: markers for the current node are added, the progress dialog is dismissed,
         * touches are unblocked, and then the onPreLoad hook runs.
         */
        void showView() {
            showDragView();
            mPipGroup.setIntercept(false);
            onPreLoad();
        }

        @Override
        public void leftFling() {
            if (mCurrentInp.getmFatherPictureInp() != null) {
                removeView();
                mPipGroup.setIntercept(true);
                state.showPipData(true);
            }
        }

        /**
         * Empty hook run at the end of showView.
         */
        void onPreLoad() {
        }

        @Override
        public void onComplete(Bitmap bitmap, boolean isBack) {
            if (isOnce) {
                mImagePip.setImageBitmap(bitmap);
                mAttacher.update();
                showView();
                isOnce = false;
            } else {
                initAnimator(isBack, bitmap);
            }
        }

        /**
         * Adds a centred CENTER_CROP overlay showing the given bitmap. Going forward, the overlay
         * is the child's image and grows from the marker spot. Going back, it is the current
         * child's image: the parent's image is first placed in mImagePip underneath, either
         * filtered locally or loaded from the network and scaled to the screen. The overlay then
         * shrinks onto the child's marker spot on it.
         */
        private void initAnimator(final boolean isBack, final Bitmap bitmap) {
            final ImageView imageView = new ImageView(ShowPipAcitivity.this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(bitmap);
            mPipGroup.addView(imageView);
            if (isBack) {
                if (mCurrentInp.getmFatherPictureInp() != null) {
                    if (mCurrentInp.getmFatherPictureInp().getIsEdit() != -1) {
                        Bitmap compress = ImageFactory.compress(mCurrentInp.getmFatherPictureInp().getPath(), mWidth, mHeight);
                        Bitmap resource = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mCurrentInp.getmFatherPictureInp().getIsEdit() - 1]);
                        resource = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                        mImagePip.setImageBitmap(resource);
                        mAttacher.update();
                        showAnimator(imageView, resource, isBack);
                        compress.recycle();
                    } else {
                        PlatoImageUtils.showImageByNet(ShowPipAcitivity.this, mCurrentInp.getmFatherPictureInp().getPath(), new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Bitmap bitmap1 = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                                mImagePip.setImageBitmap(bitmap1);
                                mAttacher.update();
                                showAnimator(imageView, bitmap1, isBack);
                            }
                        });
                    }
                }
            } else {
                showAnimator(imageView, bitmap, isBack);
            }
        }

        /**
         * Runs the overlay's 500 ms linear transition. The marker spot uses the intrinsic size of
         * the image mImagePip shows, which is the parent image in both directions, and the current
         * node's margin ratios.
         */
        void showAnimator(final ImageView mImageView, final Bitmap bitmap, final boolean isBack) {
            ObjectAnimator anim1, anim2, anim3, anim4;
            AnimatorSet animSet = new AnimatorSet();
            if (isBack) {
                float x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * mCurrentInp.getLeftMarginRatio();
                float y = (mHeight - mImagePip.getDrawable().getIntrinsicHeight()) / 2 + mImagePip.getDrawable().getIntrinsicHeight() * mCurrentInp.getTopMarginRatio();
                anim1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1f, 0f);
                anim2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1f, 0f);
                anim3 = ObjectAnimator.ofFloat(mImageView, "translationX", 0f, x - mWidth / 2);
                anim4 = ObjectAnimator.ofFloat(mImageView, "translationY", 0f, y - mHeight / 2);
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Touches stay blocked for the whole zoom-out.
                        mPipGroup.setIntercept(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mPipGroup.removeView(mImageView);
                        // The parent becomes current only when the zoom-out ends, so from here on
                        // markers and counters refer to it.
                        mCurrentInp = mCurrentInp.getmFatherPictureInp();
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
                float x = (mWidth - mImagePip.getDrawable().getIntrinsicWidth()) / 2 + mImagePip.getDrawable().getIntrinsicWidth() * mCurrentInp.getLeftMarginRatio();
                float y = (mHeight - mImagePip.getDrawable().getIntrinsicHeight()) / 2 + mImagePip.getDrawable().getIntrinsicHeight() * mCurrentInp.getTopMarginRatio();
                anim1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 0f, 1f);
                anim2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 0f, 1f);
                anim3 = ObjectAnimator.ofFloat(mImageView, "translationX", x - mWidth / 2, 0f);
                anim4 = ObjectAnimator.ofFloat(mImageView, "translationY", y - mHeight / 2, 0f);
                animSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The parent's markers are cleared as the zoom-in starts.
                        removeView();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The child's image replaces the parent's under the overlay before the
                        // overlay is removed, and then the child's markers are shown.
                        mImagePip.setImageBitmap(bitmap);
                        mAttacher.update();
                        mPipGroup.removeView(mImageView);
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
     * Preview mode for a tree passed in by the caller. It shows a bottom bar with the node count
     * out of 20, an edit-back button that returns the current node, and a next button that goes on
     * to publishing.
     */
    class PreviewState extends ShowPipSuperState implements onPreLoad {
        RelativeLayout mRelativeLatout;
        private TextView mEditBack;
        private TextView mTxtBottomNum, mNext;

        @Override
        void initData(Activity activity) {
            super.initData(activity);
            mRelativeLatout = (RelativeLayout) activity.findViewById(R.id.show_pip_bottom_group);
            mRelativeLatout.setVisibility(View.VISIBLE);
            mTxtBottomNum = (TextView) findViewById(R.id.mtxt_bottom_num);
            mNext = (TextView) findViewById(R.id.mtxt_bottom_next);
            mEditBack = (TextView) activity.findViewById(R.id.mEditBack);
            mEditBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The result carries the current node's node path, image path and filter index
                    // with result code 200, falling back to the root when nothing is current yet.
                    Intent intent = new Intent();
                    if (mCurrentInp == null) {
                        mCurrentInp = mPictutr;
                    }
                    intent.putExtra("node", mCurrentInp.getNode());
                    intent.putExtra("url", mCurrentInp.getPath());
                    intent.putExtra("isEdit", mCurrentInp.getIsEdit());
                    setResult(200, intent);
                    finish();
                }
            });
            mNext.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Published();
                }
            });
        }

        /**
         * Prepares the root for the release screen. It takes the saved keyword and clears it so it
         * is passed at most once, clears parent links, and flattens a colour filter into a saved
         * file. It then passes the path, position "0", the tree and any music, and stops playback
         * and the icon rotation before the next activity starts.
         */
        private void Published() {
            Intent mIntent = new Intent(ShowPipAcitivity.this, ReleaseContentDataActivity.class);
            final String mKeyword = PreferencesUtils.getKeyWorld(ShowPipAcitivity.this);
            PreferencesUtils.saveKeyWorld(ShowPipAcitivity.this, null);
            if (mKeyword != null)
                mIntent.putExtra("mKeyword", mKeyword);
            Filter(mPictutr);
            // A filtered root is rendered once at 480x800, saved to a file, and its path replaces
            // the original with the filter cleared, so the next screen receives a plain image path.
            if (mPictutr.getIsEdit() != -1) {
                Bitmap compress = ImageFactory.compress(mPictutr.getPath(), 480, 800);
                Bitmap bitmap = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mPictutr.getIsEdit() - 1]);
                mPictutr.setPath(FileUtils.saveBitmap(bitmap));
                mPictutr.setIsEdit(-1);
                bitmap.recycle();
                compress.recycle();
            }
            mIntent.putExtra("mPathurl", mPictutr.getPath());
            mIntent.putExtra("mPosition", "0");
            mIntent.putExtra("PictureInp", mPictutr);
            if (music != null) {
                mIntent.putExtra("music", music);
            }
            if (mAudioHelper != null) {
                mAudioHelper.release();
            }
            rotateAnimation = null;
            mImageMusic.clearAnimation();
            startActivity(mIntent);
        }


        @Override
        public void onLoadNext() {
        }

        @Override
        void showView() {
            super.showView();
            // Shows the total node count against a fixed 20; with six nodes it reads "6/20".
            mTxtBottomNum.setText(mConut + "/20");
        }

        @Override
        void mImagePipOnClick() {

        }

    }

    /**
     * Viewer for a moment with children. It counts visited nodes, downloads all images with a
     * progress bar when the moment is not yet loaded, and offers sharing.
     */
    public class ShowPipState extends ShowPipSuperState implements onPreLoad, PipPhotoViewAttacher.PipFling {
        private TextView mTxTFindNum;
        PipProgress showPipProgress;

        @Override
        public void initData(Activity activity) {
            super.initData(activity);
            mTxTFindNum = (TextView) activity.findViewById(R.id.mpipfind_num);
            mTxTFindNum.setVisibility(View.VISIBLE);
            mImagePipBack.setVisibility(View.VISIBLE);
            // This listener replaces the activity's one set in super.initData, so the back icon
            // here leaves the activity instead of zooming out.
            mImagePipBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAudioHelper != null) {
                        mAudioHelper.release();
                    }
                    rotateAnimation = null;
                    mImageMusic.clearAnimation();
                    finish();
                }
            });
            // mConut is still 1 here because FilterBack runs later in PreLoading, so this first
            // reads "1/1"; onRefreshBottom corrects it when showView runs.
            mTxTFindNum.setText("1/" + mConut);
            showPipProgress = (PipProgress) activity.findViewById(R.id.showPipProgress);
            boolean finish = moment.isFinish();
            int progress = DownLoadManager.INSTANCE.progress(DownLoadManager.INSTANCE.getLists(moment), moment);
            // A moment flagged finished, or more than 90 percent downloaded, counts as done and no
            // download starts. Otherwise touches stay blocked and the progress bar stays visible
            // until update sees 100 or finished.
            if (finish || progress > 90) {
                finish = true;
            }
            if (!finish) {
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
            // Each image change also refreshes the download progress.
            super.onComplete(bitmap, isBack);
            update();
        }

        /**
         * Loads every image of the moment, from the shared list or its own, through Glide with a
         * progress-reporting loader. The list is built on the calling thread and Observable.just
         * already holds it, so only the emission moves to the io scheduler. observeOn then brings
         * it back to the main thread, where the Glide requests start.
         */
        private void DownLoad() {
            boolean share = isShare(moment);
            final List<String> mLists;
            if (share) {
                mLists = getLists(moment.getSharenew().getFricirnew());
            } else {
                mLists = getLists(moment.getFricirnew());
            }
            Observable.just(mLists).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<String> strings) {
                    for (String fileurl : strings) {
                        Glide.with(ShowPipAcitivity.this).using(new ProgressModelLoader(new ProgressUpdate() {
                            @Override
                            public void notifi(long a, long b, String url) {
                                // A finished transfer (bytes read equal to total) is recorded in
                                // the database; every report updates the moment's progress for
                                // that URL and the bar.
                                if (a == b) {
                                    FileInfoDao.saveDownFile(DownLoadManager.INSTANCE.getHelper(), new FileInfo(url, a, b));
                                }
                                moment.updata(a, b, url);
                                update();
                            }
                        })).load(fileurl).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                // A completed load refreshes the progress as well.
                                update();
                            }
                        });
                    }
                }
            });
        }

        /**
         * Posts the progress refresh to the main looper, so it can be called from any thread. At
         * 100 percent or finished it hides the bar, unblocks touches and dismisses the progress
         * dialog.
         */
        private void update() {
            Handler handler = new Handler(getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // This only runs when the child list exists and is not empty, which is how
                    // this state is chosen.
                    if (moment.getChild() != null && moment.getChild().size() > 0) {
                        if (showPipProgress != null) {
                            showPipProgress.setProgress(moment.getProgress());
                        }
                        if (moment.getProgress() == 100f || moment.isFinish()) {
                            showPipProgress.setVisibility(View.GONE);
                            mPipGroup.setIntercept(false);
                            dismissProgress();
                        }
                    }
                }
            });
        }

        /**
         * Preloads the image children (pinpType 0) of the current node into map, each on a new
         * thread. The first child found already cached ends the scan, so children after it are not
         * checked. Here the raw resource is cached, not a scaled copy as in showPipData.
         */
        @Override
        public void onLoadNext() {
            List<PictureInP> pictureInPs = mCurrentInp.getmChildsPictureInp();
            for (final PictureInP p : pictureInPs) {
                if (p.getPinpType() != 0) {
                    continue;
                }
                if (map.get(p.getPath()) != null) {
                    break;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PlatoImageUtils.showImageByNet(ShowPipAcitivity.this, p.getPath(), new SimpleTarget<Bitmap>() {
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
        void showView() {
            super.showView();
            onRefreshBottom();
        }

        /**
         * Shows visited against total; three opened nodes out of six reads "3/6".
         */
        void onRefreshBottom() {
            mTxTFindNum.setText(onClickList.size() + "/" + mConut);
        }

        /**
         * A tap on the image always stops the icon rotation, and at the root it also releases the
         * audio.
         */
        @Override
        void mImagePipOnClick() {
            if (mCurrentInp.getmFatherPictureInp() == null) {
                if (mAudioHelper != null) {
                    mAudioHelper.release();
                }
            }
            rotateAnimation = null;
            mImageMusic.clearAnimation();
        }
    }

    /**
     * Mode for a moment without children: one image with no markers, transitions, counters or
     * progress. Every cycle hook is empty, and initData skips the base setup.
     */
    class SinglePip extends ShowPipSuperState implements onLoadEnd, onPreLoad, PipPhotoViewAttacher.PipFling {

        @Override
        public void leftFling() {

        }

        @Override
        void mImagePipOnClick() {

        }

        @Override
        void showAnimator(ImageView mImageView, Bitmap bitmap, boolean isBack) {

        }

        @Override
        public void onLoadNext() {

        }

        @Override
        void showView() {

        }

        @Override
        void onPreLoad() {

        }

        @Override
        public void onComplete(Bitmap bitmap, boolean isBack) {

        }

        @Override
        public void showPipData(boolean isBack) {
            // The URL comes from the shared entry or the first file, as for the root built in
            // getPictureP.
            String singlePipUrl;
            if (misShare) {
                singlePipUrl = moment.getSharenew().getFricirnew().getFileurl();
            } else {
                singlePipUrl = moment.getFilelistnew().get(0).getFileurl();
            }
            final String finalSinglePipUrl = singlePipUrl;
            PlatoImageUtils.showImageByNet(ShowPipAcitivity.this, singlePipUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The image is recorded as fully loaded before it is placed in the view.
                    FileInfoDao.saveDownFile(getDbHelper(), new FileInfo(finalSinglePipUrl, 100, 100));
                    mImagePip.setImageBitmap(resource);
                    mAttacher.update();
                }
            });
            findViewById(R.id.showPipProgress).setVisibility(View.GONE);
            // Music is read and started here, after initData, with the same non-empty URL check as
            // the base setup.
            initMusic();
            if (music != null && !music.getUrl().equals("")) {
                mImageMusic.setVisibility(View.VISIBLE);
                mAudioHelper = new AudioHelper(ShowPipAcitivity.this);
                onClick(mImageMusic);
            }
        }

        /**
         * Binds only the image, back and music views, and hides the bottom bar and the counter.
         * The attacher gets no fling listener. The simulated music tap creates a helper but plays
         * nothing while music is still null.
         */
        @Override
        void initData(Activity activity) {
            mImagePip = (ImageView) findViewById(R.id.pipImage);
            View back = findViewById(R.id.pip_back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving through back releases the audio and stops the rotation before
                    // finishing.
                    if (mAudioHelper != null) {
                        mAudioHelper.release();
                    }
                    rotateAnimation = null;
                    mImageMusic.clearAnimation();
                    finish();
                }
            });
            findViewById(R.id.show_pip_bottom_group).setVisibility(View.GONE);
            findViewById(R.id.mpipfind_num).setVisibility(View.GONE);
            mAttacher = new PipPhotoViewAttacher(mImagePip, null);
            mImageMusic = (ImageView) findViewById(R.id.pip_music);
            onClick(mImageMusic);
        }
    }

    /**
     * Creates the share helper once, initialised from the shared entry when the moment has one and
     * from its own entry otherwise; later calls reuse it. The success listener is set on every
     * call, and on success it logs an analytics event and closes the share window.
     */
    private void showShare() {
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
        mShareHelper.setShareSuccessListener(new SocialShareHelper.OnShareSuccessListener() {
            @Override
            public void onShareSuccess(SHARE_MEDIA platform) {
                MobclickAgent.onEvent(mContext, "event_moments_sharepic");
                mShareHelper.dismissShareWindow();
            }
        });
        mShareHelper.showShareWindow();
    }

    /**
     * Receives a loaded bitmap and whether the move is back to the parent.
     */
    interface onLoadEnd {
        void onComplete(Bitmap bitmap, boolean isBack);
    }


    /**
     * Preload hook for the children of the current node.
     */
    interface onPreLoad {
        void onLoadNext();
    }

}
