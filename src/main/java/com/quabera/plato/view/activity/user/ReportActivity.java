/*
 * Lets a user report content by picking one of four rules and attaching up to three cropped
 * photos, then hands the ReportContent to the presenter for submission. Photos come from the
 * camera or the gallery through a bottom menu. onActivityResult chains each source into a crop
 * that writes to mImageUri, and the crop result is then loaded and shown as a thumbnail, rotated
 * to its EXIF orientation. mImages, mImageCount and the thumbnail row are updated together on each
 * add and delete. The submit button appears only after a rule is chosen.
 */
package com.quabera.plato.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.domain.bo.File;
import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.presenter.user.ReportPresenter;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.user.IReportView;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.soundcloud.android.crop.Crop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity implements
		IReportView {

	/**
	 * These request codes tell camera and gallery results apart in onActivityResult and must
	 * differ from Crop.REQUEST_CROP, which the same switch handles.
	 */
	private static final int REQUEST_TAKE_PHOTO = 1;
	private static final int REQUEST_SELECT_PHOTO = 2;
	@BindView(R.id.view_title)
	PlatoTitleBar						mTitleBar;
	@BindView(R.id.rg_report)
	RadioGroup							mRgReport;
	@BindView(R.id.llyt_report_image)
	LinearLayout						mLlytReportImage;
	@BindView(R.id.iv_add_image)
	ImageView mIvAddImage;
	@BindView(R.id.tv_report_image)
	TextView mTvReportImage;
	@Inject
	ReportPresenter						mPresenter;
	private BottomMenu 					mViewMenu;
	/**
	 * This is the output location for both the camera capture and the crop. It is replaced on each
	 * menu choice and saved across recreation.
	 */
	private Uri							mImageUri;
	private ReportContent				mReportContent;
	List<File>							mImages	= new ArrayList<File>();
	/**
	 * This is the number of thumbnails shown and also the index at which the next thumbnail is
	 * inserted. The add button is hidden when it reaches 3.
	 */
	int mImageCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the activity is recreated while the camera or crop screen is in front, the restored
		// URI is the only record of where the result was written.
		if (savedInstanceState != null) {
			mImageUri = savedInstanceState.getParcelable("image_uri");
		}
		setContentView(R.layout.activity_report);
		// mPresenter stays null until injection, so inject must run before setView.
		getActivityComponent().inject(this);
		mPresenter.setView(this);

		// Binding must come before initView, which installs listeners on the bound fields.
		ButterKnife.bind(this);

		// The report target's id, type and chat room come from the launching intent's extras.
		mReportContent = new ReportContent();
		mReportContent.setId(getIntent().getStringExtra("report_id"));
		mReportContent.setType((ReportContent.Type) getIntent().getSerializableExtra("type"));
		mReportContent.setChatRoomId(getIntent().getStringExtra("chatroom_id"));

		initView();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("image_uri", mImageUri);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.destroy();
	}

	private void initView() {
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mRgReport.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each of the four rules re-installs the submit button, so the button appears only
				// after some rule is checked.
				switch (checkedId) {
					case R.id.rbtn_eroticism:
						mReportContent.setRule(ReportContent.Rule.Eroticism);
						setRightButton();
						break;
					case R.id.rbtn_advertisement:
						mReportContent.setRule(ReportContent.Rule.Advertisement);
						setRightButton();
						break;
					case R.id.rbtn_abuse:
						mReportContent.setRule(ReportContent.Rule.Abuse);
						setRightButton();
						break;
					case R.id.rbtn_sensitive:
						mReportContent.setRule(ReportContent.Rule.Sensitive);
						setRightButton();
						break;
					default:
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, leaving the thumbnails unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_TAKE_PHOTO:
					// A camera result is cropped in place: the source and the destination are the
					// same URI.
					Crop.of(mImageUri, mImageUri).start(this);
					break;
				case REQUEST_SELECT_PHOTO:
					// The gallery image's content URI is cropped into the temp URI chosen when the
					// menu button was pressed.
					Crop.of(data.getData(), mImageUri).start(this);
					break;
				case Crop.REQUEST_CROP:
					// The crop has written to mImageUri, so its file path is loaded for display.
					if (!TextUtils.isEmpty(mImageUri.getPath())) {
						showPhoto(mImageUri.getPath());
					}
					break;
				default:
					break;
			}
		}
	}

	@OnClick(R.id.iv_add_image)
	public void onClick(View v) {
		showMenu();
	}

	private void showMenu() {
		// The menu is built once and reused, so its button listeners are attached only once.
		if (mViewMenu == null) {
			mViewMenu = new BottomMenu(mContext);
			mViewMenu.addButton("拍照", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The timestamped name gives each capture a new temp file rather than
					// overwriting the previous photo.
					mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + System.currentTimeMillis() + ".png");
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
					startActivityForResult(intent, REQUEST_TAKE_PHOTO);
					mViewMenu.dismiss();
				}
			});
			mViewMenu.addButton("相册", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + System.currentTimeMillis() + ".png");
					Intent intent = new Intent(Intent.ACTION_PICK, null);
					intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
					startActivityForResult(intent, REQUEST_SELECT_PHOTO);
					mViewMenu.dismiss();
				}
			});
		}
		mViewMenu.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
	}

	private void showPhoto(final String path) {
		ImageLoader mImageLoader = ImageLoader.getInstance();
		mImageLoader.loadImage("file://" + path, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
				final File image = new File(path);
				// The loaded bitmap is used as is unless the EXIF tag reports a 90, 180 or 270
				// degree rotation.
				Bitmap newBitmap = loadedImage;
				try {
					ExifInterface exifInterface = new ExifInterface(path);
					int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
					// Any other orientation value, including mirrored ones, leaves the bitmap
					// unrotated.
					switch (orientation) {
						case ExifInterface.ORIENTATION_ROTATE_90:
							newBitmap = adjustPhotoRotation(loadedImage, 90);
							break;
						case ExifInterface.ORIENTATION_ROTATE_180:
							newBitmap = adjustPhotoRotation(loadedImage, 180);
							break;
						case ExifInterface.ORIENTATION_ROTATE_270:
							newBitmap = adjustPhotoRotation(loadedImage, 270);
							break;
						default:
							break;
					}
				} catch (IOException e) {
					// If EXIF cannot be read, the photo is still added without rotation.
					e.printStackTrace();
				}
				// The rotation is applied only to the displayed bitmap. The File added here keeps
				// the cropped path unchanged.
				mImages.add(image);

				final View viewReportImage = View.inflate(mContext, R.layout.view_report_image, null);
				// With 0, 1 and 2 images already shown, the new thumbnails go to indices 0, 1 and
				// 2, after the earlier ones.
				mLlytReportImage.addView(viewReportImage, mImageCount);


				ImageView ivContent = (ImageView) viewReportImage.findViewById(R.id.iv_content);
				final ImageView ivDelete = (ImageView) viewReportImage.findViewById(R.id.iv_delete);
				mImageCount++;
				mTvReportImage.setText(String.format("%d张图片", mImageCount));
				// After the third photo the add button is hidden, which caps the list at three.
				if (mImageCount == 3) {
					mIvAddImage.setVisibility(View.GONE);
				}
				ivContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ivContent.setImageBitmap(newBitmap);

				ivDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mLlytReportImage.removeView(viewReportImage);
						// Removing this entry, decrementing the count and reshowing the add button
						// below 3 undo the steps of the add.
						mImages.remove(image);
						mImageCount--;
						if (mImageCount == 0) {
							mTvReportImage.setText("未选择");
						} else {
							mTvReportImage.setText(String.format("%d张图片", mImageCount));
						}
						if (mImageCount < 3) {
							mIvAddImage.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		});
	}

	/**
	 * 设置右上角提交按钮
	 */
	private void setRightButton() {
		// The image list is attached when a rule is chosen, and handleReport receives
		// mReportContent.
		mReportContent.setScreenShots(mImages);
		// Clearing first stops repeated rule changes from stacking several submit buttons.
		mTitleBar.clearRightButton();
		mTitleBar.addRightButton("提交");
		mTitleBar.setRightButtonTextColor(R.color.btn_next_text);
		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.handleReport(mReportContent);
			}
		});
	}

	@Override
	public Context context() {
		return this;
	}

	@Override
	public void showProgress(boolean isShow) {
		// True delegates to the inherited showProgress with a null message, and false dismisses
		// the dialog.
		if (isShow) {
			showProgress(null);
		} else {
			dismissProgress();
		}
	}

	@Override
	public void showToast(String msg) {
		super.showToast(msg);
	}

	@Override
	public void finishActivity() {
		finish();
	}

	/**
	 * Rotates the bitmap about its center into a canvas with width and height swapped, except
	 * for 180 degrees, which keeps them. For example, at 90 or 270 a 400x300 image becomes 300x400.
	 */
	Bitmap adjustPhotoRotation(Bitmap oldBitmap, int orientationDegree) {
		Matrix matrix = new Matrix();
		// Rotating about the center places the result at an offset, and the translation below
		// corrects it.
		matrix.setRotate(orientationDegree, (float) oldBitmap.getWidth() / 2, (float) oldBitmap.getHeight() / 2);
		float targetX, targetY;
		// For a 400x300 bitmap at 90 degrees, the original top-left corner must land at (300, 0),
		// the top-right of the 300x400 output.
		if (orientationDegree == 90) {
			targetX = oldBitmap.getHeight();
			targetY = 0;
		} else if (orientationDegree == 180) {
			// For 180 the target is (width, height) and the output canvas keeps its dimensions.
			targetX = oldBitmap.getWidth();
			targetY = oldBitmap.getHeight();
		} else {
			// For 270 the target is (0, width).
			targetX = 0;
			targetY = oldBitmap.getWidth();
		}

		final float[] values = new float[9];
		matrix.getValues(values);

		// The matrix's translation terms give where the bitmap's origin lands after the rotation.
		float x1 = values[Matrix.MTRANS_X];
		float y1 = values[Matrix.MTRANS_Y];

		// The shift moves that origin onto the target corner, so the rotated image fills the new
		// canvas exactly.
		matrix.postTranslate(targetX - x1, targetY - y1);

		// At 90 and 270 degrees the width and height are swapped, while at 180 degrees they are
		// kept.
		Bitmap newBitmap = orientationDegree == 180
				? Bitmap.createBitmap(oldBitmap.getWidth(), oldBitmap.getHeight(), Bitmap.Config.ARGB_8888)
				: Bitmap.createBitmap(oldBitmap.getHeight(), oldBitmap.getWidth(), Bitmap.Config.ARGB_8888);

		Paint paint = new Paint();
		Canvas canvas = new Canvas(newBitmap);
		canvas.drawBitmap(oldBitmap, matrix, paint);

		return newBitmap;
	}
}
