/*
 * Lets the current user change their avatar mood and picture, and saves each change to the server
 * and the cached user. onCreate loads the user from EntityContext and wires the controls. The mood
 * radio group updates mMood and the preview, and the left title button either leaves or posts the
 * new mood. The right button opens a menu whose camera and gallery actions come back through
 * onActivityResult, into a square crop, then handleEditAvatar, postAvatar (file upload) and
 * postEditAvator (server record). mImageUri, mOldPath and key carry state between these
 * asynchronous steps.
 */
package com.quabera.plato.view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.model.EntityContext;
import com.quabera.plato.model.UpPipFIle;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpUtil;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.FaceRequestComment;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.UfileTask;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoAvatarView;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditUserAvatarActivity extends BaseActivity {

	public static final int REQUEST_TAKE_PHOTO = 1;

	public static final int REQUEST_SELECT_PHOTO = 2;

	private PlatoTitleBar mTitleBar;

	private RadioGroup mRgMoods;

	private PlatoAvatarView mViewAvatar;

	private Uri mImageUri;

	private String mMood;

	private UserNew mUser;

	private BottomMenu mViewMenu;

	private String key = "";

	private String mOldPath;

	private FaceRequestComment mFaceRequestInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_edit_user_avatar);

		mUser = EntityContext.getInstance().getCurrentUser(mContext);
		mMood = mUser.getMood();

		// One temp file serves as the camera's output target and as the crop destination, so every
		// path reads its result back from mImageUri.
		mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + "photo.jpg");

		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mViewAvatar = (PlatoAvatarView) findViewById(R.id.view_avatar);
		mRgMoods = (RadioGroup) findViewById(R.id.view_select_mood);

		mViewAvatar.setAvatar(mUser.getBigphoto(), mUser.getPhotodegree());
		mViewAvatar.setMood(mMood);

		// Checks the radio button for the stored mood before the listener is attached at the next
		// step, so this does not count as a user change; any value outside "1" to "5" leaves no
		// button checked.
		if ("1".equals(mMood)) {
			((RadioButton) findViewById(R.id.rb_mood_1)).setChecked(true);
		} else if ("2".equals(mMood)) {
			((RadioButton) findViewById(R.id.rb_mood_2)).setChecked(true);
		} else if ("3".equals(mMood)) {
			((RadioButton) findViewById(R.id.rb_mood_3)).setChecked(true);
		} else if ("4".equals(mMood)) {
			((RadioButton) findViewById(R.id.rb_mood_4)).setChecked(true);
		} else if ("5".equals(mMood)) {
			((RadioButton) findViewById(R.id.rb_mood_5)).setChecked(true);
		}

		mRgMoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.rb_mood_1:
					mMood = "1";
					break;
				case R.id.rb_mood_2:
					mMood = "2";
					break;
				case R.id.rb_mood_3:
					mMood = "3";
					break;
				case R.id.rb_mood_4:
					mMood = "4";
					break;
				case R.id.rb_mood_5:
					mMood = "5";
					break;
				}

				mViewAvatar.setMood(mMood);
			}
		});

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Compares the saved mood with the current selection: unchanged means just go
				// back, otherwise the mood is posted and the screen closes when the request
				// returns.
				if (mUser.getMood().equals(mMood)) { // 无修改,退出
					onBackPressed();
				} else {
					handleChangeMood();
				}
			}
		});

		mTitleBar.setRightBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				showMenu();
			}
		});
	}

	/**
	 * 显示底部菜单
	 */
	private void showMenu() {
		// The menu is built on first use and then reused, so its three buttons are added only
		// once.
		if (mViewMenu == null) {
			mViewMenu = new BottomMenu(mContext);
			mViewMenu.addButton("\u62cd\u7167", new View.OnClickListener() { // 拍照

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							// With EXTRA_OUTPUT the camera writes the full image to the temp file,
							// which is why the REQUEST_TAKE_PHOTO result ignores the returned
							// intent.
							intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
							startActivityForResult(intent, REQUEST_TAKE_PHOTO);
							mViewMenu.dismiss();
						}
					});

			mViewMenu.addButton("\u76f8\u518c", new View.OnClickListener() { // 相册

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(Intent.ACTION_PICK, null);
							intent.setDataAndType(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									"image/*");
							startActivityForResult(intent,
									REQUEST_SELECT_PHOTO);
							mViewMenu.dismiss();
						}
					});

			mViewMenu.addButton("\u4fdd\u5b58\u5934\u50cf\u5230\u76f8\u518c", new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					mViewMenu.dismiss();

					// Saves whatever bitmap the avatar view currently shows; a toast appears only
					// when the insert returns a non-null URL.
					Bitmap bitmap = mViewAvatar.getBitmap();
					if (bitmap != null) {
						String url = BitmapUtils.insertImage(
								getContentResolver(), bitmap, "plato_image", "");
						if (url != null) {
							showToast("\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
						}
					}
				}
			});
		}

		mViewMenu.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM,
				0, 0);
	}

	// 相片选择与剪切
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// 拍照
		case REQUEST_TAKE_PHOTO:
			// The capture is rotated by its stored rotation and compressed first, and mImageUri
			// then points at the compressed file, which is cropped in place. Clearing mOldPath
			// stops handleEditAvatar from rotating it a second time.
			if (resultCode == Activity.RESULT_OK) {
				// 文件旋转
				int degree = ImageFactory.getPicRotate(mImageUri.getPath());
				// 图片压缩
				String url = ImageFactory.compress(mImageUri.getPath(), degree);
				mImageUri = Uri.fromFile(new File(url));
				mOldPath = null;
				Crop.of(mImageUri, mImageUri).asSquare().withMaxSize(720, 720)
						.start(this);
			}

			break;
		case REQUEST_SELECT_PHOTO:
			if (resultCode == Activity.RESULT_OK) {
				// mOldPath becomes the same path the crop writes to, so handleEditAvatar later
				// reads the rotation from that file.
				mOldPath = mImageUri.getPath();
				Log.e("REQUEST_SELECT_PHOTO",
						"" + ImageFactory.getPicRotate(mOldPath));
				// The gallery image is cropped into mImageUri; both branches ask for a square
				// output of at most 720 by 720 pixels.
				Crop.of(data.getData(), mImageUri).asSquare().withMaxSize(720, 720) // 正方形
						.start(this);
			}
			break;

		case Crop.REQUEST_CROP:
			if (resultCode == Activity.RESULT_OK) {
				// Both photo paths crop into mImageUri, so the result is always read from there.
				File file = new File(mImageUri.getPath());
				handleEditAvatar(file);
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels queued requests tagged "plato_normal" and any face request still pending before
		// the activity is torn down.
		HttpUtil.getInstance(mContext).getRequestQueue().cancelAll("plato_normal");
		if (mFaceRequestInfo != null)
			mFaceRequestInfo.cancel();
		super.onDestroy();
	}

	// 处理裁剪后的头像并上传
	private void handleEditAvatar(File file) {
		// Only gallery picks set mOldPath, and a camera shot clears it, so camera crops do not
		// take this branch. The rotation is read from the path mImageUri
		// held before the crop.
		if (mOldPath != null && !mOldPath.equals("")) {
			String url = PlatoConstant.TEMP_IMG_DIR + getTime();
			int degree = ImageFactory.getPicRotate(mOldPath);

			// Gallery crops are compressed again with that rotation, and the compressed copy is
			// what gets shown and uploaded.
			String url2 = ImageFactory.compress(file.getPath(), degree);
			file = new File(url2);
		}

		// The local file is shown as the preview right away; postFile then uploads it only if it
		// exists.
		mViewAvatar.setAvatar("file://" + file.getPath(),
				mUser.getPhotodegree());
		postFile(file);
	}

	private String getTime() {
		Date date = new Date();
		return String.valueOf(date.getTime());

	}

	private void postFile(File file) {
		if (file.exists()) {
			postAvatar(file.getPath()); // 上传新文件
		}
	}

	private void postAvatar(String image) {

		// The progress indicator opened here is closed by the upload error callback or by either
		// callback of postEditAvator.
		showProgress(null);

		// 用UpPipFIle list来构造接口参数
		List<UpPipFIle> mLists = new ArrayList<UpPipFIle>();
		mLists.add(new UpPipFIle(image));
		// Uploads a one-item list; the per-file success stores the returned key before telling the
		// server, while the no-argument success calls postEditAvator with key still holding its
		// earlier value.
		UfileTask.INSTANCE.putFile(this, mLists, new UfileTask.UFileLinstener() {
			@Override
			public void success(UpPipFIle upFile, String putRet, int position) {
				// 上传成功,获取新图片的key
				key = putRet;
				postEditAvator();
			}

			@Override
			public void success() {
				postEditAvator();
			}

			@Override
			public void error(UpPipFIle upFile) {
				dismissProgress();
				showToast("error");
			}

			@Override
			public void progress(int percent) {
			}
		});

	}

	// 上传后服务器保存
	private void postEditAvator() {

		Map<String, String> params = new HashMap<String, String>();
		params.put("file", key);

		// Sends the uploaded key to the server. On success the large photo is the key itself and
		// the thumbnail appends a query to it, e.g. key "abc" gives
		// "abc?iopcmd=thumbnail&type=4&width=374". Both are stored on the cached user, and
		// RESULT_OK is set without closing the screen.
		HttpHelper.post(mContext, Resource.EDITPHOTO, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						dismissProgress();

						// 拼接缩略图地址
						String photo = key
								+ "?iopcmd=thumbnail&type=4&width=374";
						String bigphoto = key;
						mViewAvatar.setAvatar(bigphoto, mUser.getPhotodegree());

						mUser.setPhoto(photo);
						mUser.setBigphoto(bigphoto);
						EntityContext.getInstance().saveCurrentUser(mContext,
								mUser);
						setResult(RESULT_OK);
					}

					@Override
					public void onError(String error) {
						dismissProgress();
						showToast("error");
					}
				});
	}

	/**
	 * 人脸识别
	 */
	private void isFace(final String bcakPath, final File file) {

		if (mFaceRequestInfo != null)
			mFaceRequestInfo.cancel();
		// Any earlier face request is cancelled first, so only one is in flight at a time.
		mFaceRequestInfo = new FaceRequestComment(mContext, bcakPath);
		mFaceRequestInfo
				.setHttpFaceCallbackListener(new FaceRequestComment.HttpFaceCallback() {

					@Override
					public void onSuccess() {
						try {
							showProgress("\u53d1\u8868\u4e2d");
							Toast.makeText(mContext,
									"\u545c\u545c\u2026\u6ca1\u627e\u5230\u4f60\u7684\u8138\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20",
									Toast.LENGTH_SHORT).show();
							Log.e(TAG, "getErrorCode =" + "\u6ca1\u68c0\u6d4b\u51fa\u4eba\u8138 \u76d1\u6d4b\u5931\u8d25");
							dismissProgress();
						} catch (Exception e) {
							Log.e(TAG, "getErrorCode = " + "\u76d1\u6d4b\u5931\u8d25  == " + e);
						}

					}

					@Override
					public void onError(String error, Bitmap mImage) { // 检测出人脸后上传
						Log.e(TAG, "getErrorCode = " + "\u68c0\u6d4b\u51fa\u4eba\u8138 \u76d1\u6d4b\u6210\u529f\uff01");
						mViewAvatar.setAvatar("file://" + bcakPath,
								mUser.getPhotodegree());

						postFile(file);
					}
				});
		mFaceRequestInfo.getFaceRequest();
	}

	// 修改表情
	private void handleChangeMood() {
		// Success stores the mood locally and sets RESULT_OK. Both success and error then go back,
		// so on error the screen closes with the cached mood unchanged.
		showProgress(null);
		Map<String, String> params = new HashMap<String, String>();
		params.put("mood", mMood);

		HttpHelper.post(mContext, Resource.CHANGE_MOOD, params,
				new HttpHelper.HttpCallback() {

					@Override
					public void onSuccess(Response response) {
						mUser.setMood(mMood);
						EntityContext.getInstance().saveCurrentUser(mContext,
								mUser);
						setResult(RESULT_OK);

						dismissProgress();
						try {
							onBackPressed();
						} catch (Exception e) {
							Log.e(TAG, "", e);
						}
					}

					@Override
					public void onError(String error) {
						dismissProgress();
						showToast(error);
						try {
							onBackPressed();
						} catch (Exception e) {
							Log.e(TAG, "", e);
						}
					}
				});
	}
}
