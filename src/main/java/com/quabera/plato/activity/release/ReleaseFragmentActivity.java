/*
 * Runs a two-page publish screen with a photo page at index 0 and a voice-recording page at index
 * 1, and sends captured or picked images through a check screen and a preview to the publish-text
 * screen. onCreate first reads the "mPosition", "mKeyword" and "mType" extras, then creates a temp
 * photo file, wires the views and picks the starting page. The voice fragment's callbacks flip
 * boolean flags that decide whether the pager can swipe and whether the buttons act. Results come
 * back to onActivityResult, which may chain further activities; static fields such as mKeyword,
 * mType and newPath carry values into that hand-off. At creation, checkVersion also posts device
 * state to the server and stores the returned counters in preferences.
 */
package com.quabera.plato.activity.release;

import com.quabera.plato.view.activity.moment.publish.PhotoFragment;
import com.quabera.plato.view.activity.moment.publish.ReleaseContentDataActivity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.activity.mercy.AlbumActivity;
import com.quabera.plato.view.activity.moment.richmoment.PipActivity;
import com.quabera.plato.activity.mercy.SelectActivity;
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.FileSizeUtil;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.CustomViewPager;
import com.quabera.plato.view.MyFragmentPageAdapter;
import com.quabera.plato.view.PipDialog;
import com.umeng.message.UmengRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReleaseFragmentActivity extends FragmentActivity implements View.OnClickListener {
	/* 拍照的request code */
	public static final int REQUEST_TAKE_PHOTO = 1;
	/* 裁剪的request code */
	public static final int REQUEST_CROP_PHOTO = 2;
	/* 相册的request code */
	public static final int REQUEST_SELECT_PHOTO = 3;
	/* 压缩的request code */
	public static final int REQUEST_CHECK_PHOTO = 88;
	// 临时照片
	public String TEMP_PHOTO_FILE = System.currentTimeMillis() + ".jpg";
	/**
	 * Points at the temp file made in onCreate; the REQUEST_TAKE_PHOTO branch of onActivityResult
	 * reads its path.
	 */
	private Uri mImageUri;
	private String mPath;
	/**
	 * Static and set in onCreate from the "extra_along" extra; when true, it is copied onto the
	 * intent that opens the publish-text screen.
	 */
	public static boolean AUTO_ALONG = false;
	private Bitmap curBitmap;

	/**
	 * Recording and playback flags whose resting value is true; the voice fragment callbacks lower
	 * and restore them. mImage_start acts only while Play and Time180 are true, and the delete
	 * dialog needs Startrecording true plus one of Time180, Suspend or Stopplay false.
	 */
	private boolean Fristrecording = true;
	private boolean Startrecording = true;
	private boolean Suspend = true;
	private boolean Rerecording = true;
	private boolean Time180 = true;
	private boolean Play = true;
	private boolean Stopplay = true;
	/**
	 * Tracks the record-button icon: when true, the next accepted tap shows icon_release_record_2
	 * and sets it false; the tap after that switches back.
	 */
	private boolean mStart = true;
	private boolean mRerecorded = false;
	private boolean mIsmPause = false;
	private int mTimes = 0;
	private float lastArg0 = 0.0F;
	/**
	 * 类型
	 */
	public static String mKeyword = null;
	public static String mType = null;
	/**
	 * "0" means the photo page and "1" the voice page; onPageSelected rewrites it with the
	 * selected page index, and onClick branches on it.
	 */
	private String mPositionType = "0";
	/**
	 * View
	 */
	private CustomViewPager mViewPager_items;
	private ImageView mTv_Rerecorded;
	private ImageView mTv_Photo;
	private ImageView mImage_pic;
	private ImageView mImage_start;
	/**
	 * Static; it is taken from a returned result, and a non-empty value triggers the move to the
	 * publish-text screen.
	 */
	public static String mPathurlType = null;
	private MyFragmentPageAdapter mMyFragmentPageAdapter;
	private PhotoFragment mPhotoFragment;
	private VoiceFragment mVoiceFragment;
	/**
	 * Static path of the image that is previewed and then published; it is either the original
	 * file or a compressed copy under TEMP_IMG_DIR.
	 */
	public static String newPath = null;
	private RelativeLayout mGroup;

	public static String getmKeyword() {
		return mKeyword;
	}

	public static void setmKeyword(String mKeyword) {
		ReleaseFragmentActivity.mKeyword = mKeyword;
	}

	public static String getmType() {
		return mType;
	}

	public static void setmType(String mType) {
		ReleaseFragmentActivity.mType = mType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_releasefragmen);
		// Fires the server post before any view setup; its callback only writes preferences, so
		// the layout does not wait on it.
		checkVersion();
		// Both fragments must exist before InitTextView, which registers the voice listener, and
		// before InitImageView, which puts them in the adapter.
		mPhotoFragment = new PhotoFragment();
		mVoiceFragment = new VoiceFragment();

		AUTO_ALONG = aLong();

		mPositionType = getIntent().getStringExtra("mPosition");
		// Each creation overwrites the static values, and an absent extra sets them to null, which
		// drops any value left by an earlier screen.
		mKeyword = getIntent().getStringExtra("mKeyword");
		mType = getIntent().getStringExtra("mType");
		if (!TextUtils.isEmpty(mKeyword)) {
			setmKeyword(mKeyword);
		}
		if (!TextUtils.isEmpty(mType)) {
			setmType(mType);

		}
		Log.e("", "mPositionType   ==== " + mPositionType);

		// Creates the parent directories and an empty file right away, so the URI refers to an
		// existing file.
		mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + TEMP_PHOTO_FILE);

		// Must run before InitImageView, which uses the views looked up here.
		InitTextView();
		InitImageView();

	}

	/**
	 * Looks up the buttons, sets this activity as their click handler, and registers the voice
	 * fragment's state callbacks. Those callbacks lock or unlock pager swiping and set the flags
	 * that onClick checks, so the user cannot leave the voice page mid-recording.
	 */
	private void InitTextView() {
		mViewPager_items = (CustomViewPager) findViewById(R.id.mViewPager_items);

		mTv_Rerecorded = (ImageView) findViewById(R.id.mTv_Rerecorded);

		mTv_Photo = (ImageView) findViewById(R.id.mTv_Photo);

		mImage_pic = (ImageView) findViewById(R.id.mImage_pic);

		mImage_start = (ImageView) findViewById(R.id.mImage_start);

		mGroup = (RelativeLayout) findViewById(R.id.viewGroup);

		mTv_Photo.setOnClickListener(this);

		mImage_start.setOnClickListener(this);

		mTv_Rerecorded.setOnClickListener(this);
		mVoiceFragment.setmButtonListener(new VoiceFragment.ButtonClickListener() {

			@Override
			protected Object clone() throws CloneNotSupportedException {
				return super.clone();
			}

			@Override
			public void onButtonClickListener(boolean mIf, boolean mIsPause, int Time) {
			}

			// The first recording locks swiping so the voice page cannot be left while audio is
			// being captured.
			@Override
			public void Fristrecording() {
				Fristrecording = false;
				mViewPager_items.setPagingEnabled(false);
				goneView();
			}

			@Override
			public void Startrecording() {
				mViewPager_items.setPagingEnabled(false);
				Startrecording = false;
				goneView();
			}

			// Leaves the paging state as it is; this is the only place that raises Time180 again
			// after the Time180 callback lowers it.
			@Override
			public void Rerecording() {
				goneView();
				Startrecording = false;
				if (!Time180) {
					Time180 = true;
				}
			}

			// Swiping stays locked while paused; the recording flags go back to true, and lowering
			// Suspend lets the delete button open its dialog.
			@Override
			public void Suspend() {
				mViewPager_items.setPagingEnabled(false);
				Fristrecording = true;
				Startrecording = true;
				Suspend = false;
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				showView();
			}

			@Override
			public void Play() {
				mViewPager_items.setPagingEnabled(false);
				Play = false;
				goneView();
			}

			// Lowering Time180 blocks every mImage_start tap until Rerecording runs. Swiping is
			// unlocked, and the delete button is shown and re-bound to this activity.
			@Override
			public void Time180() {
				Time180 = false;
				Startrecording = true;
				mViewPager_items.setPagingEnabled(true);
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setOnClickListener(ReleaseFragmentActivity.this);
				showView();
			}

			// Playback has ended, so swiping and mImage_start work again; lowering Stopplay lets
			// the delete dialog appear.
			@Override
			public void Stopplay() {
				mViewPager_items.setPagingEnabled(true);
				Startrecording = true;
				Play = true;
				Stopplay = false;
				showView();
			}

			// Shown when recording permission is off: the fragment is reset, swiping is unlocked,
			// and the button returns to its idle icon and state.
			@Override
			public void CanNotRerecording() {
				Toast.makeText(ReleaseFragmentActivity.this, "录音权限未开启", Toast.LENGTH_SHORT).show();
				mVoiceFragment.rerecordedVoice();
				mViewPager_items.setPagingEnabled(true);
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
				mStart = true;
			}
		});

		/**
		 * 相册
		 */
		mImage_pic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ReleaseFragmentActivity.this, AlbumActivity.class);
				startActivity(intent);
			}
		});
	}

	private void showView() {
	}

	private void goneView() {
	}

	/**
	 * Page 0 holds PhotoFragment and page 1 holds VoiceFragment. A "0", null or empty position
	 * selects the photo page, refreshes the thumbnail and sets the photo icons. A "1" sets up the
	 * recording controls. Any other value leaves the pager on its default page without button
	 * setup.
	 */
	private void InitImageView() {
		List<Fragment> mFragment_items = new ArrayList<Fragment>();
		mFragment_items.add(mPhotoFragment);
		mFragment_items.add(mVoiceFragment);
		mViewPager_items.setOffscreenPageLimit(0);

		mMyFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), mFragment_items);
		mViewPager_items.setAdapter(mMyFragmentPageAdapter);
		Log.e("", "mPositionType   ===  " + mPositionType);

		if (!TextUtils.isEmpty(mPositionType)) {
			if (mPositionType.equals("0")) {
				mViewPager_items.setCurrentItem(0);
				mImage_pic.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_3);
				mImage_start.setVisibility(View.VISIBLE);
				mImage_start.setBackgroundResource(R.drawable.release_photo);
				setPhoto();

			} else if (mPositionType.equals("1")) {
				mViewPager_items.setCurrentItem(1);
				mImage_pic.setVisibility(View.GONE);
				mTv_Photo.setVisibility(View.VISIBLE);
				mTv_Photo.setBackgroundResource(R.drawable.icon_pip_camera_3);
				mImage_start.setVisibility(View.VISIBLE);
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
			}

		} else {
			// Normalises a missing position to "0", so the later equals checks in onClick have a
			// value to compare.
			mPositionType = "0";
			mViewPager_items.setCurrentItem(0);
			mImage_pic.setVisibility(View.VISIBLE);
			mTv_Rerecorded.setVisibility(View.VISIBLE);
			mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_3);
			mImage_start.setVisibility(View.VISIBLE);
			mImage_start.setBackgroundResource(R.drawable.release_photo);
			setPhoto();
		}
		// The listener is attached after setCurrentItem, so the initial page choice does not go
		// through onPageSelected.
		mViewPager_items.setPagingEnabled(true);
		mViewPager_items.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * 得到文件的uri路径
	 * 
	 * @param fileName
	 * @return
	 */
	protected Uri getTempFileUri(String fileName) {
		return Uri.fromFile(getTempFile(fileName));
	}

	/**
	 * 得到临时文件
	 * 
	 * @return
	 */
	protected File getTempFile(String fileName) {
		File cacheDir = new File(fileName);
		cacheDir.getParentFile().mkdirs();
		try {
			cacheDir.createNewFile();
		} catch (IOException e) {
			Log.e("", "IOException", e);
		}
		return cacheDir;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// On the voice page this deletes a recording after confirmation, but only once recording
		// has stopped and one of Time180, Suspend or Stopplay is false. On the photo page it just
		// switches to the voice page.
		case R.id.mTv_Rerecorded: {
			if (mPositionType.equals("1")) {
				PlatoLog.e("Startrecording", Startrecording + "");
				PlatoLog.e("Time180", Time180 + "");
				PlatoLog.e("Suspend", Suspend + "");
				PlatoLog.e("Stopplay", Stopplay + "");
				// Example: after the Suspend callback, Startrecording is true and Suspend is
				// false, so the dialog opens; while recording, Startrecording is false and nothing
				// happens.
				if (Startrecording == true && (Time180 == false || Suspend == false || Stopplay == false)) {
					showDiaLog("确定删除该录音么?", new DialogLinstener() {

						@Override
						public void onLeftClick() {

						}

						@Override
						public void onClick() {

							// Confirming unlocks swiping, resets the voice fragment and restores
							// the idle record icon.
							mViewPager_items.setPagingEnabled(true);
							mVoiceFragment.rerecordedVoice();
							mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);

						}

					});
				}
			} else if (mPositionType.equals("0")) {
				mViewPager_items.setCurrentItem(1);
			}
			break;
		}
		case R.id.mTv_Photo: {
			// isEnabled is the view's own enabled state, not the paging lock; when it is true, the
			// recording is discarded before going to the photo page.
			if (mViewPager_items.isEnabled()) {
				mVoiceFragment.rerecordedVoice();

				mViewPager_items.setCurrentItem(0);
			}
			break;
		}

		case R.id.mImage_start: {

			// Ignored during playback and after the Time180 callback until Rerecording runs.
			if (Play == true && Time180 == true) {
				if (!TextUtils.isEmpty(mPositionType)) {
					if (mPositionType.equals("1")) {
						// Taps less than 1000 ms apart are dropped. Example: taps at t, t+500 and
						// t+1100 are accepted, dropped and accepted, because a dropped tap does
						// not move lastClickTime.
						if (!Utils.isFastDoubleClick()) {
							if (mStart == true) {
								mImage_start.setBackgroundResource(R.drawable.icon_release_record_2);
								mStart = false;
							} else {
								mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
								mStart = true;
							}
							// startVoice is called on every accepted tap; the icon and mStart are
							// the only part that alternates.
							mVoiceFragment.startVoice();
							mTv_Rerecorded.setVisibility(View.VISIBLE);
							mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_delete);
						}

					} else if (mPositionType.equals("0")) {
						// The fragment reports the saved photo path; SelectActivity gets it with
						// isCheck set, and its result returns as REQUEST_CHECK_PHOTO.
						mPhotoFragment.takePhoto(new PhotoFragment.takePhotoOnClickListener() {

							@Override
							public void takePhoto(String newPath) {
								Intent intent = new Intent(ReleaseFragmentActivity.this, SelectActivity.class);
								intent.putExtra("path", newPath);
								intent.putExtra("isCheck", true);
								startActivityForResult(intent, REQUEST_CHECK_PHOTO);
							}
						});

					}
				} else {
					mPhotoFragment.takePhoto(new PhotoFragment.takePhotoOnClickListener() {

						@Override
						public void takePhoto(String newPath) {
							Intent intent = new Intent(ReleaseFragmentActivity.this, SelectActivity.class);
							intent.putExtra("path", newPath);
							intent.putExtra("isCheck", true);
							startActivityForResult(intent, REQUEST_CHECK_PHOTO);

						}
					});
				}

			}
			break;
		}

		default:
			break;
		}

	}

	/**
	 * onClick is tied to the "确定" button and onLeftClick to the "再看看" button in showDiaLog.
	 */
	interface DialogLinstener {
		void onClick();

		void onLeftClick();
	}

	/**
	 * True only when extras exist and "extra_along" is true; a missing key counts as false.
	 */
	private boolean aLong() {
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().getBoolean("extra_along", false)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Current epoch millis as a decimal string, used as a unique file name under TEMP_IMG_DIR.
	 */
	private String getTime() {
		Date curDate = new Date();
		String time = String.valueOf(curDate.getTime());
		return time;
	}

	@Override
	public void onBackPressed() {
		// With "extra_along" set, MainActivity is started on a cleared new task with
		// Extra.FRAGMENT 3 and this screen finishes; super.onBackPressed still runs afterwards.
		if (getIntent().getExtras() != null) {
			if (getIntent().getExtras().getBoolean("extra_along", false)) {
				Intent main = new Intent(this, MainActivity.class);

				main.putExtra(Extra.FRAGMENT, 3);

				main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(main);
				finish();
			}
		}
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Sends the back key to onBackPressed before the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The three checks below are separate ifs rather than an else-if chain, so one result can pass
	 * through more than one of them.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**
		 * 拍照剪切返回
		 */
		if (requestCode == REQUEST_CHECK_PHOTO) {
			// A null intent ends handling here, so the RESULT_OK branches below are skipped for
			// this request.
			if (data == null) {
				return;
			}
			// The checked path is passed to PipActivity under request code 0, together with the
			// current mKeyword.
			Intent mIntent = new Intent(ReleaseFragmentActivity.this, PipActivity.class);
			mIntent.putExtra("mKeyword", mKeyword);
			mIntent.putExtra("path", data.getStringExtra("path"));
			startActivityForResult(mIntent, 0);
		}
		if (resultCode == RESULT_OK) {
			try {
				// With a null data intent, this call throws; the catch below logs the exception
				// and the result is dropped.
				if (!TextUtils.isEmpty(data.getStringExtra("mPathurlType"))) {

					// Asks the media scanner to index TEMP_IMG_DIR so new images appear in the
					// gallery.
					sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(PlatoConstant.TEMP_IMG_DIR)));
					mPathurlType = data.getStringExtra("mPathurlType");
					/**
					 * 进入发布文本界面
					 */
					if (!TextUtils.isEmpty(mPathurlType)) {
						Intent mIntent = new Intent(ReleaseFragmentActivity.this, ReleaseContentDataActivity.class);
						mIntent.putExtra("mPathurl", newPath);
						mIntent.putExtra("mPosition", "0");
						mIntent.putExtra("extra_mode", 2);
						if (!TextUtils.isEmpty(mKeyword)) {
							mIntent.putExtra("mKeyword", ReleaseFragmentActivity.mKeyword);
						}

						if (ReleaseFragmentActivity.AUTO_ALONG) {
							mIntent.putExtra("extra_along", true);
						}
						// With a mType present, the intent goes back to the caller as this
						// screen's result; otherwise the publish-text screen is started directly.
						// The screen finishes in both cases.
						if (!TextUtils.isEmpty(mType)) {
							mIntent.putExtra("mType", ReleaseFragmentActivity.mType);
							setResult(RESULT_OK, mIntent);
							finish();
						} else {
							startActivity(mIntent);
							finish();
						}
					}
				}

			} catch (Exception e) {
				Log.e("", "Exception == " + e);
			}
		}
		/**
		 * 拍照
		 */
		if (resultCode == RESULT_OK) {
			try {

				// A photo over 1024 KB is re-encoded through ImageFactory with 480, 800 and 1024
				// into TEMP_IMG_DIR plus the millis, with no extension; a smaller one is used in
				// place. Example: 1500 KB gives a compressed copy, and 800 KB keeps mPath.
				if (requestCode == REQUEST_TAKE_PHOTO && mImageUri != null) {
					String mPath = mImageUri.getPath();
					Log.e("", "string getPath size ==== " + FileSizeUtil.getFileOrFilesSize(mPath, FileSizeUtil.SIZETYPE_KB));
					if (FileSizeUtil.getFileOrFilesSize(mPath, FileSizeUtil.SIZETYPE_KB) > 1024) {
						newPath = PlatoConstant.TEMP_IMG_DIR + getTime();
						try {
							ImageFactory.compressAndGenImage(ImageFactory.ratio(ImageFactory.getBitmap(mPath), 480, 800), newPath, 1024);
							Log.e("Test", newPath);
						} catch (IOException e) {

							// A failed compression is only printed; the preview below still opens
							// with newPath, which may name a file that was not written.
							e.printStackTrace();
						}
					} else {
						newPath = mPath;
					}

					/**
					 * 进入显示界面显示
					 */
					Intent mIntent = new Intent(this, ShowBigImageActivity.class);
					mIntent.putExtra("mPathurl", newPath);
					mIntent.putExtra("extra_mode", 2);
					mIntent.setAction(Intent.ACTION_VIEW);
					startActivityForResult(mIntent, 0);

				}

			} catch (Exception e) {
				Log.e("", "REQUEST_TAKE_PHOTO Exception == " + e);
			}
			/**
			 * 相册
			 */
			try {
				// Looks up the file path for the picked URI through the MediaStore DATA column. If
				// the cursor is null or empty, nothing happens.
				if (requestCode == REQUEST_SELECT_PHOTO && data.getData() != null) {
					// 获取图片
					Uri selectedImage = data.getData();
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					// 从系统表中查询指定Uri对应的照片
					Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
					if (cursor != null && cursor.moveToFirst()) {
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						String picturePath = cursor.getString(columnIndex); // 获取照片路径
						cursor.close();
						Log.e("", "string getPath size ==== " + FileSizeUtil.getFileOrFilesSize(picturePath, FileSizeUtil.SIZETYPE_KB));
						if (FileSizeUtil.getFileOrFilesSize(picturePath, FileSizeUtil.SIZETYPE_KB) > 1024) {
							String mPath = picturePath;

							Log.e("", "string size ==== " + FileSizeUtil.convertFileSize(new File(mPath).length()));
							Log.e("", "string ==== " + FileSizeUtil.getFileOrFilesSize(mPath, FileSizeUtil.SIZETYPE_KB));
							Log.e("", "getPath   ===  " + data.getData().getPath());
							// This branch adds ".jpg" to the compressed copy's name; the camera
							// branch above does not.
							newPath = PlatoConstant.TEMP_IMG_DIR + getTime() + ".jpg";
							try {
								ImageFactory.compressAndGenImage(ImageFactory.ratio(ImageFactory.getBitmap(mPath), 480, 800), newPath, 1024);
							} catch (IOException e) {
								e.printStackTrace();
							}

							Intent mIntent = new Intent(this, ShowBigImageActivity.class);
							mIntent.putExtra("mPathurl", newPath);
							mIntent.putExtra("extra_mode", 2);
							mIntent.setAction(Intent.ACTION_VIEW);
							startActivityForResult(mIntent, 0);
						} else {
							newPath = picturePath;
							Intent mIntent = new Intent(this, ShowBigImageActivity.class);
							mIntent.putExtra("mPathurl", newPath);
							mIntent.putExtra("extra_mode", 2);
							mIntent.setAction(Intent.ACTION_VIEW);
							startActivityForResult(mIntent, 0);
						}

					}
				}
			} catch (Exception e) {
				Log.e("", "e  ==  " + e);
			}
		}

	}

	/**
	 * Decodes the URI through MediaStore and writes it as quality-100 JPEG under the name given,
	 * in the app-private pictures directory. It returns null if decoding fails; if writing fails
	 * after that, it still returns the path even though the file may be incomplete.
	 */
	public String SavePhotoUri(Uri imageuri, String Filename) {
		String destinationImagePath = null;
		File FilePath = new File(getDir(Environment.DIRECTORY_PICTURES, MODE_PRIVATE) + "");

		Bitmap selectedImage;
		try {
			selectedImage = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageuri);

			destinationImagePath = FilePath + "/" + Filename;
			FileOutputStream destination = new FileOutputStream(destinationImagePath);
			selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, destination);

			destination.close();
		} catch (Exception e) {
			Log.e("error", e.toString());
		}
		return destinationImagePath;
	}

	protected void checkVersion() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channel", StringUtils.getMetaValue(getBaseContext(), "CHANNEL"));
		// The registration id is read twice; a null id is sent as an empty string so the parameter
		// is always present.
		params.put("devicetoken", UmengRegistrar.getRegistrationId(getBaseContext()) == null ? "" : UmengRegistrar.getRegistrationId(getBaseContext()));
		params.put("fricirid", PreferencesUtils.getLocalNewestMomentId(getBaseContext()));
		params.put("accessid", PreferencesUtils.getLocalNewestVisitorId(getBaseContext()));
		params.put("fanid", PreferencesUtils.getLocalNewestFansId(getBaseContext()));
		HttpHelper.post(getBaseContext(), Resource.CHECKVERSION, params, new HttpHelper.HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				// Every field is read with the same false flag passed to getItemInVal.
				String newVersion = response.getItemInVal(false, "newVersion");
				String newVersionLink = response.getItemInVal(false, "newVersionLink");
				String loginnum = response.getItemInVal(false, "loginnum");
				String issignin = response.getItemInVal(false, "issignin");
				String isnoonaward = response.getItemInVal(false, "isnoonaward");
				String newFollowfricrir = response.getItemInVal(false, "newfollowfricrir");
				String newatfricrir = response.getItemInVal(false, "newatfricrir");
				String newAccess = response.getItemInVal(false, "newAccess");
				String newFan = response.getItemInVal(false, "newFan");
				String eventList = response.getItemInVal(false, "eventlist");
				String isfriciraward = response.getItemInVal(false, "isfriciraward");
				String onlinenum = response.getItemInVal(false, "onlinenum");

				// Flag mapping: newVersion "1" and isfriciraward "1" mean true, while issignin and
				// isnoonaward count as true only when they equal "-1".
				PreferencesUtils.setHasNewVersion(getBaseContext(), "1".equals(newVersion));
				PreferencesUtils.saveNewVersionLink(getBaseContext(), newVersionLink);

				// Counts are stored only when non-empty. A non-numeric value makes Integer.valueOf
				// throw NumberFormatException inside this callback.
				if (!TextUtils.isEmpty(loginnum)) {
					PreferencesUtils.setLoginAwardDay(getBaseContext(), Integer.valueOf(loginnum));
				}
				PreferencesUtils.setHasLoginAward(getBaseContext(), "-1".equals(issignin));
				PreferencesUtils.setHasNoonAward(getBaseContext(), "-1".equals(isnoonaward));
				PreferencesUtils.setHasMercyAward(getBaseContext(), "1".equals(isfriciraward));

				if (!TextUtils.isEmpty(newFollowfricrir)) {
					PreferencesUtils.setNewMoment(getBaseContext(), Integer.valueOf(newFollowfricrir));
				}
				if (!TextUtils.isEmpty(newAccess)) {
					PreferencesUtils.setNewVisitor(getBaseContext(), Integer.valueOf(newAccess));
				}
				if (!TextUtils.isEmpty(newatfricrir)) {
					PreferencesUtils.setNewAt(getBaseContext(), Integer.valueOf(newatfricrir));
				}
				if (!TextUtils.isEmpty(newFan)) {
					PreferencesUtils.setNewFans(getBaseContext(), Integer.valueOf(newFan));
				}

				PreferencesUtils.saveEventlist(getBaseContext(), eventList);
			}

			// Errors are ignored, so the stored preference values stay as they were.
			@Override
			public void onError(String error) {
			}

		});
	}

	// 显示相册中最新一张有效图片的缩略图
	private void setPhoto() {

		try {
			try {
				String[] proj = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN };
				ContentResolver mContentResolver = getContentResolver();
				Cursor mCursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[] { "image/jpeg", "image/png" }, MediaStore.Images.Media.DATE_MODIFIED
						+ " DESC");
				if (mCursor != null) {
					boolean isContinue = true;
					String path = null;
					// moveToNext runs once more after a match, but the body does not, so path
					// keeps the matching value.
					while (mCursor.moveToNext() && isContinue) {
						path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
						if (checkData(path)) {
							isContinue = false;
						}
					}
					// When no row matched, path still holds the last row's value, so it is cleared
					// to force the placeholder.
					if (true == isContinue) {
						path = null;
					}
					mCursor.close();
					if (!TextUtils.isEmpty(path)) {
						Glide.with(this).load(new File(path)).error(R.drawable.icon_image).into(mImage_pic);

					} else {
						PlatoImageUtils.loadImage(this, R.drawable.icon_image, mImage_pic);
					}

				} else {
					PlatoImageUtils.loadImage(this, R.drawable.icon_image, mImage_pic);
				}
			} catch (Exception e) {
				PlatoImageUtils.loadImage(this, R.drawable.icon_image, mImage_pic);
			}
		} catch (Exception e) {
			Toast.makeText(this, "", Toast.LENGTH_SHORT).show();

		}

	}

	/**
	 * 检查扫描的数据
	 * 
	 */
	private boolean checkData(String path) {
		boolean quality = true;
		File file = new File(path);
		if (0 == file.length()) {
			quality = false;
		}
		return quality;

	}

	/**
	 * 
	 * 描述：将本地图片按采样率解码后缩放成 w * h 的bitmap
	 * @param path
	 *            本地图片路径
	 */
	public Bitmap convertToBitmap(String path, int w, int h) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// 设置为ture只获取图片大小
		opts.inJustDecodeBounds = true;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// 返回为空
		BitmapFactory.decodeFile(path, opts);
		int width = opts.outWidth;
		int height = opts.outHeight;
		float scaleWidth = 0.f, scaleHeight = 0.f;
		if (width > w || height > h) {
			// 缩放
			scaleWidth = ((float) width) / w;
			scaleHeight = ((float) height) / h;
		}
		opts.inJustDecodeBounds = false;
		float scale = Math.max(scaleWidth, scaleHeight);
		opts.inSampleSize = (int) scale;
		WeakReference<Bitmap> weak = new WeakReference<Bitmap>(BitmapFactory.decodeFile(path, opts));
		return Bitmap.createScaledBitmap(weak.get(), w, h, true);
	}

	/**
	 * lastClickTime is static, so every caller shares the 1000 ms window.
	 */
	public static class Utils {
		public static long lastClickTime;

		public static boolean isFastDoubleClick() {
			long time = System.currentTimeMillis();
			long timeD = time - lastClickTime;
			// A difference of 0, from the same millisecond or the first call, is not treated as a
			// double click.
			if (0 < timeD && timeD < 1000) {
				return true;
			}
			lastClickTime = time;
			return false;
		}
	}

	/**
	 * 确认弹出框
	 */

	private void showDiaLog(String context, final DialogLinstener mDialogLinstener) {

		PipDialog.Builder builder = new PipDialog.Builder(this);
		builder.setMessage(context);

		builder.setPositiveButton("再看看", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mDialogLinstener.onLeftClick();
				dialog.dismiss();

			}
		});
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();
				mDialogLinstener.onClick();

			}
		});
		builder.create().show();
	}

	/**
	 * 监听Pager改变的事件
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int arg0) {
			// The page index becomes mPositionType as a string, so 0 maps to "0" and 1 to "1",
			// which onClick compares against.
			mPositionType = "" + arg0;
			switch (arg0) {
			// Returning to the photo page refreshes the gallery thumbnail, discards any recording
			// through rerecordedVoice, and resets mStart so the next recording starts with the
			// idle icon.
			case 0:
				mImage_pic.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mImage_start.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_3);
				mTv_Photo.setVisibility(View.INVISIBLE);
				mImage_start.setBackgroundResource(R.drawable.release_photo);
				setPhoto();
				if (null != mVoiceFragment) {
					mVoiceFragment.rerecordedVoice();
				}
				mStart = true;
				Log.e("", "arg0   ==  0");
				break;
			// The voice page hides the album thumbnail and shows the delete and camera buttons
			// with the idle record icon.
			case 1:
				Log.e("", "arg0   =MyOnPageChangeListener=  1");
				mImage_pic.setVisibility(View.GONE);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
				mImage_start.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_delete);
				mTv_Photo.setVisibility(View.VISIBLE);
				mTv_Photo.setBackgroundResource(R.drawable.icon_pip_camera_3);
				break;
			default:
				break;
			}

		}

	}

	/***
	 * 点击监听
	 */

	private class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			if (Fristrecording == true && Startrecording == true && Play == true) {

				Log.e("", "onClick    点击事件     " + index);
				mViewPager_items.setCurrentItem(index);
				switch (index) {
				case 0:
					mImage_pic.setVisibility(View.VISIBLE);
					mTv_Rerecorded.setVisibility(View.VISIBLE);
					mImage_start.setVisibility(View.VISIBLE);
					mImage_start.setBackgroundResource(R.drawable.release_photo);
					mTv_Photo.setVisibility(View.GONE);
					setPhoto();
					if (null != mVoiceFragment) {
						mVoiceFragment.rerecordedVoice();
					}
					mStart = true;
					break;
				case 1:
					Log.e("", "arg0   =MyOnClickListener=  1");
					mImage_pic.setVisibility(View.GONE);
					mTv_Rerecorded.setVisibility(View.VISIBLE);
					mImage_start.setVisibility(View.VISIBLE);
					mTv_Photo.setVisibility(View.VISIBLE);
					mTv_Photo.setBackgroundResource(R.drawable.icon_pip_camera_3);
					mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
					break;
				default:
					break;
				}
			}
		}
	};
}
