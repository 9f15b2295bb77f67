/*
 * Handles startup on every launch. It resets stored chat-room preferences, requests a push device
 * token if none is saved, then compares the app version code with the one in preferences. If the
 * installed version is higher, it builds a pager of four guide images with indicator dots and
 * records the new version; otherwise it goes straight to navigateToNext. The last page's enter
 * button also calls navigateToNext, which opens auto-login or the splash screen and finishes this
 * activity. mViewList and mDotViews are created only in showView, so the adapter and page listener
 * rely on it having run.
 */
package com.quabera.plato.view.activity.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity {
    /**
     * Created in showView; stays null when the guide is skipped.
     */
    private ViewPager mVpPages;
    /**
     * Page indicator dots, one per guide page.
     */
    private ImageView[] mDotViews;

    private LaunchComponent mLaunchComponent;
    /**
     * Read by navigateToNext to choose the next screen, so it must be injected before onCreate's
     * version check.
     */
    @Inject
    IPlatoContext mPlatoContext;

    /**
     * Each drawable becomes one page, in array order; the length fixes the page and dot counts,
     * and the last entry's page gets the enter button.
     */
    private static int[] resources = {R.drawable.guide_1,
            R.drawable.guide_2, R.drawable.guide_3,
            R.drawable.guide_4};

    /**
     * Guide pages shown in the ViewPager.
     */
    private ArrayList<View> mViewList;
    /**
     * Holds only the most recently built dot while the dot loop runs.
     */
    private ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to precede setting content, which here happens only later, in
        // showView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before the version check, so the push setup and chat-room reset happen whether or
        // not the guide is shown.
        this.initData();
        int versionCode = StringUtils.getAppVersionCode(this.mContext);
        // Show the guide only on first launch of a new version
        if (versionCode > PreferencesUtils.getVersionCode(this.mContext)) {
            // Example: installed 12 and stored 11 shows the guide and stores 12; the next launch
            // compares 12 with 12 and moves on. The version is saved when the guide is shown, not
            // when it is finished, so leaving mid-guide does not bring it back.
            this.showView();
            PreferencesUtils.saveVersionCode(this.mContext, versionCode);
        } else {
            // No content view is set on this path; the activity moves on and finishes at once.
            navigateToNext();
        }

    }

    @Override
    protected void initializeInjector() {
        this.mLaunchComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this), new RepositoryModule());
        this.mLaunchComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        this.mLaunchComponent = null;
        super.onDestroy();
    }

    /**
     * Inflates one view_welcome page per resource with no parent, then the activity_welcome layout
     * holding the pager and dot container. It sets that layout as content before attaching the
     * adapter and listener. Pages are attached only when the adapter adds them.
     */
    private void showView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        this.mViewList = new ArrayList<>();
        LayoutInflater mLi = LayoutInflater.from(this);
        View view;
        for (int i = 0; i < resources.length; i++) {
            view = mLi.inflate(R.layout.view_welcome, null);
            ImageView image = (ImageView) view.findViewById(R.id.iv_image);
            image.setImageResource(resources[i]);
            this.mViewList.add(view);
            if (i == resources.length - 1) {
                // The page's root is cast to RelativeLayout, so view_welcome's root must be one or
                // this throws ClassCastException.
                this.initBtn((RelativeLayout) view);
            }
        }

        // One dot per page, so dot indices match the page positions passed to onPageSelected.
        this.mDotViews = new ImageView[this.mViewList.size()];
        ViewGroup main = (ViewGroup) layoutInflater.inflate(R.layout.activity_welcome, null);
        ViewGroup group = (ViewGroup) main.findViewById(R.id.viewGroup);
        this.mVpPages = (ViewPager) main.findViewById(R.id.viewPager);
        LinearLayout.LayoutParams params = null;

        for (int i = 0; i < this.mViewList.size(); i++) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.imageView = new ImageView(this);
            this.imageView.setLayoutParams(new ViewGroup.LayoutParams(15, 15));
            // Margins are in pixels, not density-independent units.
            params.setMargins(5, 0, 5, 20);
            this.mDotViews[i] = this.imageView;
            if (i == 0) {
                // First page starts selected
                this.mDotViews[i].setBackgroundResource(R.drawable.guide_dot_white);
            } else {
                this.mDotViews[i].setBackgroundResource(R.drawable.guide_dot_black);
            }
            group.addView(this.imageView, params);
            // Dots are added to the layout but hidden; onPageSelected still updates their
            // backgrounds.
            this.imageView.setVisibility(View.GONE);
        }
        setContentView(main);
        this.mVpPages.setAdapter(new MyAdapter());
        this.mVpPages.addOnPageChangeListener(new MyListener());
    }

    /**
     * Shows the enter button on the last guide page.
     *
     * @param mRelativeLayout
     */
    private void initBtn(RelativeLayout mRelativeLayout) {
        Button btnEnter = (Button) mRelativeLayout.findViewById(R.id.btn_enter);
        // Made visible here only for the last page; other pages keep the visibility set in their
        // layout.
        btnEnter.setVisibility(View.VISIBLE);
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToNext();
            }
        });
    }

    public void initData() {
        // Registration is requested only while no device token is stored. The callback saves a
        // non-empty registration id, then disables the agent whether or not an id arrived.
        if (TextUtils.isEmpty(PreferencesUtils.getDeviceToken(this.mContext))) {
            PushAgent pushAgent = PushAgent.getInstance(this.mContext);
            pushAgent.setResourcePackageName("com.quabera.plato");
            pushAgent.enable(new IUmengRegisterCallback() {

                @Override
                public void onRegistered(String registrationId) {
                    if (!TextUtils.isEmpty(registrationId)) {
                        PreferencesUtils.saveDeviceToken(WelcomeActivity.this.mContext, registrationId);
                    }
                    pushAgent.disable();
                }
            });
        }

        // Chat-room state is reset on every launch: the id and name are cleared, the countdown
        // flag is set on and the ban countdown flag off.
        PreferencesUtils.saveChatRoomId(this.mContext, null);
        PreferencesUtils.saveChatRoomName(this.mContext, null);
        PreferencesUtils.saveChatRoomNeedCountdown(this.mContext, true);
        PreferencesUtils.saveChatRoomNeedBanCountdown(this.mContext, false);
    }

    private void navigateToNext() {
        // Both branches finish this activity, so Back from the next screen does not return to it.
        if (this.mPlatoContext.isAutoLogin()) {
            Intent i = new Intent(this.mContext, AutoLoginActivity.class);
            startActivity(i);
            finish();
        } else {
            Intent i = new Intent(this.mContext, SplashActivity.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Adapter that supplies the guide pages to the ViewPager.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public int getCount() {
            // The count comes from mViewList, which showView fills before it sets this adapter.
            return WelcomeActivity.this.mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so an identity check
            // matches a page to its key.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(WelcomeActivity.this.mViewList.get(arg1));
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(WelcomeActivity.this.mViewList.get(arg1));
            // The view doubles as the page key checked by isViewFromObject.
            return WelcomeActivity.this.mViewList.get(arg1);
        }
    }

    /**
     * Updates the indicator dots when the page changes.
     */
    class MyListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int i) {
            // Example with four dots and i = 2: every pass sets dot 2 white, and the passes for j
            // = 0, 1 and 3 set those dots black, leaving only dot 2 white.
            for (int j = 0; j < WelcomeActivity.this.mDotViews.length; j++) {
                WelcomeActivity.this.mDotViews[i].setBackgroundResource(R.drawable.guide_dot_white);
                if (i != j) {
                    WelcomeActivity.this.mDotViews[j].setBackgroundResource(R.drawable.guide_dot_black);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }
}
