/*
 * Runs an editor for a tree of picture-in-picture nodes: a root photo from the "path" extra, plus
 * child photo, text, user-card, moment and URL nodes pinned at relative positions on their parent
 * image. mCurrentParentNode holds the root, mCurrentNode is the level on screen, and mNodeTotal
 * counts every node in the tree, capped by MAX_NUM. Most changes end in setUiForNodes, which
 * clears the child views and reloads the current image, then initDragView draws one DragView per
 * child. Photo children open with an expand animation and close with a collapse animation on left
 * fling. Child activities return through onActivityResult, and preview strips parent links with
 * Filter; FilterBack restores them when preview returns.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.Music;
import com.quabera.plato.model.Node;
import com.quabera.plato.model.richmoment.RichMomentUrlModel;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.util.EditBitmapUtils;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.RichMomentUtil;
import com.quabera.plato.util.RichMomentViewUtil;
import com.quabera.plato.util.audio.PlatoAudio;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.friends.PipCardActivity;
import com.quabera.plato.view.activity.moment.AlbumActivity;
import com.quabera.plato.view.activity.moment.SelectActivity;
import com.quabera.plato.view.activity.moment.ShowMusicActivity;
import com.quabera.plato.view.activity.moment.TakePhotoActivity;
import com.quabera.plato.view.activity.moment.UpFileServicePip;
import com.quabera.plato.view.activity.personal.SelectMomentActivity;
import com.quabera.plato.view.iview.common.IAudioView;
import com.quabera.plato.view.widget.DragView;
import com.quabera.plato.view.widget.PlatoMenuButton;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.view.widget.richmoment.PipDialog;
import com.quabera.plato.view.widget.richmoment.PipGroup;
import com.quabera.plato.view.widget.richmoment.PipImageView;
import com.quabera.plato.view.widget.richmoment.PipWelcomeView;
import com.quabera.plato.view.widget.richmoment.RichMomentEditMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;

import timber.log.Timber;

/**
 * Acts as the click listener for the music icon and the music and delete buttons, as the DragView
 * listener for taps on child nodes, and as the IAudioView that AudioPresenter reports playback
 * state to.
 */
public class PipActivity extends BaseActivity implements View.OnClickListener, DragView.DragViewListener, IAudioView {

    /**
     * Each request code picks a branch in onActivityResult. For REQUEST_ADD_URL, the branch also
     * depends on whether mEditingUrlNode was set before the editor opened.
     */
    private static final int REQUEST_ADD_MUSIC = 0x01;
    private static final int REQUEST_ADD_PHOTO_FROM_CAMERA = 0x02;
    private static final int REQUEST_PREVIEW_PIP = 0x03;
    private static final int REQUEST_ADD_PHOTO_FROM_ALBUM = 0x04;
    private static final int REQUEST_ADD_USER_CARD = 0x05;
    private static final int REQUEST_ADD_MOMENT = 0x06;
    private static final int REQUEST_ADD_URL = 0x07;
    /**
     * onLongClick checks this limit before it adds a placeholder. The title text uses a literal
     * 25, which matches this value.
     */
    private final int MAX_NUM = 25;
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleBar;
    @BindView(R.id.mtitle)
    View mViewTopToolbar;
    @BindView(R.id.view_menu)
    View mViewBottomToolbar;
    @BindView(R.id.btn_menu_music)
    PlatoMenuButton mMenuMusic;
    @BindView(R.id.btn_menu_delect)
    PlatoMenuButton mMenuDelete;
    @BindView(R.id.mPipGroup)
    PipGroup mPipGroup;
    @BindView(R.id.pipImage)
    PipImageView mIvContainer;
    @BindView(R.id.view_music)
    View mViewMusic;
    @BindView(R.id.iv_music_icon)
    ImageView mIvMusicIcon;
    @BindView(R.id.tv_music_name)
    TextView mTvMusicName;
    @BindView(R.id.mEditGroup)
    LinearLayout mEditGroup;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    private AudioPresenter mAudioPresenter;
    /**
     * Root of the tree, created once in addPicture. Preview, Filter and FilterBack all start from
     * this node, whichever level is on screen.
     */
    private Node mCurrentParentNode;
    /**
     * The node whose image fills mIvContainer and whose children are drawn as DragViews. It
     * changes on expand, collapse and layer delete.
     */
    private Node mCurrentNode;
    /**
     * Position handed to calculateRatios for the next child. onLongClick sets it from the
     * container's x/y, so every new child is placed from the same point.
     */
    private float mTouchX;
    private float mTouchY;
    /**
     * Counts the root, so it starts at 1. Each add adds 1, each single remove takes 1 away, and a
     * layer delete subtracts the subtree size held in mDnum.
     */
    private int mNodeTotal = 1;
    private Music mMusic;
    /**
     * Created lazily on the first long press and reused after that. Its dismiss listener removes
     * the pending placeholder.
     */
    private RichMomentEditMenu mViewNewNodeMenu;
    private DragView mViewPendingNode;
    private Animation mMusicAnimation;
    /**
     * Scratch counter that mDeletePip fills and clearCurrentPip resets to 0 after use.
     */
    int mDnum;
    /**
     * Screen size used as the decode size for images and as the centre reference (width/2,
     * height/2) for every grow and shrink animation.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Scaled bitmaps of untinted images, keyed by path, so returning to a level skips the Glide
     * load. Tinted images are never cached; they are rebuilt on each redraw.
     */
    private Map<String, Bitmap> mBitmapCache = new HashMap<>();
    /**
     * Chooses what a tap on the image does: when true, the toolbars are just shown; when false,
     * the top toolbar slides in and the view is redrawn.
     */
    private boolean mIsShowTitle = true;
    /**
     * Edit and delete mode flags. initDragView reads them after every redraw to reopen the colour
     * strip or the delete dialog, so they must be cleared before a redraw that should leave the
     * mode.
     */
    private boolean mCurrentIsEdit = false;
    private boolean mCurrentIsDelct = false;
    /**
     * Set only by addPhotoNode, so that the end of the expand animation forces both toolbars
     * visible for a newly added photo.
     */
    private boolean isAddPipChild = false;
    /**
     * The URL card being edited. It is remembered while EditUrlNodeActivity is open so the
     * returned card can replace it.
     */
    private Node mEditingUrlNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);
        // Views must be bound before initUi touches them. The presenter gets its view before
        // create().
        ButterKnife.bind(this);
        mAudioPresenter = new AudioPresenter();
        mAudioPresenter.setView(this);
        initUi();
        String path = getIntent().getStringExtra("path");
        // Builds the root node from the image path the caller passed, then performs the first
        // redraw.
        addPicture(path);
        mAudioPresenter.create();
    }


    private void initUi() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
        // The height is reduced by a fixed 50 pixels. It is used only as a decode bound and as an
        // animation centre.
        mHeight = dm.heightPixels - 50;
        mIvContainer.setmPipImageViewGestureDetector(new PipImplementation());
        mMenuMusic.setOnClickListener(this);
        mIvMusicIcon.setOnClickListener(this);
        // Left title button asks for confirmation. Confirming restarts MainActivity on fragment 3
        // in a cleared task and finishes, so nothing of this edit stays on the back stack. The
        // other button only closes the dialog.
        mTitleBar.setLeftBtnClickListener(v -> showDiaLog("确定删除并退出此次编辑吗？", new DialogLinstener() {
            @Override
            public void onClick() {
                Intent main = new Intent(PipActivity.this, MainActivity.class);
                main.putExtra(Extra.FRAGMENT, 3);
                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(main);
                finish();
            }

            @Override
            public void onLeftClick() {

            }
        }));
        // Preview sends the whole tree from the root plus any music. Filter runs before the tree
        // is put into the extra, so the sent nodes carry only child links.
        mTitleBar.setRightBtnClickListener(v -> {
            Intent previewPip = new Intent(mContext, ShowPipActivity.class);
            previewPip.putExtra("node", "1");
            // The preview's path is always the root's, even when a deeper level is on screen.
            previewPip.putExtra("mPathurl", mCurrentParentNode.getPath());
            previewPip.putExtra("mPosition", "0");
            Filter(mCurrentParentNode);
            previewPip.putExtra("PictureInp", mCurrentParentNode);
            if (mMusic != null) {
                previewPip.putExtra("music", mMusic);
            }
            startActivityForResult(previewPip, REQUEST_PREVIEW_PIP);
        });
        mMenuDelete.setOnClickListener(this);

    }


    private void addPicture(String path) {
        // The root is created only when no node exists, so a later call leaves the tree unchanged
        // and only redraws.
        if (mCurrentNode == null && mCurrentParentNode == null) {
            mCurrentParentNode = new Node(path);
            // Takes the tint chosen in SelectActivity for the root image. initDragView resets that
            // static to -1 after the first redraw.
            mCurrentParentNode.setIsEdit(SelectActivity.mCureent);
            mCurrentNode = mCurrentParentNode;
        }
        setUiForNodes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Music is stopped by this activity's TAG before the presenter is destroyed, so playback
        // does not go on after the editor closes.
        mAudioPresenter.stopAudioByTag(TAG);
        mAudioPresenter.destroy();
        mBitmapCache.clear();
        // Dismisses the add-node popup so its window does not outlive the activity.
        if (mViewNewNodeMenu != null) {
            mViewNewNodeMenu.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAudioPresenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAudioPresenter.resume();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open add-node menu and only otherwise leaves the activity.
        if (mViewNewNodeMenu != null && mViewNewNodeMenu.isShowing()) {
            mViewNewNodeMenu.dismiss();
        } else {
            super.onBackPressed();
        }
    }


    private void checkNeedShowTutorial() {
        // Observable.just plus filter acts as a one-shot if: the tap tutorial overlay is added
        // only while the preference still reads false. Because every redraw calls this, it is
        // checked on each redraw.
        Observable.just(this)
                .filter(pipActivity -> !PreferencesUtils.getPipWelcomeClick(pipActivity))
                .subscribe(pipActivity -> addPipWelcome(R.drawable.point_pip_click));
    }

    private void checkSlide() {
        // Only checked when the root has children. Intercept is turned on so PipGroup blocks
        // touches until WelcomPipViewClick turns it off again.
        if (mCurrentParentNode.getChildNodes() != null && mCurrentParentNode.getChildNodes().size() > 0) {
            Observable.just(this)
                    .filter(pipActivity -> !PreferencesUtils.getPipWelcomeSlide(pipActivity))
                    .subscribe(pipActivity -> {
                        mPipGroup.setIntercept(true);
                        addPipWelcome(R.drawable.point_pip_slide);
                    });
        }
    }

    /**
     * Central redraw. It shows progress, clears child views and the toolbar state, checks the
     * tutorials and updates the counter, then loads the current image. initDragView dismisses the
     * progress once the image is in place, so child views are always added after the image is set.
     */
    private void setUiForNodes() {
        showProgress(null);
        removeAllNodeView();
        resetBottomToolbar();
        checkNeedShowTutorial();
        checkNeedShowDragTutorial();
        // Title shows the total against the limit, for example 3 nodes gives "3/25". A total of 1
        // shows "1/25". Delete is visible in both cases.
        if (mNodeTotal > 1) {
            mTitleBar.setTitle(mNodeTotal + "/25");
            mMenuDelete.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setTitle("1/25");
            mMenuDelete.setVisibility(View.VISIBLE);
        }
        // getIsEdit() of -1 means the original image. Any other value v selects tint
        // EditBitmapUtils.colo[v - 1], built synchronously from a compressed decode.
        if (mCurrentNode.getIsEdit() != -1) {
            Bitmap compress = ImageFactory.compress(mCurrentNode.getPath(), mWidth, mHeight);
            // Example: picking the second thumbnail in the colour strip stores 2, so colo[1] is
            // used. That is the same tint initEditImage used to draw that thumbnail.
            Bitmap bitmap = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mCurrentNode.getIsEdit() - 1]);
            mIvContainer.setImageBitmap(bitmap);
            // The compressed source is recycled after tinting. This relies on ColorMarit returning
            // a separate bitmap.
            compress.recycle();
            initDragView();
            dismissProgress();
        } else {
            // Untinted images load once through Glide at screen size, are scaled and cached by
            // path, and initDragView runs in the callback. A cache hit redraws synchronously.
            if (!mBitmapCache.containsKey(mCurrentNode.getPath())) {
                PlatoImageUtils.showImage(this, mIvContainer, mCurrentNode.getPath(), mWidth, mHeight, new SimpleTarget<Bitmap>(mWidth, mHeight) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Bitmap bitmap = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                        mBitmapCache.put(mCurrentNode.getPath(), bitmap);
                        mIvContainer.setImageBitmap(bitmap);
                        initDragView();
                    }
                });
            } else {
                mIvContainer.setImageBitmap(mBitmapCache.get(mCurrentNode.getPath()));
                initDragView();
            }
        }
    }

    private void checkNeedShowDragTutorial() {
        // Both filters must pass: the drag tutorial has not been acknowledged, and the level on
        // screen has at least one child to drag.
        Observable.just(this)
                .filter(pipActivity -> !PreferencesUtils.getPipWelcomeDrage(pipActivity))
                .filter(pipActivity -> mCurrentNode.getChildNodes() != null && mCurrentNode.getChildNodes().size() > 0)
                .subscribe(pipActivity -> addPipWelcome(R.drawable.point_pip_drag));
    }

    /**
     * Adds one DragView per child with this activity as listener, so taps reach onDragViewClick.
     * It then syncs the music bar and the toolbars, and reopens the edit or delete mode if its
     * flag is still set.
     */
    private void initDragView() {
        if (mCurrentNode.getChildNodes() != null) {
            List<Node> nodes = mCurrentNode.getChildNodes();
            for (Node p : nodes) {
                DragView dragView = new DragView(this, p, mIvContainer, this);
                mPipGroup.addView(dragView);
            }
        }
        if (mMusic != null) {
            mViewMusic.setVisibility(View.VISIBLE);
        } else {
            mViewMusic.setVisibility(View.GONE);
        }
        // The title bar and top toolbar mirror the bottom toolbar's visibility. This also restores
        // the top toolbar after editTextNode hid it.
        mTitleBar.setVisibility(mViewBottomToolbar.getVisibility());
        dismissProgress();
        if (mCurrentIsEdit) {
            showColorBitmap();
        } else if (mCurrentIsDelct) {
            mMenuDelete.setChecked(true);
            showDelect();
        }
        mViewTopToolbar.setVisibility(mViewBottomToolbar.getVisibility());
        // The tint chosen in SelectActivity is consumed by the first redraw after it, so the next
        // added photo starts untinted unless a new choice is made.
        SelectActivity.mCureent = -1;
        // The hint shows only at the root level.
        if (mCurrentNode.getParentNode() == null) {
            mTvHint.setVisibility(View.VISIBLE);
        } else {
            mTvHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mIvMusicIcon) {
            // Tapping the music icon toggles playback of the selected track. The URL is used as
            // both id and source, which lets setupViewForPlayingAudio match the playing audio back
            // to mMusic.
            if (mMusic != null && !TextUtils.isEmpty(mMusic.getUrl())) {
                PlatoAudio audio = new PlatoAudio(mMusic.getUrl(), mMusic.getUrl(), mMusic.getName(), null, TAG);
                mAudioPresenter.playOrStopAudio(audio);
            }
        } else {
            if (v == mMenuMusic || v == mMenuDelete) {
                // The toolbar is reset before the tapped button is checked, so only the button
                // just pressed stays checked.
                resetBottomToolbar();
                if (v == mMenuMusic) {
                    mCurrentIsEdit = false;
                    mMenuMusic.setChecked(true);
                    Intent intent = new Intent(mContext, ShowMusicActivity.class);
                    startActivityForResult(intent, REQUEST_ADD_MUSIC);
                } else if (v == mMenuDelete) {
                    mCurrentIsEdit = false;
                    // Delete acts as a toggle. A second tap leaves delete mode and redraws; a
                    // first tap enters it and asks for confirmation.
                    if (mCurrentIsDelct) {
                        mCurrentIsDelct = false;
                        setUiForNodes();
                    } else {
                        mCurrentIsDelct = true;
                        mMenuDelete.setChecked(true);
                        showDelect();
                    }

                }
            }
            dismissProgress();
        }
    }

    private void navigateToParentNode() {
        // Intercept blocks touches for the length of the collapse animation, and its end listener
        // releases it. At the root there is no parent, so intercept is released at once.
        mPipGroup.setIntercept(true);
        mEditGroup.removeAllViews();
        if (mCurrentNode.getParentNode() != null) {
            removeAllNodeView();
            doCollapseNodeAnimation();
        } else {
            mPipGroup.setIntercept(false);
        }
    }

    private void showDelect() {
        // Both answers clear mCurrentIsDelct before redrawing. Otherwise initDragView would open
        // this dialog again.
        showDiaLog("删除本层和本层的所有亮点？", new DialogLinstener() {
            @Override
            public void onClick() {
                clearCurrentPip();
                mCurrentIsDelct = false;
                setUiForNodes();
            }

            @Override
            public void onLeftClick() {
                mCurrentIsDelct = false;
                setUiForNodes();
            }
        });
    }

    /**
     * The positive button, "continue", calls onLeftClick after dismissing. The negative button,
     * "confirm", dismisses and then calls onClick, so the confirmed action sits on the negative
     * button.
     */
    private void showDiaLog(String context, DialogLinstener mDialogLinstener) {
        PipDialog.Builder builder = new PipDialog.Builder(this);
        builder.setMessage(context);
        builder.setPositiveButton("继续创作", (dialog, which) -> {
            mDialogLinstener.onLeftClick();
            dialog.dismiss();
        });
        builder.setNegativeButton("确定", (dialog, which) -> {
            dialog.dismiss();
            mDialogLinstener.onClick();
        });
        builder.create().show();
    }

    /**
     * onClick carries the confirmed action and onLeftClick the "keep editing" choice.
     */
    interface DialogLinstener {
        void onClick();

        void onLeftClick();
    }

    private void clearCurrentPip() {
        Node p = mCurrentNode;
        // Deleting the root layer closes the editor without changing the tree.
        if (mCurrentNode.getParentNode() == null) {
            finish();
        } else {
            List<Node> nodes = mCurrentNode.getChildNodes();
            // Example: a node with two leaf children gives mDnum = 3, so a total of 5 becomes 2. A
            // node with no child list counts as one.
            if (nodes != null) {
                mDeletePip(p);
                mNodeTotal = mNodeTotal - mDnum;
            } else {
                mNodeTotal--;
            }

            mDnum = 0;
            // mCurrentNode moves to the parent before p is removed, because p was the current
            // node. The next redraw then shows the parent level.
            mCurrentNode = mCurrentNode.getParentNode();
            mCurrentNode.remove(p);
        }
    }

    /**
     * 统计以该节点为根的节点数，累加到 mDnum
     */
    private void mDeletePip(Node p) {
        // Pre-order count: p itself, then each child's subtree. A chain of p, then a, then b adds
        // 3.
        mDnum++;
        if (p.getChildNodes() != null) {
            List<Node> nodes = p.getChildNodes();
            for (Node cp : nodes) {
                mDeletePip(cp);
            }
        }
    }

    private void removeAllNodeView() {
        // Children are copied into a list first. Removing them while indexing with getChildAt
        // would shift the indices and skip views.
        int childCount = mPipGroup.getChildCount();
        ArrayList<View> childViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            childViews.add(mPipGroup.getChildAt(i));
        }
        for (View v : childViews) {
            // Only DragViews are released and removed. Other children, such as animation overlays
            // or the text editor, stay in the group.
            if (v instanceof DragView) {
                ((DragView) v).release();
                mPipGroup.removeView(v);
            }
        }
        if (mViewPendingNode != null) {
            mPipGroup.removeView(mViewPendingNode);
            mViewPendingNode = null;
        }
    }

    private void showColorBitmap() {
        mCurrentIsEdit = true;
        // Thumbnails are decoded small (240x480). Index 0 of the list is the untinted image and
        // index i is tint colo[i - 1], so the list has colo.length + 1 entries.
        Bitmap ratio = ImageFactory.compress(mCurrentNode.getPath(), 240, 480);
        List<Bitmap> mBitmaps = new ArrayList<>();
        mBitmaps.add(ratio);
        for (int i = 0; i < EditBitmapUtils.colo.length; i++) {
            mBitmaps.add(EditBitmapUtils.ColorMarit(ratio, EditBitmapUtils.colo[i]));
        }
        initEditImage(mBitmaps);
    }

    private void initEditImage(List<Bitmap> mBitmaps) {
        mEditGroup.removeAllViews();
        for (int i = 0; i < mBitmaps.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_pip_edit, mEditGroup, false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.select_item_photo);
            ImageView mImageSelect = (ImageView) inflate.findViewById(R.id.edit_pip);
            TextView tv = (TextView) inflate.findViewById(R.id.mEditName);
            // The check mark shows on the thumbnail matching the stored tint. The original at
            // index 0 is also marked when the stored value is -1.
            if (mCurrentNode.getIsEdit() == i)
                mImageSelect.setVisibility(View.VISIBLE);
            else if (i == 0 && mCurrentNode.getIsEdit() == -1) {
                mImageSelect.setVisibility(View.VISIBLE);
            }
            if (i != 0)
                tv.setText(EditBitmapUtils.EditName[EditBitmapUtils.NUM - i]);
            imageView.setTag(i);
            imageView.setImageBitmap(mBitmaps.get(i));
            imageView.setOnClickListener(v -> {
                // Tag 0 is stored as -1 (original), other tags as the tint number. mCurrentIsEdit
                // stays true, so the redraw rebuilds this strip with the new mark.
                int tag = (int) v.getTag();
                if (tag == 0) {
                    tag = -1;
                }
                mCurrentNode.setIsEdit(tag);
                mImageSelect.setVisibility(View.VISIBLE);
                setUiForNodes();
            });
            mEditGroup.addView(inflate);
        }
    }


    private void showOptionMenu() {
        // The menu opens only when the root has an image path.
        if (mCurrentParentNode != null && mCurrentParentNode.getPath() != null) {
            if (mViewNewNodeMenu == null) {
                mViewNewNodeMenu = new RichMomentEditMenu(mContext, option -> {
                    // The menu is dismissed before the handler runs. Its dismiss listener removes
                    // the placeholder, so the new child is placed only from the saved
                    // mTouchX/mTouchY.
                    mViewNewNodeMenu.dismiss();
                    switch (option) {
                        case CAMERA:
                            handleAddPhotoFromCamera();
                            break;
                        case ALBUM:
                            handleAddPhotoFromAlbum();
                            break;
                        case TEXT:
                            handleAddText();
                            break;
                        case USER:
                            handleAddUserCard();
                            break;
                        case MOMENT:
                            handleAddMoment();
                            break;
                        case URL:
                            handleAddUrl();
                        default:
                            break;
                    }
                    Timber.d(String.valueOf(option));

                });
                mViewNewNodeMenu.setOnDismissListener(() -> {
                    mPipGroup.removeView(mViewPendingNode);
                    mViewPendingNode = null;
                });
            }
            mViewNewNodeMenu.showAtLocation((View) findViewById(R.id.pipImage), Gravity.BOTTOM, 0, 0);
        }
    }

    private void showDialog() {
        // Asks whether to resume the previous upload. Confirming sets PlatoConstant.isUpNow and
        // starts UpFileServicePip; cancelling finishes the activity.
        AlertDialog dialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).create();
        dialog.setMessage("画中画是否继续上次上传");
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (dialogInterface, i) -> {
            PlatoConstant.isUpNow = true;
            Intent intent = new Intent(this, UpFileServicePip.class);
            startService(intent);
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialogInterface, i) -> finish());
        dialog.show();
    }

    private void AddNodeView() {
        // Placeholder node shown while the add menu is open. Its DragView has no listener, so taps
        // on it are not routed to onDragViewClick.
        Node node = new Node("test");
        node.calculateRatios(mTouchX, mTouchY, mIvContainer, mPipGroup);

        mViewPendingNode = new DragView(mContext, node, mIvContainer, null);
        mPipGroup.addView(mViewPendingNode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_PHOTO_FROM_CAMERA || requestCode == REQUEST_ADD_PHOTO_FROM_ALBUM) {
            // Photo results are accepted on any resultCode, as long as a "path" extra comes back.
            if (data != null && data.getStringExtra("path") != null) {
                addPhotoNode(data.getStringExtra("path"));
            }
        } else if (requestCode == REQUEST_PREVIEW_PIP) {
            // Back from preview: parent links are restored first, because navigation and delete
            // read getParentNode. The music icon click then toggles playback, and the view is
            // redrawn.
            FilterBack(mCurrentParentNode);
            onClick(mIvMusicIcon);
            setUiForNodes();
        } else if (requestCode == REQUEST_ADD_MUSIC) {
            resetBottomToolbar();
            // RESULT_OK with data sets the track and starts it. RESULT_REMOVE_MUSIC clears it and
            // stops playback. Both paths redraw so the music bar follows mMusic.
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                mMusic = data.getParcelableExtra("music");
                mTvMusicName.setText(mMusic.getName());
                onClick(mIvMusicIcon);
            } else if (resultCode == ShowMusicActivity.RESULT_REMOVE_MUSIC) {
                mMusic = null;
                mAudioPresenter.stopAudioByTag(TAG);
            }
            setUiForNodes();
        } else if (requestCode == REQUEST_ADD_USER_CARD) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // On RESULT_OK this branch expects a "user" extra in data. The new card is added at
            // the saved position and then opened for display.
            Friend user = data.getParcelableExtra("user");
            Node node = RichMomentUtil.buildUserCardNode(user);
            addChildNode(node);
            onDragViewClick(node);
        } else if (requestCode == REQUEST_ADD_MOMENT) {
            if (resultCode != RESULT_OK) {
                return;
            }
            FricirList moment = data.getParcelableExtra(Extra.MOMENT);
            Node node = RichMomentUtil.buildMomentCardNode(moment);
            addChildNode(node);
            onDragViewClick(node);
        } else if (requestCode == REQUEST_ADD_URL) {
            Node editedNode = mEditingUrlNode;
            // The edited node is cleared before the result check, so cancelling the URL editor
            // forgets it.
            mEditingUrlNode = null;
            if (resultCode != RESULT_OK || data == null) {
                return;
            }
            RichMomentUrlModel richMomentUrlModel = data.getParcelableExtra(Extra.RICH_MOMENT_URL);
            Node node = RichMomentUtil.buildUrlCardNode(richMomentUrlModel);
            // When the old card is still among the children, it is removed and the count drops by
            // 1, so the following addChildNode leaves the total unchanged.
            if (editedNode != null && mCurrentNode.getChildNodes() != null && mCurrentNode.getChildNodes().remove(editedNode)) {
                mNodeTotal -= 1;
            }
            addChildNode(node);
            onDragViewClick(node);
        } else {
            // Any other request only restores parent links and redraws, and only once a root
            // exists.
            if (mCurrentParentNode == null) return;
            FilterBack(mCurrentParentNode);
            setUiForNodes();
        }
        // Early returns above skip this refresh of the music icon state.
        mAudioPresenter.showAudioPlayingStatus();
    }

    private void addChildNode(Node node) {
        // New children are placed relative to the saved long-press position, then the level is
        // redrawn with the added DragView.
        node.calculateRatios(mTouchX, mTouchY, mIvContainer, mPipGroup);

        mCurrentNode.addChildNode(node);

        mNodeTotal += 1;
        setUiForNodes();
    }

    private void removeNode(Node node) {
        // Expects the current node to have a child list, which holds for any node that was shown
        // as a DragView.
        mCurrentNode.getChildNodes().remove(node);
        mNodeTotal -= 1;
        setUiForNodes();
    }

    private void addPhotoNode(String path) {

        Node node = new Node(path);
        // The new photo takes the tint chosen in SelectActivity. It becomes the current node at
        // once, and the expand animation then shows it.
        node.setIsEdit(SelectActivity.mCureent);
        node.calculateRatios(mTouchX, mTouchY, mIvContainer, mPipGroup);

        mCurrentNode.addChildNode(node);
        mNodeTotal += 1;
        mCurrentNode = node;

        isAddPipChild = true;
        doNodeExpandAnimation();
    }

    @Override
    public void onDragViewClick(Node node) {
        mEditGroup.removeAllViews();
        // Text opens the inline editor; user and moment cards open with a remove callback. URL
        // cards open with an edit callback. Any other type is treated as a photo level to enter.
        if (node.getType() == Node.TYPE_TEXT) {
            editTextNode(node);
        } else if (node.getType() == Node.TYPE_USER_CARD) {
            RichMomentViewUtil.displayEditableUserCard(mContext, node, () -> removeNode(node));
        } else if (node.getType() == Node.TYPE_MOMENT) {
            RichMomentViewUtil.displayEditableMomentCard(mContext, node, () -> removeNode(node));
        } else if (node.getType() == Node.TYPE_URL) {
            RichMomentViewUtil.displayEditableUrlCard(mContext, node, url -> {
                Intent addUrl = new Intent(mContext, EditUrlNodeActivity.class);
                addUrl.putExtra(Extra.RICH_MOMENT_URL, url);
                mEditingUrlNode = node;
                startActivityForResult(addUrl, REQUEST_ADD_URL);
                // The old node is removed only when the edited one comes back through
                // REQUEST_ADD_URL as a new child, so cancelling the editor keeps the card.
            });
        } else {
            // Child views are cleared before descending so the old level's DragViews do not show
            // during the expand animation.
            removeAllNodeView();
            mCurrentNode = node;
            doNodeExpandAnimation();
        }
    }

    private void doCollapseNodeAnimation() {
        // The overlay shows the current image centred over the container. The container then loads
        // the parent image beneath it, and the overlay shrinks away.
        final ImageView imageView = new ImageView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        initMPipImage(mCurrentNode, imageView, () -> {
            mPipGroup.addView(imageView);
            initMPipImage(mCurrentNode.getParentNode(), mIvContainer, () -> doImageCollapseAnimation(imageView));
        });

    }

    private void initMPipImage(Node node, ImageView imageView, LoadImage image) {
        // Nodes without a path never call finish, so a collapse chain stops at such a node.
        if (node.getPath() != null) {
            // Tinted images are built and scaled synchronously, and finish runs before the source
            // is recycled. Untinted images arrive asynchronously through Glide.
            if (node.getIsEdit() != -1) {
                Bitmap compress = ImageFactory.compress(node.getPath(), mWidth, mHeight);
                Bitmap bitmap = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[node.getIsEdit() - 1]);
                bitmap = ImageFactory.ScaleBitmap(bitmap, mWidth, mHeight);
                imageView.setImageBitmap(bitmap);
                image.finish();
                compress.recycle();
            } else {
                PlatoImageUtils.showImageByNet(this, node.getPath(), new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Bitmap bitmap = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                        imageView.setImageBitmap(bitmap);
                        image.finish();

                    }
                });
            }
        }

    }

    /**
     * Called once the image has been set on the target view.
     */
    interface LoadImage {
        void finish();
    }

    private void doImageCollapseAnimation(final ImageView imageView) {
        initMPipImage(mCurrentNode.getParentNode(), mIvContainer, () -> {
            // Target point of the child's pin on the centred parent image. Example: width 1080,
            // drawable 900 wide gives a margin of 90; a left ratio of 0.5 gives x = 540, so
            // translationX ends at 0. The integer divisions drop fractions.
            float x = (mWidth - mIvContainer.getDrawable().getIntrinsicWidth()) / 2 + mIvContainer.getDrawable().getIntrinsicWidth() * mCurrentNode.getLeftMarginRatio();
            float y = (mHeight - mIvContainer.getDrawable().getIntrinsicHeight()) / 2 + mIvContainer.getDrawable().getIntrinsicHeight() * mCurrentNode.getTopMarginRatio();
            AnimatorSet animSet = new AnimatorSet();
            // Scale goes from 1 to 0 while the overlay moves from the centre to the pin, over 500
            // ms with linear timing.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0);
            ObjectAnimator anim3 = ObjectAnimator.ofFloat(imageView, "translationX", 0, x - mWidth / 2);
            ObjectAnimator anim4 = ObjectAnimator.ofFloat(imageView, "translationY", 0, y - mHeight / 2);
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mPipGroup.setIntercept(false);
                    mPipGroup.removeView(imageView);
                    // mCurrentNode stays the child during the animation, because the ratios above
                    // come from it. Only at the end does it move to the parent, followed by a
                    // redraw.
                    mCurrentNode = mCurrentNode.getParentNode();
                    mCurrentIsEdit = false;
                    setUiForNodes();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animSet.setDuration(500);
            animSet.setInterpolator(new LinearInterpolator());
            animSet.playTogether(anim1, anim2, anim3, anim4);
            animSet.start();
        });
    }

    private void doNodeExpandAnimation() {
        final ImageView imageView = new ImageView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        // Tinted images build the overlay synchronously. Untinted ones wait for Glide and add the
        // overlay in the callback. The container keeps its old image until the expand ends.
        if (mCurrentNode.getIsEdit() != -1) {
            Bitmap compress = ImageFactory.compress(mCurrentNode.getPath(), mWidth, mHeight);
            Bitmap bitmap = EditBitmapUtils.ColorMarit(compress, EditBitmapUtils.colo[mCurrentNode.getIsEdit() - 1]);
            imageView.setImageBitmap(bitmap);
            mPipGroup.addView(imageView);
            doImageExpandAnimation(imageView, bitmap);
            compress.recycle();
            dismissProgress();
        } else {
            PlatoImageUtils.showImage(this, mIvContainer, mCurrentNode.getPath(), mWidth, mHeight, new SimpleTarget<Bitmap>(mWidth, mHeight) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    Bitmap bitmap = ImageFactory.ScaleBitmap(resource, mWidth, mHeight);
                    imageView.setImageBitmap(bitmap);
                    mPipGroup.addView(imageView);
                    doImageExpandAnimation(imageView, bitmap);
                }
            });
        }

    }


    private void resetBottomToolbar() {
        // Clears the colour strip and unchecks both buttons. The mode flags are left unchanged.
        mEditGroup.removeAllViews();
        mMenuMusic.setChecked(false);
        mMenuDelete.setChecked(false);
    }

    private void editTextNode(Node node) {
        // Editor view is inflated into the PipGroup itself. A null node means a new text, a
        // non-null node means editing existing text.
        View editorView = LayoutInflater.from(this).inflate(R.layout.item_pip_txt, mPipGroup, false);
        PlatoTitleBar titleBar = (PlatoTitleBar) editorView.findViewById(R.id.view_title);
        EditText mEditText = (EditText) editorView.findViewById(R.id.mEditContent);
        if (node != null) {
            mEditText.setText(node.getTagText());
        }
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mViewTopToolbar.setVisibility(View.INVISIBLE);
        mPipGroup.addView(editorView);
        // The keyboard is requested on a Timer thread 998 ms after focus was requested.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
            }
        }, 998);
        // Cancel closes the editor and redraws without touching the tree.
        titleBar.setLeftBtnClickListener(v -> {
            hideSoftInput(mEditText);
            mPipGroup.removeView(editorView);
            setUiForNodes();
        });
        titleBar.setRightBtnClickListener(v -> {
            String s = mEditText.getText().toString().trim();
            // Trimmed empty text deletes an existing text node, or shows a toast for a new one.
            if (s.length() == 0) {
                if (node != null) {
                    hideSoftInput(mEditText);
                    mPipGroup.removeView(editorView);
                    removeNode(node);
                } else {
                    showToast("请输入内容");
                }
                return;
            }
            if (node != null) {
                node.setTagText(s);
                hideSoftInput(mEditText);
                mPipGroup.removeView(editorView);
                setUiForNodes();
                return;
            }
            hideSoftInput(mEditText);
            mPipGroup.removeView(editorView);
            // New text becomes a TYPE_TEXT child at the saved long-press position.
            Node newNode = new Node(Node.TYPE_TEXT, s);
            addChildNode(newNode);
        });
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        // Hiding is attempted only while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void doImageExpandAnimation(final ImageView imageView, final Bitmap bitmap) {
        // Start point is the child's pin on the container's laid-out bounds. Example: left 0,
        // width 1080, ratio 0.25 gives x = 270, so translationX starts at 270 - 540 = -270 and
        // ends at 0.
        float x = mIvContainer.getLeft() + mIvContainer.getWidth() * mCurrentNode.getLeftMarginRatio();
        float y = mIvContainer.getTop() + mIvContainer.getHeight() * mCurrentNode.getTopMarginRatio();
        // The overlay grows from 0 to full size while moving from the pin to the centre, the
        // reverse of the collapse.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(imageView, "scaleY", 0f, 1f);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(imageView, "translationX", x - mWidth / 2, 0);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(imageView, "translationY", y - mHeight / 2, 0);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(anim1, anim2, anim3, anim4);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The start clears the old level's views and updates the counter. A "预览" (preview)
                // right button is added each time an expansion starts with more than one node.
                removeAllNodeView();
                resetBottomToolbar();
                if (mNodeTotal > 1) {
                    mTitleBar.setTitle(mNodeTotal + "/25");
                    mTitleBar.addRightButton("预览");
                    mMenuDelete.setVisibility(View.VISIBLE);
                } else {
                    mTitleBar.setTitle("1/25");
                    mMenuDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeAllNodeView();
                // Only now does the container take the new image. The overlay is then removed and
                // both modes are cleared before the child views are built.
                mIvContainer.setImageBitmap(bitmap);
                mPipGroup.removeView(imageView);
                mCurrentIsEdit = false;
                mCurrentIsDelct = false;
                // A newly added photo forces both toolbars visible. Entering an existing level
                // keeps the current visibility.
                if (isAddPipChild) {
                    isAddPipChild = false;
                    mViewTopToolbar.setVisibility(View.VISIBLE);
                    mViewBottomToolbar.setVisibility(View.VISIBLE);
                    mIsShowTitle = true;
                }
                checkSlide();
                initDragView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSet.start();
    }

    private void showAnimatorTxt(float x, float y, View view, boolean isBack) {
        showAnimatorTxt(x, y, view, isBack, null);
    }

    /**
     * Grows a view from (x, y) to the screen centre, or with isBack shrinks it from the centre to
     * (x, y), over 500 ms with linear timing.
     */
    private void showAnimatorTxt(float x, float y, View view, boolean isBack, Animator.AnimatorListener listener) {
        AnimatorSet animSet = new AnimatorSet();
        if (!isBack) {
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
            ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "translationX", x - mWidth / 2, 0);
            ObjectAnimator anim4 = ObjectAnimator.ofFloat(view, "translationY", y - mHeight / 2, 0);
            animSet.playTogether(anim1, anim2, anim3, anim4);
        } else {

            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0);
            ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "translationX", 0, x - mWidth / 2);
            ObjectAnimator anim4 = ObjectAnimator.ofFloat(view, "translationY", 0, y - mHeight / 2);
            animSet.playTogether(anim1, anim2, anim3, anim4);
        }
        if (listener != null) {
            animSet.addListener(listener);
        }
        animSet.setDuration(500);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.start();
    }


    /**
     * 清除节点树中的父节点引用
     */
    private void Filter(Node node) {
        // The root's own parent is cleared too. Until FilterBack runs, getParentNode returns null
        // at every level, so collapse and layer delete would treat any node as the root.
        node.setParentNode(null);
        if (node.getChildNodes() != null) {
            List<Node> nodes = node.getChildNodes();
            if (nodes != null) {
                for (Node p : nodes) {
                    p.setParentNode(null);
                    Filter(p);
                }
            }
        }
    }

    /**
     * 恢复节点树中的父节点引用
     */
    private void FilterBack(Node mPictureInp) {
        // The root's parent is not set here, so the root keeps a null parent. Every descendant
        // gets its parent back, recursively.
        if (mPictureInp.getChildNodes() != null) {
            List<Node> nodes = mPictureInp.getChildNodes();
            if (nodes != null) {
                for (Node p : nodes) {
                    p.setParentNode(mPictureInp);
                    FilterBack(p);
                }
            }
        }
    }

    private void transLate(int x, int tox, int y, int toy, View view) {
        transLate(x, tox, y, toy, view, null);
    }

    private void transLate(int x, int tox, int y, int toy, View view, Animation.AnimationListener listener) {
        // TranslateAnimation takes from-X, to-X, from-Y, to-Y deltas, which is the argument order
        // used here. The listener is attached after the animation is set on the view.
        TranslateAnimation animation = new TranslateAnimation(x, tox, y, toy);
        animation.setDuration(500);
        view.setAnimation(animation);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }

    }

    /**
     * Gestures on the main image: tap toggles the chrome, long press starts adding a child, and
     * left fling goes up one level.
     */
    class PipImplementation implements PipImageView.PipImageViewGestureDetector {

        @Override
        public void onClick() {
            // Intercept is turned on first and turned off on both paths: at once when the title is
            // shown, or at the end of the slide-in.
            mPipGroup.setIntercept(true);
            if (mNodeTotal > 1) {
                mTitleBar.setTitle(mNodeTotal + "/25");
                mMenuDelete.setVisibility(View.VISIBLE);
            } else {
                mTitleBar.setTitle("1/25");
                mMenuDelete.setVisibility(View.VISIBLE);
            }
            if (mIsShowTitle) {
                mPipGroup.setIntercept(false);
                resetBottomToolbar();
                mTitleBar.setVisibility(View.VISIBLE);
                mViewBottomToolbar.setVisibility(View.VISIBLE);
            } else {
                mTitleBar.setVisibility(View.VISIBLE);
                mViewBottomToolbar.setVisibility(View.VISIBLE);
                // The top toolbar slides down from one toolbar height above its place. At the end
                // a full redraw runs.
                transLate(0, 0, -mViewTopToolbar.getHeight(), 0, mViewTopToolbar, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mTitleBar.setVisibility(View.VISIBLE);
                        mViewBottomToolbar.setVisibility(View.VISIBLE);
                        if (mMusic != null) {
                            mViewMusic.setVisibility(View.VISIBLE);
                        } else {
                            mViewMusic.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mPipGroup.setIntercept(false);
                        mIsShowTitle = true;
                        mViewTopToolbar.setVisibility(View.VISIBLE);
                        setUiForNodes();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            dismissProgress();
        }

        @Override
        public void onLongClick() {
            // Stores the container's position rather than the touch point, so every new child
            // starts from the same spot.
            mTouchX = mIvContainer.getX();
            mTouchY = mIvContainer.getY();
            resetBottomToolbar();

            // Example: with 25 nodes in the tree, a long press shows the limit toast and adds
            // nothing.
            if (mNodeTotal >= MAX_NUM) {
                showToast("超出上限");
                return;
            }

            AddNodeView();
            showOptionMenu();
        }


        @Override
        public void onLeftFling() {
            navigateToParentNode();
        }
    }

    @Override
    public Context context() {
        // Context handed to AudioPresenter through IAudioView.
        return mContext;
    }

    @Override
    public void setupViewForPlayingAudio(PlatoAudio audio) {
        // The icon spins only while the playing audio's id equals the selected track's URL. Any
        // other audio, or no selected track, stops the spin.
        if (mMusic == null || !audio.getId().equals(mMusic.getUrl())) {
            stopMusicAnimation();
        } else {
            startMusicAnimation();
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

    private void handleAddUserCard() {
        Intent intent = new Intent();
        intent.setClass(mContext, PipCardActivity.class);
        startActivityForResult(intent, REQUEST_ADD_USER_CARD);
    }

    private void handleAddPhotoFromCamera() {
        Intent intent = new Intent(mContext, TakePhotoActivity.class);
        startActivityForResult(intent, REQUEST_ADD_PHOTO_FROM_CAMERA);
    }

    private void handleAddPhotoFromAlbum() {
        Intent intent = new Intent(mContext, AlbumActivity.class);
        // The "Pip" flag tells AlbumActivity that the pick is for this editor. The result comes
        // back as a "path" extra.
        intent.putExtra("Pip", true);
        startActivityForResult(intent, REQUEST_ADD_PHOTO_FROM_ALBUM);
    }

    private void handleAddText() {
        editTextNode(null);
    }

    private void handleAddMoment() {
        Intent intent = new Intent();
        intent.setClass(mContext, SelectMomentActivity.class);
        startActivityForResult(intent, REQUEST_ADD_MOMENT);
    }

    private void handleAddUrl() {
        Intent addUrl = new Intent(mContext, EditUrlNodeActivity.class);
        startActivityForResult(addUrl, REQUEST_ADD_URL);
    }

    private void startMusicAnimation() {
        // A fresh animation is loaded on each start, and stopMusicAnimation drops the reference,
        // so one start does not reuse a cleared instance.
        mMusicAnimation = AnimationUtils.loadAnimation(this, R.anim.pip_music);
        mMusicAnimation.setInterpolator(new LinearInterpolator());
        mIvMusicIcon.startAnimation(mMusicAnimation);
    }

    private void stopMusicAnimation() {
        mIvMusicIcon.clearAnimation();
        mMusicAnimation = null;
    }

    class WelcomPipViewClick implements PipWelcomeView.PipWelcomeViewClick {

        @Override
        public void onClick(PipWelcomeView view) {
            // Releases the touch block set while the tutorial was showing. The overlay was added
            // through WindowManager, so removing it there takes it off the screen.
            mPipGroup.setIntercept(false);
            mPipGroup.removeView(view);
            ((WindowManager) (getSystemService(Context.WINDOW_SERVICE))).removeView(view);
        }
    }

    protected void addPipWelcome(int num) {
        PipWelcomeView pipWelcomeView = new PipWelcomeView(this);
        pipWelcomeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The drawable id picks the tutorial mode. An id outside these four gets no click handler.
        if (num == R.drawable.point_pip_click) {
            pipWelcomeView.setClick(this, new WelcomPipViewClick());
        } else if (num == R.drawable.point_pip_drag) {
            pipWelcomeView.setDrag(this, new WelcomPipViewClick());
        } else if (num == R.drawable.point_pip_slide) {
            pipWelcomeView.setSlide(this, new WelcomPipViewClick());
        } else if (num == R.drawable.point_pip_tap) {
            pipWelcomeView.setTap(this, new WelcomPipViewClick());
        }

        // The overlay fills the screen as an application window. The flags value 520 is passed
        // through as a raw value.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION, 520, PixelFormat.TRANSLUCENT);
        // Added with gravity TOP and full-screen size, so the overlay covers the whole editor,
        // toolbars included.
        layoutParams.gravity = Gravity.TOP;
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).addView(pipWelcomeView, layoutParams);
    }
}
