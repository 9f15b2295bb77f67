/*
 * Shows the user agreement as a web page under a title bar whose left button goes back. onCreate
 * sets the layout, binds the views, then configures the WebView and loads the page.
 */
package com.quabera.plato.view.activity.authorization;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quabera.plato.R;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.widget.PlatoTitleBar;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.view_title)
    PlatoTitleBar mTitleView;
    @BindView(R.id.wv_user_agreement)
    WebView mWvUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Must come after setContentView, because binding looks the title bar and WebView up in
        // the inflated layout; called earlier, both fields would stay null.
        ButterKnife.bind(this);

        mTitleView.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭当前页面，返回前一Activity
                onBackPressed();
            }
        });

        //自适应屏幕,自适应手机屏幕
        WebSettings webSettings = mWvUserAgreement.getSettings();
        // Together with overview mode, this lays the page out at its own width and zooms out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        mWvUserAgreement.loadUrl("http://www.app-site.example/agreement/chinese.html");
        // A color of 0 is fully transparent, so the activity background shows behind the page.
        mWvUserAgreement.setBackgroundColor(0);

        // setLayerType exists only from Honeycomb on; the cache mode call sits in the same branch,
        // so older devices skip it too.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWvUserAgreement.setLayerType(View.LAYER_TYPE_SOFTWARE , null);
            mWvUserAgreement.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

    }
}
