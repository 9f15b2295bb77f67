/*
 * Previews the image whose file path arrives in the intent and returns that path to the caller
 * with result code 200. The confirm button starts disabled; message 200 on mHandler enables it,
 * and message -1 disables it and shows a toast. Message 200 is posted at once unless the intent
 * asks for a check and the local user is not whitelisted. In that case a face request on the image
 * decides which message is sent. A filter strip can rebuild the preview with one colour matrix
 * from EditBitmapUtils.colo. The chosen index goes back as "isEdit".
 */
package com.quabera.plato.view.activity.moment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.R;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.EditBitmapUtils;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoMenuButton;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SelectActivity extends BaseActivity {
    ImageView isSelectIv;
    private PlatoTitleBar view_title;
    private String path;
    private GestureDetector gd;
    PlatoMenuButton mPlatoMenuButton;
    private boolean isEdit = false; // 是否处于编辑状态
    private LinearLayout mEditGroup;
    /**
     * Static, so the choice is shared by every instance and outlives finish(); only the back
     * button resets it. A new instance opened after a confirmed filter loads its image with that
     * filter already applied.
     */
    public static int mCureent = -1; // 当前选中的滤镜位置, -1 表示未选中滤镜
    private FaceRequestComment mFaceRequestInfo;
    private boolean misCheck = false;
    private PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_select);

        Intent intent = getIntent();

        path = intent.getStringExtra("path");

        misCheck = intent.getBooleanExtra("isCheck", false);
        // The messages sent below are queued on the main looper and handled only after onCreate
        // returns, so init() has already assigned view_title when handleMessage runs.
        DatabaseHelper dbHelper = getDbHelper();
        UserNew userInDB = UserDao.getUserInDB(dbHelper, PreferencesUtils.getCurrentUserId(this));
        if (userInDB != null) {
            // 白名单
            if (userInDB.getIssoulmate() == 1) {
                mHandler.sendEmptyMessage(200);
            } else {
                // 进行检测
                if (misCheck) {
                    isFace(path);
                } else {
                    mHandler.sendEmptyMessage(200);
                }
            }

        } else {
            // 未取到本地用户时按是否需要检测处理
            if (misCheck) {
                isFace(path);
            } else {
                mHandler.sendEmptyMessage(200);
            }

        }

        init();

        gd = new GestureDetector(this, new OnDoubleClick());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Every touch the activity receives goes to the gesture detector; only a double tap is
        // acted on.
        return gd.onTouchEvent(event);
    }

    // 双击手势监听
    class OnDoubleClick extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // A double tap returns the same result as the confirm button, only while the button
            // is enabled.
            if (!view_title.getBtnRight().isEnabled()) {
                return false;
            }
            Intent result = new Intent();
            result.putExtra("isEdit", mCureent);
            result.putExtra("path", path);
            setResult(200, result);
            finish();

            // The activity is finishing either way; false just reports the tap as not consumed.
            return false;
        }
    }

    private void init() {
        mEditGroup = (LinearLayout) findViewById(R.id.mEditGroup);
        isSelectIv = (ImageView) findViewById(R.id.isSelectIv);
        view_title = (PlatoTitleBar) findViewById(R.id.isSelect_view_title);
        mPlatoMenuButton = (PlatoMenuButton) findViewById(R.id.btn_menu_filter);

        view_title.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the filter choice so a later instance starts with no filter.
                mCureent = -1;
                finish();
            }
        });
        view_title.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                // Sends -1 for no filter or the tile index 1 to colo.length of the chosen filter.
                result.putExtra("isEdit", mCureent);
                result.putExtra("path", path);

                setResult(200, result);
                finish();

            }
        });

        mPlatoMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit state only hides the strip. Entering it shows the strip if hidden;
                // the tiles are built only when the strip is already visible at that point.
                if (isEdit) { // 编辑状态
                    isEdit = false;
                    mEditGroup.setVisibility(View.INVISIBLE);
                    mPlatoMenuButton.setChecked(false);
                } else { // 不是编辑状态
                    isEdit = true;
                    if (mEditGroup.getVisibility() != View.VISIBLE) {
                        mEditGroup.setVisibility(View.VISIBLE);
                    } else {
                        // 开始编辑图片
                        showColorBitmap();
                    }
                }
            }
        });
        PlatoImageUtils.showImageByDisk(this, path, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Bitmap bitmap = resource;
                // Tile index i maps to colo[i - 1]; mCureent 2 applies colo[1].
                if (mCureent != -1) {
                    bitmap = EditBitmapUtils.ColorMarit(bitmap, EditBitmapUtils.colo[mCureent - 1]);
                }
                isSelectIv.setImageBitmap(bitmap);

            }

        });

        // Stays disabled until mHandler gets message 200.
        view_title.getBtnRight().setEnabled(false);

        // Hides the filter menu button when the screen opens.
        mPlatoMenuButton.setVisibility(View.GONE);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            int what = msg.what;
            if (what == 200) {
                view_title.getBtnRight().setEnabled(true);

            } else if (what == -1) {
                // Message -1 comes from a failed face request and shows "当前检测到有脸".
                showToast("当前检测到有脸");
                view_title.getBtnRight().setEnabled(false);

            }

        }
    };

    private void isFace(String mPath) {

        // With an empty path no message is sent, so confirm stays disabled.
        if (!TextUtils.isEmpty(mPath)) {
            // The request object is created once per activity and reused on later calls.
            if (mFaceRequestInfo == null) {

                mFaceRequestInfo = new FaceRequestComment(mContext, mPath);
            }
            mFaceRequestInfo.getFaceRequest();

            mFaceRequestInfo.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {

                @Override
                public void onSuccess() {
                    mHandler.sendEmptyMessage(200);
                }

                @Override
                public void onError(String error, Bitmap image) {
                    mHandler.sendEmptyMessage(-1);
                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so none touches the title bar after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    // 生成各滤镜的预览图并刷新显示
    private void showColorBitmap() {
        // Makes the tile thumbnails from one compressed copy of the image. The list holds the
        // unfiltered thumbnail first, then one per entry in colo, so there are colo.length + 1
        // tiles.
        Bitmap ratio = ImageFactory.compress(path, 240, 480);
        List<Bitmap> mBitmaps = new ArrayList<>();
        mBitmaps.add(ratio);
        for (int i = 0; i < EditBitmapUtils.colo.length; i++) {
            Bitmap bm = EditBitmapUtils.ColorMarit(ratio, EditBitmapUtils.colo[i]);
            mBitmaps.add(bm);
        }
        // Reloads the full image with the current filter, so a tile tap changes the large preview
        // too.
        PlatoImageUtils.showImageByDisk(this, path, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Bitmap bitmap = resource;
                if (mCureent != -1) {
                    bitmap = EditBitmapUtils.ColorMarit(bitmap, EditBitmapUtils.colo[mCureent - 1]);
                }
                isSelectIv.setImageBitmap(bitmap);

            }

        });
        initEditImage(mBitmaps);
    }

    // 初始化照片编辑的整体view
    private void initEditImage(List<Bitmap> mBitmaps) {
        // All tiles are rebuilt on each call, so only the new selection shows its marker after a
        // tap.
        mEditGroup.removeAllViews();
        for (int i = 0; i < mBitmaps.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_pip_edit, mEditGroup, false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.select_item_photo);
            final ImageView mImageSelect = (ImageView) inflate.findViewById(R.id.edit_pip);

            TextView tv = (TextView) inflate.findViewById(R.id.mEditName);
            // The marker shows on tile mCureent, or on tile 0 when no filter is chosen, since -1
            // has no tile.
            if (mCureent == i) {

                mImageSelect.setVisibility(View.VISIBLE);

            } else if (i == 0 && mCureent == -1) {

                mImageSelect.setVisibility(View.VISIBLE);

            }

            if (i != 0) {
                // Tile 0 keeps its layout text; tile i is labelled EditName[NUM - i], so tile 1
                // shows EditName[NUM - 1].
                tv.setText(EditBitmapUtils.EditName[EditBitmapUtils.NUM - i]);
            }
            // 初始化图片
            imageView.setTag(i);
            imageView.setImageBitmap(mBitmaps.get(i));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (Integer) v.getTag();
                    // Tile 0 is the unfiltered image, so it is stored as -1 to mean no filter.
                    if (tag == 0) {
                        tag = -1;

                    }
                    mCureent = tag;

                    mImageSelect.setVisibility(View.VISIBLE);
                    showColorBitmap();

                }
            });

            mEditGroup.addView(inflate);
        }
    }

}
