/*
 * Decides on launch whether to show the intro pager. When the installed version code is higher
 * than the stored one, it shows the guide pages and stores the new code; otherwise it goes
 * straight to SplashActivity. The guide is a ViewPager whose pages are built once in showView and
 * kept in mViewList, and MyAdapter adds them to and removes them from the pager. MyListener keeps
 * one indicator dot per page in step with the selected page, and tapping the last page opens
 * SplashActivity and finishes this activity.
 */
package com.quabera.plato.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabera.plato.R;
import com.quabera.plato.util.PreferencesUtils;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    private ArrayList<View> mViewList;
    private ViewPager mVpPages;
    ImageView[] mDotViews;
    ImageView imageView;
    /**
     * One guide page per drawable, in display order; the length of this array sets the number of
     * pages and dots.
     */
    private static int[] resources = new int[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before any content view is set; the guide branch
        // sets its content only later in showView, and the splash branch never sets one.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int versionCode = 0;
        try {
            // If the package lookup fails, the error is logged and versionCode stays 0, so the
            // comparison below is made with 0.
            versionCode = getPackageManager().getPackageInfo(getPackageName(),0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"",e);
        }
        // For example, installed code 5 against stored 4 shows the guide and stores 5, so the next
        // launch, now with 5 stored, skips it. An unchanged or lower code goes straight to the
        // splash screen.
        if(versionCode > PreferencesUtils.getVersionCode(mContext)){
            showView();
            PreferencesUtils.saveVersionCode(mContext,versionCode);
        }else{
            Intent intent = new Intent();
            intent.setClass(WelcomeActivity.this, SplashActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @SuppressLint("NewApi")
    private void showView() {
        LayoutInflater inflater = getLayoutInflater();
        mViewList = new ArrayList<View>();

        LayoutInflater mLi = LayoutInflater.from(this);

        int i = 0;
        while (i < resources.length) {
            // Each page is inflated without a parent because MyAdapter attaches it to the pager
            // later.
            View view = mLi.inflate(R.layout.view_welcome, null);
            ImageView mImageView = (ImageView) view.findViewById(R.id.iv_image);
            mImageView.setImageResource(resources[i]);
            mViewList.add(view);
            // 最后一页点击进入启动页
            if (i == resources.length - 1) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, SplashActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            i++;
        }
        // The dot array is sized to the page count so that its indexes match pager positions.
        mDotViews = new ImageView[mViewList.size()];
        ViewGroup mFrameLayout = (ViewGroup) inflater.inflate(
                R.layout.activity_welcome, null);
        ViewGroup mLinearLayout = (ViewGroup) mFrameLayout
                .findViewById(R.id.viewGroup);
        mVpPages = (ViewPager) mFrameLayout.findViewById(R.id.viewPager);
        for (int i1 = 0; i1 < mViewList.size(); i1++) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView = new ImageView(this);
            // Each dot is 15 by 15 pixels.
            imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(15,
                    15));
            mParams.setMargins(5, 0, 5, 20);// int left, int top, int right, int
            // bottom
            mDotViews[i1] = imageView;// 加上小圆点

            // Page 0 is selected first, so its dot starts white and the others black.
            if (i1 == 0) {
                mDotViews[i1].setBackgroundResource(R.drawable.guide_dot_white);
            } else {
                mDotViews[i1].setBackgroundResource(R.drawable.guide_dot_black);
            }

            // The dots are added to the indicator row and then hidden, so their colors are still
            // updated but nothing shows.
            mLinearLayout.addView(imageView, mParams);
            // 隐去进度指示点
            imageView.setVisibility(View.GONE);
        }

        setContentView(mFrameLayout);
        // The adapter and listener are attached after setContentView, once mViewList and mDotViews
        // are both filled.
        mVpPages.setAdapter(new MyAdapter());
        mVpPages.addOnPageChangeListener(new MyListener());
    }

    private void initBtn(RelativeLayout mRelativeLayout) {
        final View viewById = mRelativeLayout.findViewById(R.id.view_welcome_btn);
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, SplashActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Serves the prebuilt page views. The object that instantiateItem returns is the view itself,
     * which is why isViewFromObject compares by identity.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * Uses the View-based PagerAdapter callbacks, which the pager calls as pages enter and
         * leave its loaded range. Removing a view only detaches it from the pager; it stays in
         * mViewList and is added again when needed.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViewList.get(position));
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }

    class MyListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Each pass marks the selected dot white again and turns every other dot black.
            // Selecting page 2 of 4 leaves dots 0, 1 and 3 black and dot 2 white.
            for (int a = 0; a < mDotViews.length; a++) {
                mDotViews[arg0].setBackgroundResource(R.drawable.guide_dot_white);
                if (arg0 != a) {
                    mDotViews[a].setBackgroundResource(R.drawable.guide_dot_black);
                }
            }
        }
    }

}
