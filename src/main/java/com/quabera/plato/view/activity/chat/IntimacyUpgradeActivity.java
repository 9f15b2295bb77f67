/*
 * Shows an intimacy level rising through a band of ten points over a photo that sharpens as the
 * level grows. onCreate reads the band from the intent and loads the photo. Once it arrives, the
 * starting degree is drawn, and 1.5 s later startAnimation queues one setIntimacy step every 500
 * ms. Each step re-blurs the original bitmap. After the last step sets mCurrent to mTo, pressing
 * the photo shows the starting degree and releasing it shows the final one.
 */
package com.quabera.plato.view.activity.chat;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.util.BitmapUtils;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class IntimacyUpgradeActivity extends BaseActivity {
    
    public static final String EXTRA_TYPE = "extra_type";       // 升级类型 [1, 10]
    public static final String EXTRA_PHOTO = "extra_photo";     // 照片地址
    
    /**
     * mFrom and mTo bound the band for mType. mCurrent stays -1 until the first animation step
     * runs, and it gates the touch handler.
     */
    private int mFrom;
    private int mTo;
    private int mCurrent;
    private int mType;
    private String mPhotoUrl;
    private Bitmap mBitmap;
    
    private TextView mTvProgress;
    private ProgressBar mPbProgress;
    private ImageView mIvPhoto;
    
    private Handler mHandler;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An out-of-range type closes the screen before any layout or handler exists.
        if (!initData())
        {
            finish();
            return;
        }
        
        mHandler = new Handler();
        setContentView(R.layout.activity_intimacy_upgrade);
        initViews();
        
        // mBitmap is set only here, so nothing is drawn or animated until the photo has loaded.
        ImageLoader.getInstance().loadImage(mPhotoUrl, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mBitmap = loadedImage;
                setIntimacy(mFrom);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation();
                    }
                }, 1500);
            }
        });
    }
    
    /**
     * 初始化参数
     * @return false表示无有效升级类型
     */
    private boolean initData() {
        // A missing type defaults to 1, which is the band 0 to 10.
        mType = getIntent().getIntExtra(EXTRA_TYPE, 1);
        mPhotoUrl = getIntent().getStringExtra(EXTRA_PHOTO);
        if (mType < 1 || mType > 10)
            return false;
        
        // Example: type 3 gives the band 20 to 30, so the bar runs from 20% to 30%.
        mFrom = mType * 10 - 10;
        mTo = mType * 10;
        mCurrent = -1;

        // An empty photo extra falls back to a fixed default photo address.
        if (TextUtils.isEmpty(mPhotoUrl)) {
            mPhotoUrl = "http://photos.example/2015/0429/1430285768pvo08e.jpg";
        }
        return true;
    }
    
    @SuppressWarnings("deprecation")
    private void initViews() {
        mIvPhoto = (ImageView) findViewById(R.id.iv_photo);
        mTvProgress = (TextView) findViewById(R.id.tv_progress);
        
        mPbProgress = (ProgressBar) findViewById(R.id.pb_progress);
        // The secondary progress marks the target, so the end of the band is visible before the
        // animation reaches it.
        mPbProgress.setSecondaryProgress(mTo);
        
        mIvPhoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Reacts only after the animation has finished; earlier touches are consumed
                    // and ignored.
                    if (mCurrent == mTo) {
                        setIntimacy(mFrom);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mCurrent == mTo) {
                        setIntimacy(mTo);
                    }
                    break;
                default:
                    break;
                }
                // Returning true keeps the whole gesture on the photo, which is needed to receive
                // ACTION_UP after ACTION_DOWN.
                return true;
            }
        });
        
        findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    
    /**
     * 升级动画
     */
    private void startAnimation() {
        // The loop is inclusive, so eleven steps are posted. For band 20 to 30, the step for 27
        // fires at (27 - 20) × 500 = 3500 ms and the last at 5000 ms.
        for (int i = mFrom; i <= mTo; i++) {
            final int finalI = i;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setIntimacy(finalI);
                    // mCurrent is set after drawing, so the touch handler unlocks only once degree
                    // mTo is on screen.
                    mCurrent = finalI;
                }
            }, (i-mFrom)*500);
        }
    }
    
    /**
     * 设置亲密进度
     * @param degree [0, 100]
     */
    private void setIntimacy(int degree) {
        // Degrees outside [0, 100] are ignored and the views are left unchanged.
        if (degree < 0 || degree > 100)
            return;
        mPbProgress.setProgress(degree);
        mTvProgress.setText(degree + "%");
        // The radius falls linearly from 25 at degree 0 to 0 at degree 100; degree 40 gives 25 ×
        // 0.6 = 15.
        float radius = 25 * (1 - degree / 100.0f);
        // Blurs the untouched original each time, so successive steps do not compound the blur.
        Bitmap blurredBitmap = BitmapUtils.imageBlur(mContext, mBitmap, radius, 300);
        mIvPhoto.setImageBitmap(blurredBitmap);
    }
}
