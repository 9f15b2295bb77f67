/*
 * Full-screen image viewer with two modes, chosen by an intent extra. In display mode it loads a
 * URI through Universal Image Loader into a zoomable view; a tap closes the screen and a long
 * press offers to save the image to the gallery. In send-preview mode it shows a title bar with
 * back and action buttons, and returns a result describing the image to the activity that started
 * it. onCreate does all the work: it reads the extras, picks the path, wires up the views, then
 * takes one mode branch. The loader callbacks drive the DonutProgress ring and refresh the
 * PhotoViewAttacher once a bitmap arrives.
 */
package com.quabera.plato.view.activity.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quabera.plato.R;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.File;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowBigImageActivity extends BaseActivity {

	/**
	 * Holds MODE_DISPLAY or MODE_SEND_PREVIEW; when the extra is absent, onCreate falls back to
	 * MODE_DISPLAY.
	 */
	public static final String EXTRA_MODE = "extra_mode";
	public static final String EXTRA_IMAGE = "extra_image";
	public static final String EXTRA_THUMBNAIL = "extra_thumbnail";
	/**
	 * When this extra is non-empty, it replaces the "image_path" value and turns send preview into
	 * a confirm-only screen without the original-size checkbox.
	 */
	public static final String EXTRA_PATHURL = "mPathurl";

	/**
	 * Result extra: the checkbox state, telling the caller whether to send the image at its
	 * original size.
	 */
	public static final String EXTRA_IS_SEND_ORIGIN = "is_send_origin";

	public static final int MODE_DISPLAY = 1;
	public static final int MODE_SEND_PREVIEW = 2;

	private DonutProgress mViewProgress;
	private PlatoTitleBar mTitle;
	private ImageView mIvBigImage;
	private RelativeLayout mRlytSendOrigin;
	private CheckBox mChkSendOrigin;
	private PhotoViewAttacher mAttacher;
	/**
	 * A value other than the two mode constants matches neither branch, so no image is loaded.
	 */
	private int mMode;
	/**
	 * In send preview this is a local file path; in display mode it is passed to the loader
	 * unchanged, so it must already be a URI the loader accepts.
	 */
	private String url;
	private String mPathurl;
	private String mThumbnailUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_big_image);
		// getExtras() returns null when the intent carries no extras, so callers must always
		// supply at least one.
		mMode = getIntent().getExtras().getInt(EXTRA_MODE, MODE_DISPLAY);
		url = getIntent().getExtras().getString("image_path");
		mPathurl = getIntent().getExtras().getString(EXTRA_PATHURL);
		// For example, with "image_path" set to "/x.jpg" and mPathurl set to "/y.jpg", url becomes
		// "/y.jpg".
		if (!TextUtils.isEmpty(mPathurl)) {
			url = mPathurl;
		}
		mTitle = (PlatoTitleBar) findViewById(R.id.view_title);
		mIvBigImage = (ImageView) findViewById(R.id.iv_big_image);
		mRlytSendOrigin = (RelativeLayout) findViewById(R.id.rlyt_send_origin);
		mChkSendOrigin = (CheckBox) findViewById(R.id.chk_send_origin);
		mViewProgress = (DonutProgress) findViewById(R.id.view_progress);
		// The attacher adds pinch zoom, capped at 4x. update() must be called after each new
		// bitmap so its matrix fits the new drawable.
		mAttacher = new PhotoViewAttacher(mIvBigImage);
		mAttacher.setMaximumScale(4);
		if (!TextUtils.isEmpty(mThumbnailUrl)) {
			ImageLoader.getInstance().displayImage(mThumbnailUrl, mIvBigImage);
		}
		// ImageScaleType.NONE decodes at full size so zooming shows full detail;
		// considerExifParams applies the EXIF rotation.
		DisplayImageOptions displayOpt = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loading_bj)
				.cacheInMemory(true).imageScaleType(ImageScaleType.NONE)
				.cacheOnDisk(true).considerExifParams(true).build();

		if (mMode == MODE_SEND_PREVIEW) {
			// Captured by the checkbox listener, which reads the file length when the box is
			// checked, not now.
			final File image = new File(url);
			mTitle.setVisibility(View.VISIBLE);
			mTitle.addLeftButton(R.drawable.icon_back);
			mTitle.setLeftBtnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			if (!TextUtils.isEmpty(mPathurl)) {
				mTitle.addRightButton("确定");
				mChkSendOrigin.setVisibility(View.GONE);
			} else {
				mChkSendOrigin.setVisibility(View.VISIBLE);
				mTitle.addRightButton("发送");
			}

			mTitle.setRightBtnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Two result shapes: with mPathurl, only the marker extra "mPathurlType";
					// otherwise the path under EXTRA_IMAGE and the original-size flag under
					// EXTRA_IS_SEND_ORIGIN.
					if (!TextUtils.isEmpty(mPathurl)) {
						setResult(Activity.RESULT_OK, new Intent().putExtra("mPathurlType", "type"));
						finish();
					} else {
						Intent data = new Intent();
						data.putExtra(EXTRA_IS_SEND_ORIGIN,
								mChkSendOrigin.isChecked());
						data.putExtra(EXTRA_IMAGE, url);
						setResult(Activity.RESULT_OK, data);
						finish();
					}

				}
			});

			// The row appears only in the plain send preview, and starts unchecked so the returned
			// flag defaults to false.
			if (TextUtils.isEmpty(mPathurl)) {
				mRlytSendOrigin.setVisibility(View.VISIBLE);
				mChkSendOrigin.setChecked(false);
				mChkSendOrigin
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(CompoundButton buttonView,
									boolean isChecked) {
								// Only checking rewrites the label, appending the size from
								// convertFileSize; a 2097152-byte file, for example, gives "2.0
								// MB".
								if (isChecked) {
									mChkSendOrigin
											.setText("原图("
													+ convertFileSize(image.length())
													+ ")");
								}
							}
						});

			}

			if (!TextUtils.isEmpty(mPathurl)) {
				ImageView imageview = (ImageView) findViewById(R.id.iv_big_image);
				Bitmap bitmap = ImageFactory.getBitmap(url);
				imageview.setImageBitmap(bitmap);
			} else {
				ImageLoader.getInstance().displayImage("file://" + url,
						mIvBigImage, displayOpt, new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String s, View view) {
								mViewProgress.setProgress(0);
								mViewProgress.setVisibility(View.VISIBLE);
							}

							@Override
							public void onLoadingFailed(String s, View view,
									FailReason failReason) {
								mViewProgress.setVisibility(View.INVISIBLE);
							}

							@Override
							public void onLoadingComplete(String s,
									View view, Bitmap bitmap) {
								mViewProgress.setVisibility(View.INVISIBLE);
								// Refits zoom bounds to the bitmap that just arrived.
								mAttacher.update();
							}

							@Override
							public void onLoadingCancelled(String s,
									View view) {
								mViewProgress.setVisibility(View.INVISIBLE);
							}
						}, new ImageLoadingProgressListener() {
							@Override
							public void onProgressUpdate(String imageUri,
									View view, int current, int total) {
								// The cast to float before dividing avoids integer division;
								// current 512 of total 2048 gives 0.25 * 100 = 25.
								int progress = (int) ((float) current / total * 100);
								mViewProgress.setProgress(progress);
							}
						});
			}
		} else if (mMode == MODE_DISPLAY) {
			mTitle.setVisibility(View.GONE);
			mRlytSendOrigin.setVisibility(View.GONE);
			ImageLoader.getInstance().displayImage(url, mIvBigImage,
					displayOpt, new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String s, View view) {
							// Clears any earlier drawable before the new load begins.
							mIvBigImage.setImageDrawable(null);
							if (!TextUtils.isEmpty(mThumbnailUrl)) {
								ImageLoader.getInstance().displayImage(
										mThumbnailUrl, mIvBigImage);
							}
							mViewProgress.setProgress(0);
						}

						@Override
						public void onLoadingFailed(String s, View view,
								FailReason failReason) {
							mViewProgress.setVisibility(View.INVISIBLE);
						}

						@Override
						public void onLoadingComplete(String s, View view,
								final Bitmap bitmap) {
							// Tap and long-press handlers are attached only after loading
							// completes, so the long press always hands showMenu a loaded bitmap.
							mViewProgress.setVisibility(View.INVISIBLE);
							mAttacher.update();
							mAttacher
									.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
										@Override
										public void onPhotoTap(View v,
												float x, float y) {
											onBackPressed();
										}
									});
							mAttacher
									.setOnLongClickListener(new View.OnLongClickListener() {
										@Override
										public boolean onLongClick(View v) {
											showMenu(bitmap);
											return true;
										}
									});
						}

						@Override
						public void onLoadingCancelled(String s, View view) {
							mViewProgress.setVisibility(View.INVISIBLE);
						}
					}, new ImageLoadingProgressListener() {
						@Override
						public void onProgressUpdate(String imageUri,
								View view, int current, int total) {
							// This branch's start callback never makes the ring visible, so the
							// first progress update shows it.
							if (mViewProgress.getVisibility() != View.VISIBLE) {
								mViewProgress.setVisibility(View.VISIBLE);
							}
							float progress = (float) current / (float) total;
							int pro = (int) (progress * 100);
							mViewProgress.setProgress(pro);
						}
					});
		}
	}

	/**
	 * Only delegates to the superclass; there is nothing extra to release here.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds a confirm/cancel dialog. Confirming writes the bitmap to the media store through
	 * BitmapUtils under a fixed title and description, then shows the toast right after that call.
	 */
	private void showMenu(final Bitmap bitmap) {
		AlertDialog dialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT).create();
		dialog.setMessage("保存到相册？");
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						BitmapUtils.insertImage(getContentResolver(), bitmap,
								"plato_image", "plato_image");
						Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT)
								.show();
					}
				});
		// The handler is empty because AlertDialog buttons dismiss the dialog on their own.
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		dialog.show();
	}

	/**
	 * 转换文件大小
	 */
	public static String convertFileSize(long fileSize) {
		// Binary units: 1 KB = 1024 bytes and each step up multiplies by 1024.
		long kb = 1024;
		long mb = (kb * 1024);
		long gb = (mb * 1024);
		// Worked examples: 512 gives "512 B"; 1536 gives "1.5 KB"; 3221225472 gives "3.0 GB".
		// String.format uses the default locale, so the decimal separator can vary.
		if (fileSize >= gb) {
			return String.format("%.1f GB", (float) fileSize / gb);
		} else if (fileSize >= mb) {
			float f = (float) fileSize / mb;
			// Values above 100 drop the decimal. 150 MB prints "150 MB", while exactly 100 MB
			// prints "100.0 MB" because the test is strictly greater than.
			return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
		} else if (fileSize >= kb) {
			float f = (float) fileSize / kb;
			return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
		} else
			return String.format("%d B", fileSize);
	}
}
