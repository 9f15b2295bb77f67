/*
 * Screen for editing a rich moment; it is the view for RMComposePresenter. Taps, long presses and
 * bar buttons go straight to presenter handlers, and the presenter answers through IRMComposeView
 * to draw nodes, show the new-point menu and show the confirm dialogs. A long press leads to
 * showNewNodeMenu. Each menu option opens another screen with startActivityForResult, or the text
 * dialog, and the answer becomes a handleAdd call. Every path that ends without content calls
 * handleNewNodeMenuDismiss so the presenter drops the pending point.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.moment.richmoment.media.RMMusicModel;
import com.quabera.plato.model.moment.richmoment.media.RMTextModel;
import com.quabera.plato.model.moment.richmoment.media.RMUrlModel;
import com.quabera.plato.model.moment.richmoment.node.NodeModel;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.moment.richmoment.RMBasePresenter;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.common.AlbumActivity;
import com.quabera.plato.view.activity.moment.MyFavoriteMomentsActivity;
import com.quabera.plato.view.activity.user.FriendListActivity;
import com.quabera.plato.view.iview.moment.richmoment.IRMComposeView;
import com.quabera.plato.view.widget.PlatoInputDialog;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.richmoment.RichMomentEditMenu;

import java.io.File;

import javax.inject.Inject;

/**
 * Composes a rich moment: a long press on the picture places a new point, which becomes a photo
 * (opening a new layer), a text, a user card, a bookmarked moment or a web link; a right fling
 * goes back a layer. Background music, layer removal and preview are on the bars.
 */
public class RMComposeActivity extends RMBaseActivity implements IRMComposeView {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_USER = 3;
    private static final int REQUEST_MOMENT = 4;
    private static final int REQUEST_URL = 5;
    private static final int REQUEST_MUSIC = 6;
    /** Result code FriendListActivity uses for a picked user. */
    private static final int RESULT_USER_PICKED = 6;

    @Inject
    IPlatoImageLoader mImageLoader;
    @Inject
    RMComposePresenter mPresenter;

    private TextView mTvHint;
    private ImageView mBtnDelete;
    private ImageView mBtnMusic;
    private RichMomentEditMenu mNewNodeMenu;
    /**
     * Set just before the camera starts, because with EXTRA_OUTPUT the camera writes to this file
     * and its result carries no path.
     */
    private String mCameraPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so both fields are set before super.onCreate and before
        // getRMPresenter can hand out the presenter.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm_compose);
        initRichMomentViews();
        initUi();

        // The view is attached before the intent is handed over, so the presenter can already draw
        // while it reads its data.
        mPresenter.setView(this);
        mPresenter.initWithData(getIntent());
    }

    private void initUi() {
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mBtnDelete = (ImageView) findViewById(R.id.btn_delete);
        mBtnMusic = (ImageView) findViewById(R.id.btn_music);

        mTitleBar.setLeftBtnClickListener(v -> showExitConfirmDialog());
        mTitleBar.addRightButton("预览");
        mTitleBar.setRightBtnClickListener(v -> mPresenter.handlePreviewClick());

        mBranchNodeView.setIsEditable(true);
        // The long-press position arrives as ratios of the picture's size, not as pixels.
        mBranchNodeView.setOnLongPressInsideImageListener(
                (xRatio, yRatio) -> mPresenter.handleLongPressInsideImage(xRatio, yRatio));
        mBranchNodeView.setOnNodeDeleteClickListener(node -> mPresenter.handleRemoveNode(node));

        mViewMusic.setCloseListener(v -> mPresenter.handleRemoveMusic());
        mBtnDelete.setOnClickListener(v -> mPresenter.handleRemoveBranchClick());
        mBtnMusic.setOnClickListener(v -> startActivityForResult(
                new Intent(mContext, RMEditMusicActivity.class), REQUEST_MUSIC));
    }

    @Override
    protected RMBasePresenter getRMPresenter() {
        return mPresenter;
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the title bar's left button.
        showExitConfirmDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA:
                // The file must also exist, because a cancelled or failed capture can leave none.
                if (resultCode == Activity.RESULT_OK && mCameraPhotoPath != null
                        && new File(mCameraPhotoPath).exists()) {
                    mPresenter.handleAddPhoto(mCameraPhotoPath);
                    return;
                }
                break;
            case REQUEST_ALBUM:
                if (resultCode == Activity.RESULT_OK && data != null
                        && data.getStringExtra("file_path") != null) {
                    mPresenter.handleAddPhoto(data.getStringExtra("file_path"));
                    return;
                }
                break;
            case REQUEST_USER:
                // The friend list answers with its own result code rather than RESULT_OK.
                if (resultCode == RESULT_USER_PICKED && data != null) {
                    UserModel user = data.getParcelableExtra("user");
                    if (user != null) {
                        mPresenter.handleAddUser(user);
                        return;
                    }
                }
                break;
            case REQUEST_MOMENT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    MomentModel moment = data.getParcelableExtra("moment");
                    if (moment != null) {
                        mPresenter.handleAddMoment(moment);
                        return;
                    }
                }
                break;
            case REQUEST_URL:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    RMUrlModel url = data.getParcelableExtra("rich_moment_url");
                    if (url != null) {
                        mPresenter.handleAddUrl(url);
                        return;
                    }
                }
                break;
            // Music is not tied to a new point, so every outcome returns before the placeholder is
            // dropped; RESULT_OK without a music extra changes nothing.
            case REQUEST_MUSIC:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    RMMusicModel music = data.getParcelableExtra("music");
                    if (music != null) {
                        mPresenter.handleAddMusic(music);
                    }
                } else if (resultCode == RMEditMusicActivity.RESULT_CLEAR_MUSIC) {
                    mPresenter.handleRemoveMusic();
                }
                return;
            default:
                // Unknown request codes belong to no new point and leave the presenter alone.
                return;
        }
        // The new point was not filled, so its placeholder is dropped again.
        mPresenter.handleNewNodeMenuDismiss();
    }

    @Override
    public void drawNode(NodeModel node) {
        mBranchNodeView.displayNodeModel(node);
    }

    @Override
    public void showNewNodeMenu() {
        // The menu is built once and reused for every later long press.
        if (mNewNodeMenu == null) {
            mNewNodeMenu = new RichMomentEditMenu(mContext, option -> {
                // The placeholder stays until the chosen screen answers.
                mNewNodeMenu.setOnDismissListener(null);
                mNewNodeMenu.dismiss();
                handleMenuOption(option);
            });
        }
        // Set again on every show, because choosing an option clears it. A dismissal without a
        // choice therefore drops the placeholder.
        mNewNodeMenu.setOnDismissListener(() -> mPresenter.handleNewNodeMenuDismiss());
        mNewNodeMenu.showAtLocation(mBranchNodeView, Gravity.BOTTOM, 0, 0);
    }

    private void handleMenuOption(RichMomentEditMenu.Option option) {
        switch (option) {
            case CAMERA:
                File dir = new File(PlatoConstant.TEMP_IMG_DIR);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name comes from the current time in milliseconds, so each capture gets a
                // fresh file in the temp folder.
                File photo = new File(dir, System.currentTimeMillis() + ".jpg");
                mCameraPhotoPath = photo.getAbsolutePath();
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                startActivityForResult(camera, REQUEST_CAMERA);
                break;
            case ALBUM:
                Intent album = new Intent(mContext, AlbumActivity.class);
                album.putExtra("mIsAddCamera", false);
                startActivityForResult(album, REQUEST_ALBUM);
                break;
            case TEXT:
                showTextInputDialog();
                break;
            case USER:
                Intent user = new Intent(mContext, FriendListActivity.class);
                user.putExtra("is_show_group", false);
                startActivityForResult(user, REQUEST_USER);
                break;
            case MOMENT:
                Intent moment = new Intent(mContext, MyFavoriteMomentsActivity.class);
                moment.putExtra("is_select_mode", true);
                startActivityForResult(moment, REQUEST_MOMENT);
                break;
            case URL:
                startActivityForResult(new Intent(mContext, RMEditUrlActivity.class), REQUEST_URL);
                break;
            default:
                // Options with no handler here drop the placeholder at once.
                mPresenter.handleNewNodeMenuDismiss();
                break;
        }
    }

    private void showTextInputDialog() {
        final PlatoInputDialog dialog = new PlatoInputDialog(mContext);
        dialog.setMessage("添加文字");
        dialog.setInputHint("请输入文字");
        dialog.setConfirmClickListener(v -> {
            String text = dialog.getInput();
            // Empty input keeps the dialog open with a toast, so the point stays pending.
            if (TextUtils.isEmpty(text)) {
                toast("请输入文字");
                return;
            }
            // The dismiss listener is cleared first, so closing after a valid entry does not drop
            // the point that handleAddText fills.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            mPresenter.handleAddText(new RMTextModel(text));
        });
        // Closing the dialog any other way drops the placeholder.
        dialog.setOnDismissListener(d -> mPresenter.handleNewNodeMenuDismiss());
        dialog.show();
        dialog.showKeyboard();
    }

    @Override
    public void showExitConfirmDialog() {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("放弃编辑？");
        dialog.setConfirmClickListener(v -> {
            // Only a confirm reaches the presenter; closing the dialog otherwise keeps the editor
            // open.
            dialog.dismiss();
            mPresenter.handleExitClick();
        });
        dialog.show();
    }

    @Override
    public void showRemoveConfirmDialog() {
        final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
        dialog.setMessage("删除这一层？");
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            mPresenter.handleRemoveCurrentBranch();
        });
        dialog.show();
    }

    @Override
    public void showHint(boolean visibility) {
        mTvHint.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableDelete(boolean enable) {
        mBtnDelete.setEnabled(enable);
        // Besides being disabled, the button is dimmed to 40% opacity so the state is visible.
        mBtnDelete.setAlpha(enable ? 1f : 0.4f);
    }

    @Override
    public void setTitleText(String str) {
        mTitleBar.setTitle(str);
    }
}
