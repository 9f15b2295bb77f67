/*
 * Shows a web page whose address comes from the "mPathUrl" intent extra, under a title bar whose
 * back button closes the screen. When the extra is non-null, init sends message 100 to the
 * handler, which loads the page, then enables zoom and JavaScript and keeps link clicks inside the
 * same view; the WebView follows the activity's pause and resume.
 */
package com.quabera.plato.activity.personal;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.view.PlatoTitleBar;

public class WebViewActivity extends BaseActivity {
	private PlatoTitleBar title;
	private WebView mWebview;
	private String mPathUrl = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		// Read before init, which tests it.
		mPathUrl = getIntent().getStringExtra("mPathUrl");
		Log.e("url", "mPathUrl  ===  " + mPathUrl);
		init();
	}

	@Override
	public void onPause() {
		super.onPause();
		mWebview.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		mWebview.onResume();
	}

	private void init() {
		title = (PlatoTitleBar) findViewById(R.id.view_title);
		mWebview = (WebView) findViewById(R.id.mWebview);
		title.addLeftButton(R.drawable.icon_back);
		title.setLeftBtnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		if (mPathUrl != null) {
			Message msg = Message.obtain();
			msg.what = 100;
			handler.sendMessage(msg);
		}
	}
	/**
	 * The no-argument Handler binds to the looper of the thread creating the activity, so the load
	 * runs on a later pass of that loop, after init returns.
	 */
	private Handler handler = new Handler() {
		public void dispatchMessage(android.os.Message msg) {
			switch (msg.what) {
			case 100:
				mWebview.loadUrl(mPathUrl);
				mWebview.getSettings().setSupportZoom(true);
				mWebview.getSettings().setBuiltInZoomControls(true);
				mWebview.getSettings().setJavaScriptEnabled(true);
				if (Build.VERSION.SDK_INT >= 19) {
					mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				}
				mWebview.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Loading here and returning true keeps every followed link inside this
						// WebView.
						view.loadUrl(url);
						return true;
					}
				});
				break;
			}
		}
	};
	/**
	 * Swaps the WebView for a custom view in the same parent and back again, remembering the shown
	 * view and its callback.
	 */
	WebChromeClient wvcc = new WebChromeClient() {
		private View myView = null;
		private CustomViewCallback myCallback = null;

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A held callback is told its view is hidden and cleared, and the new view is not
			// shown.
			if (myCallback != null) {
				myCallback.onCustomViewHidden();
				myCallback = null;
				return;
			}
			long tid = Thread.currentThread().getId();
			ViewGroup parent = (ViewGroup) mWebview.getParent();
			String tp = parent.getClass().getName();
			parent.removeView(mWebview);
			parent.addView(view);
			myView = view;
			myCallback = callback;
		}

		@Override
		public void onHideCustomView() {
			long tid = Thread.currentThread().getId();
			if (myView != null) {
				if (myCallback != null) {
					myCallback.onCustomViewHidden();
					myCallback = null;
				}
				ViewGroup parent = (ViewGroup) myView.getParent();
				parent.removeView(myView);
				parent.addView(mWebview);
				myView = null;
			}
		}
	};
}
