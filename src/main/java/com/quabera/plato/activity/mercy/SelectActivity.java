/*
 * Previews a chosen image before upload and returns it to the caller with the selected filter
 * index. The confirm button starts disabled. It is enabled through mHandler once face detection
 * succeeds, or at once when the stored user is marked as a couple or no check was requested. A
 * detection error disables it again with a toast. A row of filter thumbnails, opened through the
 * menu button, lets the user pick a color filter kept in the static mCureent, and every pick
 * redraws the preview and the row.
 */
package com.quabera.plato.activity.mercy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.EditBitmapUtils;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.view.PlatoMenuButton;
import com.quabera.plato.view.PlatoTitleBar;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 选择上传图片那个是否进行美颜处理
 */
public class SelectActivity extends BaseActivity {
	private String path;
	ImageView isSelectIv;
	PlatoMenuButton mPlatoMenuButton;
	private PlatoTitleBar view_title;
	private PhotoViewAttacher mPhotoViewAttacher;
	/**
	 * Filter choice: -1 means none, and a value n from 1 up means EditBitmapUtils.colo[n - 1].
	 * Being static, it carries into the next instance unless the back button resets it; confirming
	 * leaves it set.
	 */
	public static int mCureent = -1;
	private boolean isEdit = false;
	private LinearLayout mEditGroup;
	private boolean misCheck = false;
	private FaceRequestComment mFaceRequestInfo;
	/**
	 * Messages sent during onCreate run only after onCreate returns, so view_title exists by then
	 * and an enable from 200 overrides the setEnabled(false) that init applies last.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			int what = msg.what;
			if (what == 200) {//允许确认
				view_title.getBtnRight().setEnabled(true);
			} else if (what == -1) {
				showToast("当前检测到有脸");
				view_title.getBtnRight().setEnabled(false);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_is_select);
		Intent intent = getIntent();
		path = intent.getStringExtra("path");
		// isCheck from the caller decides whether face detection runs; a soulmate value of 1 on
		// the stored user skips it either way.
		misCheck = intent.getBooleanExtra("isCheck", false);
		//如果当前的用户是情侣就不进行人脸识别
		DatabaseHelper dbHelper = getDbHelper();
		UserNew mUserNew = UserDao.getUserInDB(dbHelper,
				PreferencesUtils.getCurrentUserId(this));
		if (mUserNew != null) {
			if (mUserNew.getIssoulmate() == 1) {
				mHandler.sendEmptyMessage(200);
			} else {//不是情侣检测是否进行人脸识别
				if (misCheck) {
					isFace(path);
				} else {
					mHandler.sendEmptyMessage(200);
				}
			}
		} else {//没有从数据库拿到当前的用户
			if (misCheck) {
				isFace(path);
			} else {
				mHandler.sendEmptyMessage(200);
			}
		}
		init();
	}
	
	private void init() {
		mEditGroup = (LinearLayout) findViewById(R.id.mEditGroup);
		isSelectIv = (ImageView) findViewById(R.id.isSelectIv);
		view_title = (PlatoTitleBar) findViewById(R.id.isSelect_view_title);
		mPhotoViewAttacher = new PhotoViewAttacher(isSelectIv);
		mPlatoMenuButton = (PlatoMenuButton) findViewById(R.id.btn_menu_filter);
		
		view_title.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCureent = -1;
				finish();
			}
		});
		view_title.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The caller gets result code 200 with the filter index under "isEdit" and the
				// same path it passed in; no filtered bitmap is returned.
				intent.putExtra("isEdit", mCureent);
				intent.putExtra("path", path);
				setResult(200, intent);
				finish();
			}
		});
		
		mPlatoMenuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaving edit mode hides the row. Entering it builds the thumbnails only when the
				// row is already visible; otherwise it just makes the row visible.
				if(isEdit){
					isEdit=false;
					mEditGroup.setVisibility(View.INVISIBLE);
					mPlatoMenuButton.setChecked(false);
				}else{
					isEdit=true;
					if (mEditGroup.getVisibility() != View.VISIBLE) {
						mEditGroup.setVisibility(View.VISIBLE);
					}else{
						showColorBitmap();
					}
				}
			}
		});
		PlatoImageUtils.showImageByDisk(this, path,
				new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource,
							GlideAnimation<? super Bitmap> glideAnimation) {
						Bitmap bitmap = null;
						// Applies the stored filter, so a reopened screen shows the previous
						// choice.
						if (mCureent != -1) {// 滤镜
							bitmap = EditBitmapUtils.ColorMarit(resource,
									EditBitmapUtils.colo[mCureent - 1]);
						} else {
							bitmap = resource;
						}
						isSelectIv.setImageBitmap(bitmap);
						mPhotoViewAttacher.update();
					}
				});
		view_title.getBtnRight().setEnabled(false);
		mPlatoMenuButton.setVisibility(View.GONE);
	}

	// 人脸检测
	private void isFace(String mPath) {
		// With an empty path no detection runs and no message is sent, so the confirm button stays
		// disabled.
		if (!TextUtils.isEmpty(mPath)) {
			// The detector is created once per activity and keeps the first path it was given.
			if (mFaceRequestInfo == null) {
				mFaceRequestInfo = new FaceRequestComment(mContext, mPath);
			}
			mFaceRequestInfo.getFaceRequest();
			mFaceRequestInfo
					.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {
						@Override
						public void onSuccess() {
							mHandler.sendEmptyMessage(200);
						}
						@Override
						public void onError(String error, Bitmap mImage) {
							mHandler.sendEmptyMessage(-1);
						}
					});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending enable and disable messages so none reach the title bar after the activity
		// is destroyed.
		mHandler.removeCallbacksAndMessages(null);
	}

	//执行滤镜处理，并展示滤镜
	private void showColorBitmap() {
		// Thumbnails come from one compressed copy: index 0 is unfiltered and index i is that copy
		// filtered by colo[i - 1], matching the mCureent encoding.
		Bitmap ratio = ImageFactory.compress(path, 240, 480);// 压缩图片
		List<Bitmap> mBitmaps = new ArrayList<Bitmap>();
		mBitmaps.add(ratio);
		for (int i = 0; i < EditBitmapUtils.colo.length; i++) {
			mBitmaps.add(EditBitmapUtils.ColorMarit(ratio,
					EditBitmapUtils.colo[i]));
		}
		// Reloads the full-size image so the preview shows the filter just chosen.
		PlatoImageUtils.showImageByDisk(this, path,
				new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource,
							GlideAnimation<? super Bitmap> glideAnimation) {
						Bitmap bitmap = null;
						if (mCureent != -1) {// 滤镜
							bitmap = EditBitmapUtils.ColorMarit(resource,
									EditBitmapUtils.colo[mCureent - 1]);
						} else {
							bitmap = resource;
						}
						isSelectIv.setImageBitmap(bitmap);
						mPhotoViewAttacher.update();
					}
				});
		initEditImage(mBitmaps);
	}


	//为滤镜添加标签
	private void initEditImage(List<Bitmap> mBitmaps) {
		// Clears the previous row, because each selection calls back into here to rebuild it.
		mEditGroup.removeAllViews();
		for (int i = 0; i < mBitmaps.size(); i++) {
			View mView = LayoutInflater.from(this).inflate(
					R.layout.item_pip_edit, mEditGroup, false);
			ImageView mImageView = (ImageView) mView
					.findViewById(R.id.select_item_photo);
			final ImageView mImageSelect = (ImageView) mView
					.findViewById(R.id.edit_pip);
			TextView mEditName = (TextView) mView.findViewById(R.id.mEditName);
			// Marks the selected thumbnail, with no filter (-1) marking index 0; for example
			// mCureent 2 marks the third thumbnail.
			if (mCureent == i) {
				mImageSelect.setVisibility(View.VISIBLE);
			} else {
				if (i == 0 && mCureent == -1) {
					mImageSelect.setVisibility(View.VISIBLE);
				}
			}
			if (i != 0) {
				mEditName
						.setText(EditBitmapUtils.EditName[EditBitmapUtils.NUM - i]);
			}
			mImageView.setTag(i);
			mImageView.setImageBitmap(mBitmaps.get(i));
			mImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View mV) {
					// Tapping thumbnail 0 stores -1; tapping thumbnail 3 stores 3, which the
					// preview maps to colo[2]. The whole row is then rebuilt, which redraws the
					// marker.
					int i = (Integer) mV.getTag();
					if (i == 0) {//去掉滤镜效果
						i = -1;
					}
					mCureent = i;
					mImageSelect.setVisibility(View.VISIBLE);
					showColorBitmap();
				}
			});
			mEditGroup.addView(mView);
		}
	}
}
