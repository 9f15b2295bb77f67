/*
 * Main settings screen that routes taps on its rows to sub-screens or actions. The change-password
 * row is hidden for third-party logins, and the screen shows the cache size and version status.
 * Clearing the cache runs on a background AsyncTask and then refreshes the display through
 * setViews. The update check reads only a stored flag; the update dialog queues a DownloadManager
 * download of the stored link. Logging out asks for confirmation, then calls handleLogout and
 * closes the screen.
 */
package com.quabera.plato.view.activity.settings;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quabera.plato.PlatoConstant;
import com.quabera.plato.R;
import com.quabera.plato.util.PlatoUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoNormalDialog;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class UserSettingsActivity extends BaseActivity implements View.OnClickListener {
	private PlatoTitleBar mTitleBar;
	private TextView mTvCacheSize;
	private TextView mTvVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		initViews();
	}

	private void initViews() {
		mTitleBar = (PlatoTitleBar) findViewById(R.id.view_title);
		mTvCacheSize = (TextView) findViewById(R.id.tv_cache_size);
		mTvVersion = (TextView) findViewById(R.id.tv_version);

		findViewById(R.id.rlyt_change_password).setOnClickListener(this);
		findViewById(R.id.rlyt_notification).setOnClickListener(this);
		findViewById(R.id.rlyt_privacy).setOnClickListener(this);
		findViewById(R.id.rlyt_feedback).setOnClickListener(this);
		findViewById(R.id.rlyt_clear_cache).setOnClickListener(this);
		findViewById(R.id.rlyt_check_update).setOnClickListener(this);

		findViewById(R.id.tv_logout).setOnClickListener(this);
		findViewById(R.id.pip_notification).setOnClickListener(this);

		mTitleBar.setLeftBtnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// The visibility is set both ways from the third-party-login preference, so the row's
		// state always follows that flag.
		if (PreferencesUtils.getIsThirdpartyLogin(mContext)) {
			findViewById(R.id.rlyt_change_password).setVisibility(View.GONE);
		} else {
			findViewById(R.id.rlyt_change_password).setVisibility(View.VISIBLE);
		}

		// Also called again after the cache is cleared, so the size and version display are
		// recomputed from disk and preferences each time.
		setViews();
	}

	private void setViews() {
		File cacheDir = new File(PlatoConstant.CACHE_ROOT_DIR);
		// The byte count is integer-divided by 1024, so 1,500,000 bytes shows as "1464K"; a
		// missing path or a plain file shows "0K".
		mTvCacheSize.setText(String.valueOf((cacheDir.isDirectory() ? FileUtils.sizeOfDirectory(cacheDir) : 0) / 1024) + "K");
		if (PreferencesUtils.getHasNewVersion(mContext)) {
			mTvVersion.setText("新版本");
			mTvVersion.setBackgroundResource(R.drawable.bg_new_version);
		} else {
			mTvVersion.setText("V" + StringUtils.getAppVersion(mContext));
			// Resource 0 clears the new-version badge background that an earlier call might have
			// set.
			mTvVersion.setBackgroundResource(0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlyt_change_password:
			Intent changePassword = new Intent(mContext, ChangePasswordActivity.class);
			startActivity(changePassword);
			break;
		case R.id.rlyt_notification:
			Intent notification = new Intent(mContext, MessageNotificationActivity.class);
			startActivity(notification);
			break;
		case R.id.pip_notification:
			Intent intent = new Intent(this, PipSetttingsActivity.class);
			startActivity(intent);
			break;
		case R.id.rlyt_privacy:
			Intent privacy = new Intent(mContext, PrivacyActivity.class);
			startActivity(privacy);
			break;
		case R.id.rlyt_feedback:
			Intent feedback = new Intent(mContext, FeedbackActivity.class);
			startActivity(feedback);
			break;
		case R.id.rlyt_clear_cache:
			// onPreExecute shows the placeholder on the UI thread, doInBackground clears the disk
			// cache off the main thread, and onPostExecute re-measures on the UI thread.
			new AsyncTask<String, String, String>() {
				@Override
				protected void onPreExecute() {
					mTvCacheSize.setText("清理中...");
				};

				@Override
				protected String doInBackground(String... params) {
					PlatoUtils.clearDiskCache();
					return null;
				}

				@Override
				protected void onPostExecute(String s) {
					setViews();
					showToast("已清除缓存");
				};
			}.execute(null, null, null);
			break;
		case R.id.rlyt_check_update:
			// Only the stored preference flag is consulted; no network check happens here.
			if (PreferencesUtils.getHasNewVersion(mContext)) {
				showUpdateDialog();
			} else {
				showToast("当前版本已经是最新版本！");
			}
			break;
		case R.id.tv_logout:
			showExitDialog();
			break;
		default:
			break;
		}
	}

	/**
	 * Results from started activities are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void showExitDialog() {
		AlertDialog dialog = null;
		// The AlertDialog.Builder constructor that takes a theme, and THEME_HOLO_LIGHT, exist only
		// from API level 11.
		if (Build.VERSION.SDK_INT < 11) {
			dialog = new AlertDialog.Builder(mContext).create();
		} else {
			dialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).create();
		}
		dialog.setTitle("提示");
		dialog.setMessage("确定退出？");
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Logs out and then closes this screen; cancel only dismisses the dialog.
				handleLogout();
				finish();
			}
		});
		dialog.show();
	}

	/** 弹出自动更新对话框 */
	public void showUpdateDialog() {
		// Without a stored download link, a toast points the user to the website; otherwise a
		// confirmation dialog is shown.
		if (TextUtils.isEmpty(PreferencesUtils.getNewVersionLink(mContext))) {
			showToast("请到柏拉图官网下载最新的安装包。http://www.download.example");
		} else {
			final PlatoNormalDialog dialog = new PlatoNormalDialog(mContext);
			dialog.setMessage("确定下载更新？");
			dialog.setConfirmClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();

					DownloadManager dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

					// The link is read again at tap time rather than reusing the value checked
					// when the dialog opened.
					Uri uri = Uri.parse(PreferencesUtils.getNewVersionLink(mContext));
					DownloadManager.Request request = new DownloadManager.Request(uri);
					// Saves under the public "download" directory with a fixed file name. The
					// notification stays visible during and after completion, the APK MIME type
					// lets the system open it, and the file is visible to the media scanner and
					// the Downloads UI.
					request.setDestinationInExternalPublicDir("download", "time2plato.apk");
					request.setDescription("柏拉图新版本下载");
					request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
					request.setMimeType("application/vnd.android.package-archive");
					request.allowScanningByMediaScanner();
					request.setVisibleInDownloadsUi(true);

					// The download id returned by enqueue is discarded, and the download continues
					// outside this activity.
					dManager.enqueue(request);
				}
			});

			dialog.show();
		}
	}
}
