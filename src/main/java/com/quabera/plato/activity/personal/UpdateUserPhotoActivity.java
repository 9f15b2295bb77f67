/*
 * Shows either the viewer's own avatar, where a mood can be chosen and a new photo taken or
 * picked, cropped and uploaded, or another user's blurred photo, whose menu offers sharing or a
 * paid peek. The own-avatar extra is checked first, and whichever photo extra is non-empty picks
 * the mode. Camera and gallery results both go through the system crop activity into one temp file
 * URI, and the crop result triggers the upload. Network callbacks post message codes to a Handler
 * that redraws after a peek, shows the recharge dialog or enables the menu. In own mode, going
 * back saves the mood before finishing.
 */
package com.quabera.plato.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.GuideActivity;
import com.quabera.plato.activity.personal.currency.BuyActivity;
import com.quabera.plato.activity.personal.social.ShareActivity;
import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.entity.User;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.HttpHelper.HttpCallback;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.util.GuidesUtils;
import com.quabera.plato.util.ImageText;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.MyDialog;
import com.quabera.plato.view.PlatoAvatarView;
import com.quabera.plato.view.PlatoTitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("HandlerLeak")
public class UpdateUserPhotoActivity extends BaseActivity {
	/**
	 * Request codes for startActivityForResult; onActivityResult chains camera or gallery (1 or 3)
	 * into crop (2), then uploads.
	 */
	public static final int REQUEST_TAKE_PHOTO = 1;
	public static final int REQUEST_CROP_PHOTO = 2;
	public static final int REQUEST_SELECT_PHOTO = 3;
	/**
	 * Own avatar URL from the intent; when non-empty it selects own mode everywhere below, even if
	 * pUserPhoto is also set.
	 */
	private String mUserPhoto = null;
	private String pUserPhoto = null;
	/**
	 * Shared temp file URI: the camera writes here, and the crop always writes its output here
	 * whatever its input was. So the crop result is read back from this URI.
	 */
	private Uri mImageUri;
	private PlatoTitleBar mTitleBar;
	private BottomMenu mMenu;
	private PlatoAvatarView iv_photo;
	private String imagePath = null;
	private LinearLayout mood;
	/**
	 * isLocked_other comes from the "islock" extra. isLocked_me is only set once handleUserInfor
	 * returns. "1" means locked for both.
	 */
	private String isLocked_me, isLocked_other;
	private MyDialog dialog;
	private User mPeer;// 用户
	private String curreny;
	private ImageView mIv_photo;
	private DisplayImageOptions options;
	private String islock = null;
	private RadioGroup RadioGroup;
	/**
	 * Mood code "1".."5", sent to the server as is by claimBonus.
	 */
	private String mMood = null;
	/**
	 * Blur degree for the first draw of another user's photo. Defaults to 1 when the extra is
	 * absent.
	 */
	private float mDegree = 1f;

	/**
	 * Created in a field initializer, so it is bound to the thread that builds the activity. HTTP
	 * callbacks post here so that UI work runs on that thread. 100 = peek paid, 200 = balance too
	 * low, 300 = viewer info loaded.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
				// Evicts the cached copy first, so the loader fetches the photo again instead of
				// showing the one cached during the blurred draw in onCreate.
				MemoryCacheUtils.removeFromCache(pUserPhoto, ImageLoader.getInstance().getMemoryCache());
				DiskCacheUtils.removeFromCache(pUserPhoto, ImageLoader.getInstance().getDiskCache());
				// Redraws with degree 1f rather than the mDegree passed in.
				BitmapUtils.showBlurAvatar(mContext, mIv_photo, pUserPhoto, 1f);
				iv_photo.setLock("1".equals(isLocked_other));
				iv_photo.setMood(mMood);
				break;
			case 200:
				setDialog();
				break;
			case 300:
				// Only now is the right button wired in other-user mode, so the menu can't be used
				// before isLocked_me is filled in.
				setOnclick();
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ps_updateuserphoto);
		mImageUri = getTempFileUri(PlatoConstant.TEMP_DIR + "photo.jpg");
		mMood = getIntent().getStringExtra("mMood");
		mUserPhoto = getIntent().getStringExtra("extra_user_avatar");
		pUserPhoto = getIntent().getStringExtra("extra_other_photo");
		islock = getIntent().getStringExtra("islock");
		// Same extra as islock. islock is used for the first draw in own mode, isLocked_other for
		// the menu checks and later redraws.
		isLocked_other = getIntent().getStringExtra("islock");
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		iv_photo = (PlatoAvatarView) findViewById(R.id.mRel_photo);
		mIv_photo = (ImageView) findViewById(R.id.mIv_photo);
		mood = (LinearLayout) findViewById(R.id.mood);
		RadioGroup = (RadioGroup) findViewById(R.id.RadioGroup);
		mDegree = getIntent().getFloatExtra("extra_degree", 1);

		Log.e(TAG, "mUserPhoto   ===  " + mUserPhoto);
		Log.e(TAG, "islock   ===  " + islock);

		if (!TextUtils.isEmpty(mUserPhoto)) {
			mood.setVisibility(View.VISIBLE);
			iv_photo.setVisibility(View.VISIBLE);
			// Own mode: the avatar, mood bar and radio group are shown. The radio group is set to
			// the current mood, which showMood requires to be numeric.
			iv_photo.setAvatar(mUserPhoto, 1);
			iv_photo.setLock("1".equals(islock));
			iv_photo.setMood(mMood);
			showMood(mMood);
			setOnclick();
			mTitleBar.addLeftButton(R.drawable.icon_back_normal);
		} else if (!TextUtils.isEmpty(pUserPhoto)) {
			mood.setVisibility(View.GONE);
			iv_photo.setVisibility(View.GONE);
			mIv_photo.setVisibility(View.VISIBLE);
			mTitleBar.addLeftButton(R.drawable.icon_back_normal);
			mTitleBar.addRightButton(R.drawable.icon_relookafter);
			BitmapUtils.showBlurAvatar(mContext, mIv_photo, pUserPhoto, mDegree);
			handleUserInfor();
			setGuide();
		}
		mTitleBar.setLeftBtnClickListener(new OnClickListener() {// 返回事件

			@Override
			public void onClick(View arg0) {
				Log.e(TAG, "finish");
				// In own mode, back first saves the mood. Finishing then waits for the server's
				// success reply.
				if (!TextUtils.isEmpty(mUserPhoto)) {
					claimBonus();
				} else {
					finish();
				}
			}
		});
		// The mood listener is attached only in own mode. It is attached after showMood has
		// already checked a button, so that initial check doesn't trigger it.
		if (!TextUtils.isEmpty(mUserPhoto)) {
			RadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					switch (checkedId) {
					case R.id.but_xingfen:
						// Each button maps to a fixed code. An unknown id falls back to "3", which
						// matches showMood's default.
						mMood = "1";
						iv_photo.setMood(mMood);
						break;
					case R.id.but_kaixin:
						mMood = "2";
						iv_photo.setMood(mMood);
						break;
					case R.id.but_wuliao:
						mMood = "3";
						iv_photo.setMood(mMood);
						break;
					case R.id.but_nanguo:
						mMood = "4";
						iv_photo.setMood(mMood);
						break;
					case R.id.but_shengqi:
						mMood = "5";
						iv_photo.setMood(mMood);
						break;
					default:
						mMood = "3";
						iv_photo.setMood(mMood);
					}
				}
			});
		}
	}

	/**
	 * Posts the current mood to CHANGE_MOOD. On success the activity finishes; on error a toast is
	 * shown and the user stays here to retry.
	 */
	private void claimBonus() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("mood", mMood);
		HttpHelper.post(mContext, Resource.CHANGE_MOOD, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				finish();
			}

			@Override
			public void onError(String error) {
				Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Reverse of the radio listener: codes 1 to 5 check their buttons, and any other number checks
	 * the "3" button. Example: "4" checks but_nanguo.
	 */
	private void showMood(String mood) {
		switch (Integer.parseInt(mood)) {
		case 1:
			RadioGroup.check(R.id.but_xingfen);
			break;
		case 2:
			RadioGroup.check(R.id.but_kaixin);
			break;
		case 3:
			RadioGroup.check(R.id.but_wuliao);
			break;
		case 4:
			RadioGroup.check(R.id.but_nanguo);
			break;
		case 5:
			RadioGroup.check(R.id.but_shengqi);
			break;
		default:
			RadioGroup.check(R.id.but_wuliao);
			break;
		}
	}

	private void setGuide() {// 设置引导
		// The "fortruth" guide is shown once: it is marked as guided right after launching it, so
		// later visits skip it.
		if (GuidesUtils.shouldShowGuide(mContext, "fortruth")) {
			Intent intent = new Intent(mContext, GuideActivity.class);
			intent.putExtra("resource_id", R.drawable.bg_guide_fortruth);
			startActivity(intent);
			GuidesUtils.setIsGuided(mContext, "fortruth");
		}
	}

	private void setOnclick() {
		mTitleBar.setRightBtnClickListener(new OnClickListener() {// 点击弹出popmenu
			@Override
			public void onClick(View arg0) {
				Log.e(TAG, "showMenu");
				showMenu();
			}
		});
	}

	private void showMenu() {
		// The menu is built once and cached, and later taps just show it again. Its buttons depend
		// on the mode that was fixed in onCreate.
		if (mMenu == null) {
			mMenu = new BottomMenu(mContext);
			if (!TextUtils.isEmpty(mUserPhoto)) {// 如果是自己
				mMenu.addButton("拍照", new OnClickListener(){
					public void onClick(View v) {
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
						startActivityForResult(intent, REQUEST_TAKE_PHOTO);
						mMenu.dismiss();
					}
				});
				mMenu.addButton("相册", new OnClickListener(){

					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_PICK, null);
						intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
						startActivityForResult(intent, REQUEST_SELECT_PHOTO);
						mMenu.dismiss();
					}
				});
				mMenu.addButton("保存头像到相册", new OnClickListener(){

					public void onClick(View v) {
						// Snapshots the avatar view's drawing cache. The background is switched to
						// white for the capture and set back to black afterward.
						setEvent("event_user_downloadface", "个人_下载头像");
						iv_photo.buildDrawingCache();
						iv_photo.setBackgroundColor(mContext.getResources().getColor(R.color.TextColorWhite));
						iv_photo.setDrawingCacheEnabled(true);
						Bitmap bitmap = iv_photo.getDrawingCache();
						SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:ss");
						Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
						String str = formatter.format(curDate);
						// The image title is the current time in the format above.
						MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, str, "");
						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
						iv_photo.setBackgroundColor(mContext.getResources().getColor(R.color.black));
						Toast.makeText(mContext, "保存相册成功！", Toast.LENGTH_SHORT).show();
						mMenu.dismiss();
					}
				});
			} else if (!TextUtils.isEmpty(pUserPhoto)) {// 如果不是自己
				mMenu.addButton("求真像（分享）", new OnClickListener(){

					public void onClick(View v) {
						// Lock checks run in order: the other user's lock first, then the viewer's
						// own. Only when neither is "1" does the share screen open with type "2".
						if (isLocked_other.equals("1")) {
							dialog = new MyDialog(UpdateUserPhotoActivity.this, new OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							}, getResources().getString(R.string.personal_share_other), "确定", true);
							dialog.show();
						} else if (isLocked_me.equals("1")) {
							dialog = new MyDialog(UpdateUserPhotoActivity.this, new OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							}, getResources().getString(R.string.personal_share_me), "确定", true);
							dialog.show();
						} else {
							Intent intent = new Intent(mContext, ShareActivity.class);
							intent.putExtra("userid", getIntent().getStringExtra("userid"));
							intent.putExtra("type", "2");
							startActivity(intent);
						}
						mMenu.dismiss();
					}
				});
				// Unlike sharing, every branch here builds a dialog and one shared show() call
				// displays it. Only the unlocked branch's confirm button spends currency.
				mMenu.addButton("偷看（消耗30钻石）", new OnClickListener(){

					public void onClick(View v) {
						if (isLocked_other.equals("1")) {
							dialog = new MyDialog(UpdateUserPhotoActivity.this, new OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							}, getResources().getString(R.string.personal_stolen_other), "确定", true);
						} else if (isLocked_me.equals("1")) {
							dialog = new MyDialog(UpdateUserPhotoActivity.this, new OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							}, getResources().getString(R.string.personal_stolen_me), "确定", true);
						} else {
							dialog = new MyDialog(UpdateUserPhotoActivity.this, new OnClickListener() {

								@Override
								public void onClick(View v) {
									// Type "4" is the request type sent to COSTCUR for this paid
									// peek.
									handle("4");
									dialog.dismiss();
								}
							}, getResources().getString(R.string.personal_stolen), "确定", false);
						}
						dialog.show();
						mMenu.dismiss();
					}
				});
			}

		}

		mMenu.showAtLocation((View) findViewById(R.id.view_title), Gravity.BOTTOM, 0, 0);
	}

	/* 开启系统裁剪 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored. Example: backing out of the camera leaves the
		// current avatar unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_TAKE_PHOTO:
				// Camera output is already in mImageUri, so that URI is cropped. A gallery pick
				// crops the URI returned in data.
				cropImageUri(mImageUri, 720, 720, REQUEST_CROP_PHOTO);
				break;
			case REQUEST_SELECT_PHOTO:
				Uri originalUri = data.getData();
				cropImageUri(originalUri, 720, 720, REQUEST_CROP_PHOTO);
				break;
			case REQUEST_CROP_PHOTO:
				// The crop wrote to mImageUri, so its file path is the image to upload.
				imagePath = mImageUri.getPath();
				Log.e("", "imagePath  ==  " + imagePath);
				handleAddPhoto();
				break;
			}
		}
	}

	/**
	 * Uploads the cropped file to EDITPHOTO. On success the avatar is redrawn from the returned
	 * "bigphoto" URL with the current mood. An empty URL or an error leaves the view unchanged.
	 */
	private void handleAddPhoto() {// 上传用户照片
		Map<String, String> params = new HashMap<String, String>();
		HttpHelper.postFile(mContext, Resource.EDITPHOTO, new File(imagePath), params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				String pimagePath = response.getItemInVal(false, "bigphoto");
				if (!TextUtils.isEmpty(pimagePath)) {
					iv_photo.setAvatar(pimagePath, 1);
					iv_photo.setLock("1".equals(isLocked_other));
					iv_photo.setPhotoMood(mMood);
					iv_photo.setMood(mMood);
				}
				Log.e(TAG, "pimagePath  =  " + pimagePath);
			}

			@Override
			public void onError(String error) {
			}

		});

	}

	/**
	 * Asks the system crop activity for a square (1:1) JPEG, scaled to outputX by outputY (720 by
	 * 720 here). It writes to mImageUri instead of returning a bitmap, then reports back under
	 * requestCode.
	 */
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

	/**
	 * Spends currency through COSTCUR. On success it stores the returned balance and triggers the
	 * unblurred redraw (100). An error exactly equal to "心币不足" triggers the recharge dialog (200);
	 * any other non-null error is toasted.
	 */
	private void handle(final String type) {// 查看他人照片
		Map<String, String> params = new HashMap<String, String>();
		Log.i("text", type);
		params.put("type", type);
		HttpHelper.post(this, Resource.COSTCUR, params, new HttpCallback() {
			@Override
			public void onSuccess(Response response) {
				mPeer = response.parseValToObj(true, User.class);
				curreny = mPeer.getCurrency();
				handler.sendEmptyMessage(100);
			}

			@Override
			public void onError(String error) {
				if ("心币不足".equals(error)) {
					handler.sendEmptyMessage(200);
				} else if (error != null) {
					Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Recharge prompt showing the last known balance in curreny. The "pic" marker and the diamond
	 * drawable go to ImageText. Confirming opens BuyActivity with that balance.
	 */
	private void setDialog() {
		dialog = new MyDialog(this, new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UpdateUserPhotoActivity.this, BuyActivity.class);
				intent.putExtra("currency", curreny);
				startActivity(intent);
				dialog.dismiss();
			}
		}, ImageText.getImageString("您拥有" + curreny + "pic您的余额不足", "pic", getResources().getDrawable(R.drawable.icon_diamond_small)), "充值", false);
		dialog.show();
	}

	/**
	 * Loads the signed-in user's own record to get the balance and lock flag that the menu checks.
	 * Message 300 enables the menu afterwards. On error the menu stays disabled.
	 */
	private void handleUserInfor() {// 获取用户信息
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", EntityContext.getInstance().getUser(mContext).getUserid());
		HttpHelper.post(this, Resource.GET_USER_INFO, params, new HttpCallback() {

			@Override
			public void onSuccess(Response response) {
				User myUser = response.parseValToObj(true, User.class);
				curreny = myUser.getCurrency();
				isLocked_me = myUser.getIslock();
				handler.sendEmptyMessage(300);
			}

			@Override
			public void onError(String error) {
			}
		});
	}
}
