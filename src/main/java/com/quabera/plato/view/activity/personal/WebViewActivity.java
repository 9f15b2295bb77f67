/*
 * Shows a web page whose address arrives as the "mPathUrl" intent extra, under a title bar whose
 * back button closes the screen. onCreate reads the extra and calls init, which binds the views
 * and, only when an address was given, posts message 100 to the handler. The handler then sets
 * zoom, JavaScript, the software layer and a WebViewClient on the WebView and loads the address.
 * Pause and resume are passed on to the WebView. A WebChromeClient field can swap the WebView for
 * a full-screen custom view inside the same parent and swap it back.
 */
package com.quabera.plato.view.activity.personal;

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
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class WebViewActivity extends BaseActivity {
    private WebView mWebview;
    private String mPathUrl = null;
    private PlatoTitleBar title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // Null when the extra is absent, in which case init posts no message and nothing is
        // loaded.
        mPathUrl = getIntent().getStringExtra("mPathUrl");
        Log.e("url", "mPathUrl  ===  " + mPathUrl);
        init();
    }

    /**
     * Built without a Looper, so it binds to the thread that creates the activity. Overriding
     * dispatchMessage handles every message directly rather than through handleMessage, and the
     * load runs on a later loop pass after onCreate returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    mWebview.loadUrl(mPathUrl);
                    mWebview.getSettings().setSupportZoom(true);
                    mWebview.getSettings().setBuiltInZoomControls(true);
                    mWebview.getSettings().setJavaScriptEnabled(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }

                    mWebview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Loading the link in this same WebView and returning true keeps
                            // navigation inside the activity instead of handing it to another app.
                            view.loadUrl(url);
                            return true;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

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

    /**
     * 初始化视图
     */
    private void init() {
        title = (PlatoTitleBar) findViewById(R.id.view_title);
        mWebview = (WebView) findViewById(R.id.mWebview);
        title.addLeftButton(R.drawable.icon_back);
        title.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });

        // Guarding on null keeps loadUrl from being called without an address.
        if (mPathUrl != null) {
            Message msg = Message.obtain();
            msg.what = 100;
            handler.sendMessage(msg);
        }
    }

    /**
     * Holds the shown custom view and its callback between onShowCustomView and onHideCustomView,
     * so the two calls must come in pairs for the WebView to return to its parent.
     */
    WebChromeClient wvcc = new WebChromeClient() {
        private View myView = null;
        private CustomViewCallback myCallback = null;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A held callback means a custom view is already showing; that callback is told it is
            // hidden and cleared, and this request shows nothing.
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
                return;
            }

            // The custom view takes the WebView's place in the same parent, so the parent must be
            // a ViewGroup.
            ViewGroup parent = (ViewGroup) mWebview.getParent();
            String name = parent.getClass().getName();
            long id = Thread.currentThread().getId();
            parent.removeView(mWebview);
            parent.addView(view);

            myView = view;
            myCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            long id = Thread.currentThread().getId();
            // Does nothing unless a custom view is showing; otherwise it signals the callback once
            // and puts the WebView back where the custom view was.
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
