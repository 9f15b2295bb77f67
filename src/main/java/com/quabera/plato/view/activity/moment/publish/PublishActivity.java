/*
 * Hosts the screen for starting a new post, with a photo page and a voice-recording page in a
 * swipeable pager, and sends the user on to the next screen once a picture is picked or taken.
 * Voice-fragment callbacks flip a set of boolean flags that gate the shared record, delete and
 * camera buttons, and they also lock or unlock paging. Photos follow a chain: the photo fragment
 * takes a picture, SelectActivity confirms it, then PipActivity or ShowBigImageActivity follows.
 * onActivityResult routes each returned result to the next activity and keeps the chosen image
 * path in a static field. onCreate also posts a version and notification check whose reply is
 * stored in preferences.
 */
package com.quabera.plato.view.activity.moment.publish;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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
import com.quabera.plato.model.Extra;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.EventBus.AudioEventPoster;
import com.quabera.plato.util.FileSizeUtil;
import com.quabera.plato.util.ImageFactory;
import com.quabera.plato.util.PlatoImageUtils;
import com.quabera.plato.util.PlatoLog;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.chat.ShowBigImageActivity;
import com.quabera.plato.view.activity.moment.AlbumActivity;
import com.quabera.plato.view.activity.moment.SelectActivity;
import com.quabera.plato.view.activity.moment.richmoment.PipActivity;
import com.quabera.plato.view.widget.CustomViewPager;
import com.quabera.plato.view.widget.MyFragmentPageAdapter;
import com.quabera.plato.view.widget.richmoment.PipDialog;
import com.umeng.message.UmengRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PublishActivity extends FragmentActivity implements View.OnClickListener {

	public static final int REQUEST_TAKE_PHOTO = 1;
	public static final int REQUEST_CROP_PHOTO = 2;

	/**
	 * Request code for SelectActivity after a photo is taken; the follow-on PipActivity and
	 * ShowBigImageActivity are started with request code 0 instead.
	 */
	public static final int REQUEST_CHECK_PHOTO = 88;
	public static final int REQUEST_SELECT_PHOTO = 3;

	/**
	 * Built when the instance is constructed, so each new activity gets its own millisecond-named
	 * temp file for mImageUri.
	 */
	public String TEMP_PHOTO_FILE = System.currentTimeMillis() + ".jpg";
	private String mPath;
	private RelativeLayout mGroup;
	private PhotoFragment mPhotoFragment;
	private ImageView mImage_pic, mImage_start;

	private VoiceFragment mVoiceFragment;
	private Uri mImageUri;
	private ImageView mTv_Photo, mTv_Rerecorded;

	private CustomViewPager mViewPager_items;
	private MyFragmentPageAdapter mMyFragmentPageAdapter;
	/**
	 * Each of these flags is true while its state is inactive; the voice fragment's callbacks set
	 * them false while recording, playing, paused or at the time limit, and the button handlers
	 * read them to decide what a tap may do.
	 */
	private boolean Fristrecording = true;
	private boolean Startrecording = true;
	private boolean Suspend = true;
	private boolean Rerecording = true;
	private boolean Time180 = true;
	private boolean Play = true;
	private boolean Stopplay = true;

	/**
	 * Tracks which record icon is showing: true shows icon_release_record_1, false shows
	 * icon_release_record_2; each accepted record tap flips it.
	 */
	private boolean mStart = true;
	private boolean mRerecorded = false;

	private boolean mIsmPause = false;

	/**
	 * Static, so the value read in onCreate is also what onActivityResult forwards as extra_along
	 * to the next screen.
	 */
	public static boolean AUTO_ALONG = false;

	private int mTimes = 0;
	private Bitmap curBitmap;

	/**
	 * "0" means the photo page is current and "1" the voice page; onPageSelected rewrites it from
	 * the page index, and onClick branches on it.
	 */
	private String mPositionType = "0";

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private float lastArg0 = 0.00f;

	/**
	 * These statics outlive the activity and are shared by every instance; onCreate overwrites
	 * them from the intent each time, null included when the extra is absent.
	 */
	public static String mKeyword = null;
	public static String mType = null;
	public static String mPathurlType = null;

	public static String getmKeyword() {
		return mKeyword;
	}

	public static void setmKeyword(String mKeyword) {
		PublishActivity.mKeyword = mKeyword;

	}

	public static String getmType() {
		return mType;
	}

	public static void setmType(String mType) {
		PublishActivity.mType = mType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_release);
		// Fires the network check right away; its reply arrives asynchronously and only writes
		// preferences, so the screen does not wait for it.
		checkVersion();
		mPhotoFragment = new PhotoFragment();
		mVoiceFragment = new VoiceFragment();

		AUTO_ALONG = aLong();

		// May be null or empty; InitImageView then falls back to the photo page and sets "0".
		mPositionType = getIntent().getStringExtra("mPosition");
		mKeyword = getIntent().getStringExtra("mKeyword");
		mType = getIntent().getStringExtra("mType");
		if (!TextUtils.isEmpty(mKeyword)) {
			PublishActivity.setmKeyword(mKeyword);
		}
		if (!TextUtils.isEmpty(mType)) {
			PublishActivity.setmType(mType);
		}

		// Creates the temp directory and an empty file at once, so the URI points at an existing
		// file before any camera result comes back.
		mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + TEMP_PHOTO_FILE);

		InitTextView();
		InitImageView();
		// Tells any audio player listening on the event bus to stop, so playback elsewhere does
		// not overlap recording here.
		AudioEventPoster.postStopPlaying();
	}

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
		// The voice fragment drives this screen's state through these callbacks; each locks or
		// unlocks paging so the user cannot swipe away mid-recording.
		mVoiceFragment.setmButtonListener(new VoiceFragment.ButtonClickListener() {

			@Override
			protected Object clone() throws CloneNotSupportedException {
				return super.clone();
			}

			@Override
			public void onButtonClickListener(boolean mIf, boolean mIsPause,
					int time) {
			}

			// First recording: Fristrecording false blocks MyOnClickListener, and paging is
			// locked.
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

			// Leaves paging locked and clears the time-limit flag, so the record button's Play &&
			// Time180 gate passes again.
			@Override
			public void Rerecording() {
				goneView();
				Startrecording = false;
				if (Time180 == false) {
					Time180 = true;
				}
			}

			// On pause the record icon resets and the delete button appears; Suspend stays false,
			// which lets the delete tap show its confirm dialog.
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

			// At the time limit, paging is unlocked but Time180 is false, so further record taps
			// are ignored until Rerecording resets it.
			@Override
			public void Time180() {
				Time180 = false;
				Startrecording = true;
				mViewPager_items.setPagingEnabled(true);
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setOnClickListener(PublishActivity.this);
				showView();
			}

			// Playback finished: paging unlocks, and Stopplay false makes the delete button offer
			// its confirm dialog.
			@Override
			public void Stopplay() {
				mViewPager_items.setPagingEnabled(true);
				Startrecording = true;
				Play = true;
				Stopplay = false;
				showView();
			}

			// Called when recording cannot start; it resets the voice fragment, unlocks paging and
			// restores the idle icon and mStart.
			@Override
			public void CanNotRerecording() {
				Toast.makeText(PublishActivity.this, "录音权限未开启", Toast.LENGTH_SHORT).show();
				mVoiceFragment.rerecordedVoice();
				mViewPager_items.setPagingEnabled(true);
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
				mStart = true;
			}
		});
		// The thumbnail opens the album screen as a plain start, not for a result.
		mImage_pic.setOnClickListener(v -> {
				Intent intent = new Intent(PublishActivity.this,
						AlbumActivity.class);
				startActivity(intent);
		});
	}

	private void showView() {
	}

	private void goneView() {
	}

	/**
	 * Page 0 is the photo fragment and page 1 the voice fragment; mPositionType must match this
	 * order.
	 */
	private void InitImageView() {
		List<Fragment> totalFragment = new ArrayList<Fragment>();
		totalFragment.add(mPhotoFragment);
		totalFragment.add(mVoiceFragment);

		// ViewPager raises any limit below 1 to 1, so the adjacent fragment is still kept alive.
		mViewPager_items.setOffscreenPageLimit(0);
		mMyFragmentPageAdapter = new MyFragmentPageAdapter(
				getSupportFragmentManager(), totalFragment);
		mViewPager_items.setAdapter(mMyFragmentPageAdapter);

		Log.e("", "mPositionType   ===  " + mPositionType);
		// Only "0" and "1" set a page and icons; any other non-empty value leaves the pager at its
		// default item with the layout's icons.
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
			// With no extra the screen acts as if "0" were passed, so onClick never sees an empty
			// position after this.
			mPositionType = "0";
			mViewPager_items.setCurrentItem(0);

			mImage_pic.setVisibility(View.VISIBLE);
			mTv_Rerecorded.setVisibility(View.VISIBLE);
			mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_3);
			mImage_start.setVisibility(View.VISIBLE);
			mImage_start.setBackgroundResource(R.drawable.release_photo);
			setPhoto();
		}
		// Paging and the page listener are set last, so the setCurrentItem calls above are made
		// before the listener is attached and do not reach onPageSelected.
		mViewPager_items.setPagingEnabled(true);
		mViewPager_items.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	protected Uri getTempFileUri(String fileName) {
		return Uri.fromFile(getTempFile(fileName));
	}

	/**
	 * Makes the parent directories and an empty file; if createNewFile throws, the error is logged
	 * and the File is returned anyway.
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
		case R.id.mTv_Rerecorded:
			if (mPositionType.equals("1")) {
				PlatoLog.e("Startrecording", "" + Startrecording);
				PlatoLog.e("Time180", "" + Time180);
				PlatoLog.e("Suspend", "" + Suspend);
				PlatoLog.e("Stopplay", "" + Stopplay);
				
				
				// Delete only while not recording, and only if a pause, the time limit or finished
				// playback has happened (one of the three flags is false); with all three true
				// there is nothing recorded and the tap is ignored. Suspend and Stopplay are not
				// set back to true anywhere here.
				if (Startrecording) {
					if (Time180 && Suspend && Stopplay) {
					} else {
						showDiaLog("确定删除该录音么?", new DialogLinstener() {
							@Override
							public void onLeftClick() {
							}

							@Override
							public void onClick() {
								mViewPager_items.setPagingEnabled(true);
								mVoiceFragment.rerecordedVoice();
								mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
							}
						});
					}
				}
			} else if (mPositionType.equals("0")) {
				// On the photo page this button just switches to the voice page, and
				// onPageSelected then fixes the icons.
				mViewPager_items.setCurrentItem(1);
			}
			break;
		case R.id.mTv_Photo:
			// Discards any recording before moving back to the photo page.
			if(mViewPager_items.isEnabled()){
			mVoiceFragment.rerecordedVoice();
			mViewPager_items.setCurrentItem(0);
			}
			break;
		case R.id.mImage_start:
			// Taps are ignored while audio is playing or after the time limit is hit.
			if(Play && Time180){
			if (!TextUtils.isEmpty(mPositionType)) {
				if (mPositionType.equals("1")) {
					// Debounced through Utils, so a second tap within one second neither toggles
					// the icon nor reaches startVoice.
					if (!Utils.isFastDoubleClick()) {
						if (mStart) {
							mImage_start
									.setBackgroundResource(R.drawable.icon_release_record_2);

							mStart = false;
						} else {
							mImage_start
									.setBackgroundResource(R.drawable.icon_release_record_1);
							mStart = true;
						}
						// Called on every accepted tap; mStart only tracks the icon, and the voice
						// fragment decides whether this starts or stops.
						mVoiceFragment.startVoice();

						mTv_Rerecorded.setVisibility(View.VISIBLE);
						mTv_Rerecorded
								.setBackgroundResource(R.drawable.icon_pip_record_delete);
					}
				} else if (mPositionType.equals("0")) {
					// The photo fragment calls back with the saved image path, which
					// SelectActivity checks and returns under REQUEST_CHECK_PHOTO.
					mPhotoFragment
							.takePhoto(new PhotoFragment.takePhotoOnClickListener() {
								@Override
								public void takePhoto(String newPath) {
									Intent intent = new Intent(
											PublishActivity.this,
											SelectActivity.class);
									intent.putExtra("path", newPath);
									intent.putExtra("isCheck", true);
									startActivityForResult(intent,
											REQUEST_CHECK_PHOTO);
								}
							});

				}
			} else {
				// Same photo path as above for an empty position.
				mPhotoFragment
						.takePhoto(new PhotoFragment.takePhotoOnClickListener() {
							@Override
							public void takePhoto(String newPath) {
								Intent intent = new Intent(
										PublishActivity.this,
										SelectActivity.class);
								intent.putExtra("path", newPath);
								intent.putExtra("isCheck", true);
								startActivityForResult(intent,
										REQUEST_CHECK_PHOTO);
							}
						});
			}
			}
			break;
		
		default:
			break;
		}

	}

	/**
	 * Page switch that respects the recording lock: its index picks the page and the matching
	 * icons.
	 */
	private class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			// Refuses to switch while a recording has started or is running or audio is playing,
			// so an active recording cannot be left behind.
			if (!Fristrecording || !Startrecording || !Play) {
				return;
			}
			Log.e("", "onClick    点击事件     " + index);
			mViewPager_items.setCurrentItem(index);
			switch (index) {
			case 0:

				mImage_pic.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mImage_start.setVisibility(View.VISIBLE);
				mImage_start.setBackgroundResource(R.drawable.release_photo);
				mTv_Photo.setVisibility(View.GONE);

				// Refreshes the thumbnail with the newest gallery image and drops any recording.
				setPhoto();
				if (mVoiceFragment != null) {
					mVoiceFragment.rerecordedVoice();
				}
				mStart = true;

				break;
			case 1:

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

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
		
			// Keeps the string form of the page index, so a swipe changes what onClick does as
			// well as the icons.
			mPositionType = arg0 + "";

			switch (arg0) {
			case 0:
				mImage_pic.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mImage_start.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_3);
				mTv_Photo.setVisibility(View.INVISIBLE);
				mImage_start.setBackgroundResource(R.drawable.release_photo);
				// Leaving the voice page discards the recording and resets the record-icon state.
				setPhoto();

				if (mVoiceFragment != null) {
					mVoiceFragment.rerecordedVoice();
				}
				mStart = true;

				Log.e("", "arg0   ==  0");
				break;
			case 1:

				mImage_pic.setVisibility(View.GONE);
				mTv_Rerecorded.setVisibility(View.VISIBLE);
				mImage_start.setBackgroundResource(R.drawable.icon_release_record_1);
				mImage_start.setVisibility(View.VISIBLE);
				mTv_Rerecorded.setBackgroundResource(R.drawable.icon_pip_record_delete);
				mTv_Photo.setVisibility(View.VISIBLE);
				mTv_Photo.setBackgroundResource(R.drawable.icon_pip_camera_3);

				Log.e("", "arg0   =MyOnPageChangeListener=  1");
				break;
			}
		}
	}

	/**
	 * True only when the launching intent has extras and extra_along is true.
	 */
	private boolean aLong() {
		return getIntent().getExtras() != null
				&& getIntent().getExtras().getBoolean("extra_along", false);
	}

	private String getTime() {
		Date curDate = new Date();
		return String.valueOf(curDate.getTime());
	}

	@Override
	public void onBackPressed() {
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getBoolean("extra_along", false)) {

			Intent main = new Intent(this, MainActivity.class);
			main.putExtra(Extra.FRAGMENT, 3);
			main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(main);
			finish();

		}
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Routes the hardware back key through onBackPressed before the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Static path of the last image picked or made; it is read later when a preview result comes
	 * back, so it must survive between results.
	 */
	public static String newPath = null;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_CHECK_PHOTO) {
			// A cancelled check returns no data; otherwise the checked path goes on to PipActivity
			// along with the current keyword.
			if (data == null) {
				return;
			}
			Intent mIntent = new Intent(this, PipActivity.class);
			mIntent.putExtra("mKeyword", mKeyword);
			mIntent.putExtra("path", data.getStringExtra("path"));
			startActivityForResult(mIntent, 0);
		}

		// The code-0 screens started below report back through here with RESULT_OK and a
		// mPathurlType extra.
		if (resultCode == RESULT_OK) {
			try {
				// If data is null this throws and is caught below; a scan broadcast for the image
				// directory is sent before moving on.
				if (!TextUtils.isEmpty(data.getStringExtra("mPathurlType"))) {
					sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
									.parse(PlatoConstant.TEMP_IMG_DIR)));
					mPathurlType = data.getStringExtra("mPathurlType");
					if (!TextUtils.isEmpty(mPathurlType)) {
						Intent mIntent = new Intent(this,
								ReleaseContentDataActivity.class);
						mIntent.putExtra("mPathurl", newPath);
						mIntent.putExtra("mPosition", "0");
						mIntent.putExtra("extra_mode", 2);
						if (!TextUtils.isEmpty(mKeyword)) {
							mIntent.putExtra("mKeyword", mKeyword);
						}
						if (AUTO_ALONG) {
							mIntent.putExtra("extra_along", true);
						}
						// With mType set, the intent is handed back to the caller as the result
						// instead of being started, and the screen closes either way.
						if (!TextUtils.isEmpty(mType)) {
							mIntent.putExtra("mType", mType);
							setResult(RESULT_OK, mIntent);
							finish();
						} else {
							startActivity(mIntent);
							finish();
						}
					}
				}
			} catch (Exception mE) {
				Log.e("", "Exception == " + mE);
			}

			try {
				// Camera result: large images are downscaled into a new file, small ones are used
				// as they are, then shown for preview.
				if (requestCode == REQUEST_TAKE_PHOTO) {
					if (mImageUri != null) {
						final String mPath = mImageUri.getPath();
						Log.e("", "string getPath size ==== "
								+ FileSizeUtil.getFileOrFilesSize(mPath, 2));
						// The size FileSizeUtil reports for mode 2 is compared with 1024; above it
						// the bitmap is resized by ImageFactory.ratio with 480 and 800 and written
						// out through compressAndGenImage.
						if (FileSizeUtil
								.getFileOrFilesSize(mPath, 2) > 1024) {
							// Named with the current milliseconds; if compression throws, newPath
							// still names that file and the preview still starts.
							newPath = PlatoConstant.TEMP_IMG_DIR + getTime();
							try {
								ImageFactory
										.compressAndGenImage(
												ImageFactory.ratio(
														ImageFactory
																.getBitmap(mPath),
														480, 800), newPath,
												1024);
								Log.e("Test", newPath);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else {
							newPath = mPath;
						}
						Intent mIntent = new Intent(this,
								ShowBigImageActivity.class);

						mIntent.putExtra("mPathurl", newPath);
						mIntent.putExtra("extra_mode", ShowBigImageActivity.MODE_SEND_PREVIEW);
						mIntent.setAction(Intent.ACTION_VIEW);
						startActivityForResult(mIntent, 0);
					}
				}
			} catch (Exception mE) {
				Log.e("", "REQUEST_TAKE_PHOTO Exception == " + mE);
			}
			try {

				// Gallery result: the content URI is resolved to a file path through the
				// MediaStore DATA column before the same size check.
				if (requestCode == REQUEST_SELECT_PHOTO) {
					if (null != data.getData()) {
						Uri selectedImage = data.getData();
						String[] filePathColumn = { MediaStore.Images.Media.DATA };
						Cursor cursor = getContentResolver().query(
								selectedImage, filePathColumn, null, null,
								null);
						// An empty cursor or a null query result skips the preview entirely.
						if (cursor != null && cursor.moveToFirst()) {
							int columnIndex = cursor
									.getColumnIndex(filePathColumn[0]);
							final String picturePath = cursor
									.getString(columnIndex);
							cursor.close();
							Log.e("", "string getPath size ==== "
									+ FileSizeUtil.getFileOrFilesSize(
											picturePath, 2));
							if (FileSizeUtil
									.getFileOrFilesSize(picturePath, 2) > 1024) {
								final String mPath = picturePath;
								Log.e("", "string size ==== "
										+ FileSizeUtil.convertFileSize(new File(
												mPath).length()));
								Log.e("", "string ==== "
										+ FileSizeUtil.getFileOrFilesSize(mPath,
												2));
								Log.e("", "getPath   ===  "
										+ data.getData().getPath());
								// Unlike the camera branch, this compressed copy gets a .jpg
								// suffix.
								newPath = PlatoConstant.TEMP_IMG_DIR
										+ getTime() + ".jpg";
								try {
									ImageFactory.compressAndGenImage(
											ImageFactory.ratio(
													ImageFactory.getBitmap(mPath),
													480, 800),
											newPath,
											1024);
								} catch (IOException e) {
									e.printStackTrace();
								}
								Intent mIntent = new Intent(this,
										ShowBigImageActivity.class);

								mIntent.putExtra("mPathurl", newPath);
								mIntent.putExtra("extra_mode", ShowBigImageActivity.MODE_SEND_PREVIEW);
								mIntent.setAction(Intent.ACTION_VIEW);
								startActivityForResult(mIntent, 0);

							} else {
								newPath = picturePath;
								Intent mIntent = new Intent(this,
										ShowBigImageActivity.class);

								mIntent.putExtra("mPathurl", newPath);
								mIntent.putExtra("extra_mode", ShowBigImageActivity.MODE_SEND_PREVIEW);
								mIntent.setAction(Intent.ACTION_VIEW);
								startActivityForResult(mIntent, 0);
							}
						}
					}
				}
			} catch (Exception mE) {
				Log.e("", "e  ==  " + mE);
			}
		}
	}

	public static class Utils {
		public static long lastClickTime;

		/**
		 * Shared static state: a tap within 1000 ms of the last accepted tap is rejected and does
		 * not move the window. Example: accepted at 5000, tap at 5600 gives 600 and is rejected,
		 * tap at 6100 gives 1100 and is accepted, setting lastClickTime to 6100.
		 */
		public static boolean isFastDoubleClick() {
			long time = System.currentTimeMillis();
			long timeD = time - lastClickTime;
			// The lower bound also lets a tap through if the clock reads earlier than
			// lastClickTime.
			if (0 < timeD && timeD < 1000) {
				return true;
			}
			lastClickTime = time;
			return false;
		}
	}

	/**
	 * Decodes the image behind the URI and writes it as a quality-100 JPEG into the app-private
	 * directory named by DIRECTORY_PICTURES; returns null if decoding fails.
	 */
	public String SavePhotoUri(Uri imageuri, String Filename) {
		String destinationImagePath = null;

		File FilePath = new File(String.valueOf(getDir(
				Environment.DIRECTORY_PICTURES, MODE_PRIVATE)));
		try {
			Bitmap selectedImage = MediaStore.Images.Media.getBitmap(
					getContentResolver(), imageuri);

			// The path is set before the stream opens, so a failure while writing still returns
			// this path.
			destinationImagePath = FilePath + "/" + Filename;
			FileOutputStream destination = new FileOutputStream(
					destinationImagePath);
			selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, destination);
			destination.close();

		} catch (Exception e) {
			Log.e("error", e.toString());
		}
		return destinationImagePath;
	}

	/**
	 * Reports channel, push registration id and the newest known moment, visitor and fan ids; on
	 * success the reply fills preferences, and errors are ignored.
	 */
	protected void checkVersion() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channel", StringUtils.getMetaValue(getBaseContext(),
				"CHANNEL"));
		params.put("devicetoken",
				UmengRegistrar.getRegistrationId(getBaseContext()) == null ? ""
						: UmengRegistrar.getRegistrationId(getBaseContext()));
		params.put("fricirid",
				PreferencesUtils.getLocalNewestMomentId(getBaseContext()));
		params.put("accessid",
				PreferencesUtils.getLocalNewestVisitorId(getBaseContext()));
		params.put("fanid",
				PreferencesUtils.getLocalNewestFansId(getBaseContext()));

		HttpHelper.post(getBaseContext(), Resource.CHECKVERSION, params,
				new HttpHelper.HttpCallback() {
					@Override
					public void onSuccess(Response response) {
						String newVersion = response.getItemInVal(false,
								"newVersion");
						String newVersionLink = response.getItemInVal(false,
								"newVersionLink");
						String loginnum = response.getItemInVal(false,
								"loginnum");
						String issignin = response.getItemInVal(false,
								"issignin");
						String isnoonaward = response.getItemInVal(false,
								"isnoonaward");

						String newFollowfricrir = response.getItemInVal(false,
								"newfollowfricrir");
						String newatfricrir = response.getItemInVal(false,
								"newatfricrir");
						String newAccess = response.getItemInVal(false,
								"newAccess");
						String newFan = response.getItemInVal(false, "newFan");

						String eventList = response.getItemInVal(false,
								"eventlist");
						String isfriciraward = response.getItemInVal(false,
								"isfriciraward");
						response.getItemInVal(false, "onlinenum");

						// "1" means a new version and "-1" means the sign-in or noon reward; each
						// is stored as a boolean.
						PreferencesUtils.setHasNewVersion(getBaseContext(),
								"1".equals(newVersion));
						PreferencesUtils.saveNewVersionLink(getBaseContext(),
								newVersionLink);
						// Counts are parsed only when present; Integer.valueOf throws on a
						// non-numeric value.
						if (!TextUtils.isEmpty(loginnum)) {
							PreferencesUtils.setLoginAwardDay(getBaseContext(),
									Integer.valueOf(loginnum));
						}
						// 是否签到
						PreferencesUtils.setHasLoginAward(getBaseContext(),
								"-1".equals(issignin));
						// 中午奖励签到
						PreferencesUtils.setHasNoonAward(getBaseContext(),
								"-1".equals(isnoonaward));
						// 是否有慈悲值奖励
						PreferencesUtils.setHasMercyAward(getBaseContext(),
								"1".equals(isfriciraward));
						// 新片
						if (!TextUtils.isEmpty(newFollowfricrir)) {
							PreferencesUtils.setNewMoment(getBaseContext(),
									Integer.valueOf(newFollowfricrir));
						}
						// 访客
						if (!TextUtils.isEmpty(newAccess)) {
							PreferencesUtils.setNewVisitor(getBaseContext(),
									Integer.valueOf(newAccess));
						}
						// ＠提到
						if (!TextUtils.isEmpty(newatfricrir)) {
							PreferencesUtils.setNewAt(getBaseContext(),
									Integer.valueOf(newatfricrir));
						}
						// 粉丝
						if (!TextUtils.isEmpty(newFan)) {
							PreferencesUtils.setNewFans(getBaseContext(),
									Integer.valueOf(newFan));
						}
						PreferencesUtils.saveEventlist(getBaseContext(),
								eventList);
					}

					@Override
					public void onError(String error) {
					}
				});
	}

	/**
	 * Shows the most recently modified JPEG or PNG in the gallery as the thumbnail, or a
	 * placeholder when there is none or the query fails.
	 */
	private void setPhoto() {
		try {
			try {
				String bestPath = null;
				String[] projectionPhotos = { MediaStore.Images.Media._ID,
						MediaStore.Images.Media.DATE_TAKEN };

				ContentResolver mContentResolver = getContentResolver();
				// 只查jpeg和png的图片
				Cursor mCursor = mContentResolver.query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
						MediaStore.Images.Media.MIME_TYPE + "=? or "
								+ MediaStore.Images.Media.MIME_TYPE + "=?",
						new String[] { "image/jpeg", "image/png" },
						MediaStore.Images.Media.DATE_MODIFIED + " DESC");

			
				// The loop walks newest first and stops at the first path whose file has content.
				boolean isContinue = true;
				if (mCursor != null) {
					while (mCursor.moveToNext() && isContinue) {

						bestPath = mCursor
								.getString(mCursor
										.getColumnIndex(MediaStore.Images.Media.DATA));

						if (checkData(bestPath)) {
							isContinue = false;
						}
					}

					// If no file passed checkData, the last path visited is discarded so the
					// placeholder is used.
					if (isContinue) {
						bestPath = null;
					}
					mCursor.close();
					if (!TextUtils.isEmpty(bestPath)) {
						// Glide also falls back to icon_image if loading this file fails.
						Glide.with(this).load(new File(bestPath))
								.error(R.drawable.icon_image)
								.into(mImage_pic);
					} else {
						PlatoImageUtils.loadImage(this, R.drawable.icon_image,
								mImage_pic);
					}
				} else {
					PlatoImageUtils.loadImage(this, R.drawable.icon_image,
							mImage_pic);
				}
			} catch (Exception mE) {
				PlatoImageUtils.loadImage(this, R.drawable.icon_image,
						mImage_pic);
			}

		} catch (Exception e1) {

			Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * False only when File.length is 0, which covers empty files and paths that do not exist.
	 */
	private boolean checkData(String bestPath) {
		boolean quality = true;
		File file = new File(bestPath);
		if (file.length() == 0) {
			quality = false;
		}
		return quality;

	}

	/**
	 * Reads only the bounds first, then decodes with a whole-number sample size and scales to
	 * exactly w by h. Example: 1920x1080 into 480x800 gives scales 4.0 and 1.35, sample size 4,
	 * then a 480x800 bitmap.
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
		// If the image already fits, both scales stay 0 and the sample size becomes 0, which
		// BitmapFactory treats as 1.
		if (width > w || height > h) {
			// 缩放
			scaleWidth = ((float) width) / w;
			scaleHeight = ((float) height) / h;
		}
		opts.inJustDecodeBounds = false;
		float scale = Math.max(scaleWidth, scaleHeight);
		// The cast truncates, so a scale of 2.9 samples by 2.
		opts.inSampleSize = (int) scale;
		WeakReference<Bitmap> weak = new WeakReference<Bitmap>(
				BitmapFactory.decodeFile(path, opts));
		return Bitmap.createScaledBitmap(weak.get(), w, h, true);
	}

	/**
	 * Shows a two-button confirm; the positive button maps to onLeftClick and the negative button
	 * to onClick.
	 */
	private void showDiaLog(String context ,final DialogLinstener mDialogLinstener) {
		PipDialog.Builder builder = new PipDialog.Builder(this);
		builder.setMessage(context);
		builder.setPositiveButton("再看看", new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mDialogLinstener.onLeftClick();
				dialog.dismiss();
			}
		});
		// Dismisses before calling back, so the callback runs with the dialog already gone.
		builder.setNegativeButton("确定", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				mDialogLinstener.onClick();
			}

		});
		builder.create().show();
	}

	/**
	 * onClick is the confirm action and onLeftClick the decline action, as wired in showDiaLog.
	 */
	interface DialogLinstener {
		void onClick();
		void onLeftClick();
	}
}
