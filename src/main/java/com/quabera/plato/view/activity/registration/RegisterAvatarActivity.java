/*
 * Lets a registering user pick an avatar with the camera or the gallery, crops it to a square of
 * at most 720x720 into one temp file, and shows it in ten image views: the original first, then
 * copies at rising blur radii. The next button uploads that file through UfileTask, sends the
 * returned key to the DOREG_3 endpoint, and on success opens RegisterDreamActivity. mImageUri is
 * shared by every step: it is the camera output, the crop source and destination, and the file
 * read back for display and upload. The static sCanDoNext flag gates the upload and is set only
 * after a crop result or a preloaded social avatar. The expected order is menu, capture or pick,
 * crop, display, then next.
 */
package com.quabera.plato.view.activity.registration;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.model.UpPipFIle;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.util.UfileTask;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterAvatarActivity extends RegisterBaseActivity implements View.OnClickListener {

	/**
	 * Request codes matched in onActivityResult; the Crop library's own Crop.REQUEST_CROP code
	 * also comes back there after cropping.
	 */
	public static final int REQUEST_TAKE_PHOTO = 1;
	public static final int REQUEST_CROP_PHOTO = 2;
	public static final int REQUEST_SELECT_PHOTO = 3;

	public static final String TYPE = "type";

	private PlatoTitleBar mTitleBar;
	private ImageView mIvAvatar1;
	private ImageView mIvAvatar2;
	private ImageView mIvAvatar3;
	private ImageView mIvAvatar4;
	private ImageView mIvAvatar5;
	private ImageView mIvAvatar6;
	private ImageView mIvAvatar7;
	private ImageView mIvAvatar8;
	private ImageView mIvAvatar9;
	private ImageView mIvAvatar10;
	/** 多级模糊 */
	private float mDegree = 1.0f;
	private TextView mTvInfo;
	private BottomMenu mMenu;
	/**
	 * Replaced by the downloaded social avatar's file in onCreate when avatarPath is already set.
	 */
	private Uri mImageUri;
	/** 是否已选好头像，可以进行下一步 */
	private static boolean sCanDoNext;
	/** 上传图片成功 后 返回的 key */
	private String key = "";
	/** 用于获取网络图片 */
	private ImageLoader imageLoader;
	/** 用于判断上传的图片是否能识别出人脸 */
	private FaceRequestComment mFaceRequestInfo;
	/** 用于上传的图片 */
	private File mPhoto;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_avatar);
		// Default target for camera output and every crop result.
		mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + "photo.jpg");
		// The flag is static, so it is reset here; otherwise a value left by an earlier instance
		// would let next proceed before an avatar is chosen on this screen.
		sCanDoNext = false;
		initViews();
		// If the social-login avatar download finished before this screen opened, it is shown and
		// becomes the upload file, so the user can go next without picking a photo.
		if (!TextUtils.isEmpty(avatarPath)) {
			showView(BitmapFactory.decodeFile(avatarPath));
			mImageUri = Uri.fromFile(new File(avatarPath));
			sCanDoNext = true;
		}
	}

	private void initViews() {
		mIvAvatar1 = (ImageView) findViewById(R.id.iv_avatar_1);
		mIvAvatar2 = (ImageView) findViewById(R.id.iv_avatar_2);
		mIvAvatar3 = (ImageView) findViewById(R.id.iv_avatar_3);
		mIvAvatar4 = (ImageView) findViewById(R.id.iv_avatar_4);
		mIvAvatar5 = (ImageView) findViewById(R.id.iv_avatar_5);
		mIvAvatar6 = (ImageView) findViewById(R.id.iv_avatar_6);
		mIvAvatar7 = (ImageView) findViewById(R.id.iv_avatar_7);
		mIvAvatar8 = (ImageView) findViewById(R.id.iv_avatar_8);
		mIvAvatar9 = (ImageView) findViewById(R.id.iv_avatar_9);
		mIvAvatar10 = (ImageView) findViewById(R.id.iv_avatar_10);
		mTvInfo = (TextView) findViewById(R.id.tv_info);

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTitleBar.setTitle("设置头像");
		mTitleBar.addRightButton("下一步");

		// Only the first, unblurred view opens the photo menu; the other nine just display blurred
		// copies.
		mIvAvatar1.setOnClickListener(this);
		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The next button starts the upload chain: handleUploadFile, then postAvatar, then
				// postEditAvator.
				handleUploadFile();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_avatar_1:
			showMenu();
			break;
		default:
			break;
		}
	}

	/**
	 * showPhoto
	 *
	 * @param url
	 *          图片地址
	 */
	private void showPhoto(String url) {
		// Loading is asynchronous, and only the completed case is overridden, so a failed load
		// leaves the views as they were.
		imageLoader = ImageLoader.getInstance();
		imageLoader.loadImage(url, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

				showView(loadedImage);

			}
		});
	}

	private void showView(Bitmap loadedImage) {
		// Values outside 0..1 draw nothing; each threshold fills one more view, so mDegree 1.0,
		// the only value set here, fills all ten: the original, then radii 2, 4, 6, 8, 10, 12, 16,
		// 20 and 25. A value of 0.75 would fill only views 4 to 10, with radii 6 to 25.
		if (mDegree > 1.0f || mDegree < 0.0f) {
			return;
		} else {
			if (mDegree == 1.0f) {
				mIvAvatar1.setImageBitmap(loadedImage);
			}
			if (mDegree >= 0.9) {
				mIvAvatar2.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 2f));
			}
			if (mDegree >= 0.8) {
				mIvAvatar3.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 4f));
			}
			if (mDegree >= 0.7) {
				mIvAvatar4.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 6f));
			}
			if (mDegree >= 0.6) {
				mIvAvatar5.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 8f));
			}
			if (mDegree >= 0.5) {
				mIvAvatar6.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 10f));
			}
			if (mDegree >= 0.4) {
				mIvAvatar7.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 12f));
			}
			if (mDegree >= 0.3) {
				mIvAvatar8.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 16f));
			}
			if (mDegree >= 0.2) {
				mIvAvatar9.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 20f));
			}
			if (mDegree >= 0.0) {
				mIvAvatar10.setImageBitmap(BitmapUtils.imageBlur(mContext, loadedImage, 25f));
			}
		}
	}

	private void showMenu() {

		// The menu is built once on first tap and reused afterwards, so its buttons always write
		// to the mImageUri captured in the listeners' reads at click time.
		if (mMenu == null) {
			mMenu = new BottomMenu(mContext);
			mMenu.addButton("拍照", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// The camera writes the full image into mImageUri instead of returning a
					// thumbnail in the result intent.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

					startActivityForResult(intent, REQUEST_TAKE_PHOTO);
					mMenu.dismiss();
				}
			});
			mMenu.addButton("相册", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
					photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
					startActivityForResult(photoPickerIntent, REQUEST_SELECT_PHOTO);
					mMenu.dismiss();
				}
			});

		}
		// Shown anchored to the bottom of the root layout R.id.main.
		mMenu.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
	}

	private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored, leaving the displayed avatar and sCanDoNext
		// unchanged.
		if (resultCode == RESULT_OK) {
			// A camera photo is cropped in place: source and destination are the same file, kept
			// square and capped at 720x720. Crop.start returns its result with Crop.REQUEST_CROP,
			// handled below.
			if (requestCode == REQUEST_TAKE_PHOTO) {
				// 源uri
				// 输出uri
				Crop.of(mImageUri, mImageUri).asSquare().withMaxSize(720, 720).start(this);
			} else if (requestCode == REQUEST_SELECT_PHOTO) {
				// The picked image's content URI is cropped into mImageUri, so camera and gallery
				// both end in the same local file.
				Crop.of(data.getData(), mImageUri).asSquare().withMaxSize(720, 720).start(this);
			} else {
				if (requestCode == REQUEST_CROP_PHOTO) {
					if (!TextUtils.isEmpty(mImageUri.getPath())) {
						showPhoto("file://" + mImageUri.getPath());
						sCanDoNext = true;
					}
				}
				// 图片裁剪
				if (requestCode == Crop.REQUEST_CROP) {

					if (!TextUtils.isEmpty(mImageUri.getPath())) {
						showPhoto("file://" + mImageUri.getPath());
						sCanDoNext = true;
					}
				}
			}
		}
	}

	/** 当点击下一步的时候处理上传头像 */
	private void handleUploadFile() {
		// False until a crop has finished or a preloaded avatar was found in onCreate.
		if (!sCanDoNext) {
			showToast(getString(R.string.avatar_cannot_be_null));
		} else {
			showProgress(null);
			// 上传 图片到Ufile 成功后后调用在请求 接口保存进 服务器
			mPhoto = new File(mImageUri.getPath());// 上传的图
			if (mPhoto.length() != 0) {
				postAvatar(mImageUri.getPath());
			} else {
				dismissProgress();
				showToast(getString(R.string.file_is_null));
			}

		}
	}

	/** 根据上传的图片地址 上传头像 */
	private void postAvatar(String url) {
		showProgress(null);
		// UfileTask takes a list; here it holds the single avatar file.
		List<UpPipFIle> mLists = new ArrayList<UpPipFIle>();
		mLists.add(new UpPipFIle(url));
		// Both success overloads call postEditAvator. The per-file one first stores the upload key
		// that postEditAvator sends, while the no-argument one sends whatever key holds, which
		// starts as an empty string.
		UfileTask.INSTANCE.putFile(this, mLists, new UfileTask.UFileLinstener() {
			@Override
			public void success(UpPipFIle pipFIle, String keyname, int progress) {
				RegisterAvatarActivity.this.key = keyname;
				postEditAvator();
			}

			@Override
			public void success() {
				// 上传完成后保存头像
				postEditAvator();
			}

			@Override
			public void progress(int progress) {

			}

			@Override
			public void error(UpPipFIle pipFIle) {
				dismissProgress();
				showToast("error");
			}
		});
	}

	/** 修改头像保存到服务器 */
	private void postEditAvator() {
		Map<String, String> params = new HashMap<String, String>();
		// The upload key, not the file, is what the server receives as "file".
		params.put("file", key);
		HttpHelper.post(mContext, Resource.DOREG_3, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				// 请求成功 跳转下一个页面
				dismissProgress();
				Intent intent = new Intent(mContext, RegisterDreamActivity.class);
				startActivity(intent);
				setAnimation(1);
			}

			@Override
			public void onError(String error) {
				dismissProgress();
				showToast(error);
			}
		});
	}

	private void isFace(String mPath, File avatar) {

		if (mFaceRequestInfo != null) {
			mFaceRequestInfo.cancel();
		}

		mFaceRequestInfo = new FaceRequestComment(mContext, mPath);
		mFaceRequestInfo.getFaceRequest();
		mFaceRequestInfo.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {

			@Override
			public void onSuccess() {
				try {
					showProgress("上传中");
					Toast.makeText(mContext, "呜呜…没找到你的脸，请重新上传", Toast.LENGTH_SHORT).show();
					Log.e(TAG, "getErrorCode =没检测出人脸 监测失败");
					dismissProgress();
				} catch (Exception e) {
					Log.e(TAG, "getErrorCode = 监测失败  == " + e);
				}
			}

			@Override
			public void onError(String error, Bitmap mImage) {

				Log.e(TAG, "getErrorCode = 检测出人脸 监测成功！");
				showPhoto("file://" + mImageUri.getPath());
				sCanDoNext = true;
			}
		});
	}

	private void isFace(String mPath) {

		if (mFaceRequestInfo != null) {
			mFaceRequestInfo.cancel();
		}

		mFaceRequestInfo = new FaceRequestComment(mContext, mPath);

		mFaceRequestInfo.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {

			@Override
			public void onSuccess() {
				try {
					dismissProgress();
				} catch (Exception e) {
					Log.e(TAG, "getErrorCode = 监测失败  == " + e);
				}
			}

			@Override
			public void onError(String error, Bitmap mImage) {

				Log.e(TAG, "getErrorCode = 检测出人脸 监测成功！");

				showView(BitmapFactory.decodeFile(avatarPath));

				mImageUri = Uri.fromFile(new File(avatarPath));
				sCanDoNext = true;
			}
		});
		mFaceRequestInfo.getFaceRequest();
	}

	@Override
	protected void onDestroy() {
		// Stops any pending face check and cancels requests tagged plato_normal in the shared
		// HttpUtil queue.
		super.onDestroy();
		if (mFaceRequestInfo != null) {
			mFaceRequestInfo.cancel();
		}
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
	}

}
