/*
 * Shows the web page given by the "url" extra in a WebView with JavaScript and DOM storage
 * enabled. If a "warning" extra is present, a banner shows it and hides itself after two seconds.
 * Back presses and the return icon step back through WebView history before leaving, while the
 * close icon always leaves. An option menu, built on first use, copies the current link or reloads
 * the page. mHandler and mRemoveWarning are shared by onCreate and onDestroy.
 */
package com.quabera.plato.view.activity.common;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.OptionMenuWidget;

public class OpenUrlActivity extends BaseActivity {

	@BindView(R.id.wb_presenter)
	WebView mWbPresenter;
	@BindView(R.id.view_warning)
	View mViewWarning;
	@BindView(R.id.tv_waring)
	TextView mTvWarning;

	/**
	 * These ids tie each addOption entry to its case in the click switch, so the two must stay in
	 * sync.
	 */
	private static final int OPTION_COPY = 1;
	private static final int OPTION_REFRESH = 2;
	private OptionMenuWidget mViewOptionMenu;

	/**
	 * Posted in onCreate and removed in onDestroy, so it cannot hide the banner after the activity
	 * is gone.
	 */
	private Runnable mRemoveWarning = new Runnable() {
		@Override
		public void run() {
			mViewWarning.setVisibility(View.GONE);
		}
	};

	private Handler mHandler;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_open_url);
		ButterKnife.bind(this);
		mHandler = new Handler();
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		mWbPresenter.setWebViewClient(new WebViewClient());
		mWbPresenter.getSettings().setJavaScriptEnabled(true);
		mWbPresenter.getSettings().setDomStorageEnabled(true);
		// setMixedContentMode exists only from API 21. Older versions keep their default
		// mixed-content handling.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			mWbPresenter.getSettings().setMixedContentMode(
					WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		String url = getIntent().getStringExtra("url");
		// A null or empty url loads nothing and leaves a blank page.
		if (!TextUtils.isEmpty(url)) {
			mWbPresenter.loadUrl(url);
		}
		String warning = getIntent().getStringExtra("warning");
		if (!TextUtils.isEmpty(warning)) {
			mViewWarning.setVisibility(View.VISIBLE);
			mTvWarning.setText(warning);
			// The banner hides after 2000 ms unless the user closes it sooner.
			mHandler.postDelayed(mRemoveWarning, 2000);
		} else {
			mViewWarning.setVisibility(View.GONE);
		}
		registerForContextMenu(mWbPresenter);
	}

	@Override
	public void onBackPressed() {
		handleBackPress();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mWbPresenter.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mWbPresenter.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The pending hide callback is removed before the WebView is destroyed.
		mHandler.removeCallbacks(mRemoveWarning);
		mWbPresenter.destroy();
	}

	@OnClick(R.id.iv_return)
	public void backClick() {
		handleBackPress();
	}

	@OnClick(R.id.iv_close)
	public void closeClick() {
		// Calls the base back handling directly and skips handleBackPress, so the page history is
		// ignored and the activity leaves at once.
		super.onBackPressed();
	}

	@OnClick(R.id.btn_close_waring)
	public void closeWarningClick() {
		mViewWarning.setVisibility(View.GONE);
	}

	@OnClick(R.id.iv_show_menu)
	public void showMenuClick() {
		// The menu and its two options are built once and reused on later clicks.
		if (mViewOptionMenu == null) {
			mViewOptionMenu = new OptionMenuWidget(mContext,
					new OptionMenuWidget.OnOptionClickListener() {
						@Override
						public void onOptionClick(int optionId) {
							mViewOptionMenu.dismiss();
							switch (optionId) {
								case OPTION_COPY:
									ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
									// Copies whatever page the WebView shows now, under the label
									// "url".
									ClipData clip = ClipData.newPlainText("url", mWbPresenter.getUrl());
									clipboard.setPrimaryClip(clip);
									break;
								case OPTION_REFRESH:
									mWbPresenter.reload();
									break;
							}
						}
					});
			mViewOptionMenu.addOption(OPTION_COPY, R.drawable.icon_link, "复制链接");
			mViewOptionMenu.addOption(OPTION_REFRESH, R.drawable.icon_refresh, "刷新");
		}
		// The menu opens anchored to the bottom of the WebView, with no offset.
		mViewOptionMenu.showAtLocation(mWbPresenter, Gravity.BOTTOM, 0, 0);
	}

	private void handleBackPress() {
		// For example, after following two links, two back presses return to the first page. A
		// third press leaves the activity.
		if (mWbPresenter.canGoBack()) {
			mWbPresenter.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
