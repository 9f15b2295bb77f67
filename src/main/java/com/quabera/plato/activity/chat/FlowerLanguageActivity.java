/*
 * Plays an animated "flower language" screen for one flower and then lets the user leave through a
 * reverse animation. The flower id arrives in an Intent extra and is wrapped in a Flower that
 * supplies the name, language text, images, degree range and share resource. After a 1500 ms
 * delay, four intro animations start together, and their listeners chain the rest: the end of the
 * second shadow's move starts the heart's degree count-up, and the end of the flower's rotation
 * fades in the text and enables back navigation. The back button and the title's left button both
 * run the exit animation, whose flower fade-out ends the activity; a long press offers to save the
 * flower image to the gallery.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.model.Flower;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.PlatoHeartView;
import com.quabera.plato.view.PlatoTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FlowerLanguageActivity extends BaseActivity {

    public static final String EXTRA_FLOWER_ID = "extra_flower_id";

    private PlatoHeartView mViewHeart;
    private PlatoHeartView mViewShadow1;
    private PlatoHeartView mViewShadow2;
    private ImageView mIvFlower;
    private TextView mTvFlowerName;
    private TextView mTvFlowerLanguage;
    private TextView mTvIntimacy;
    private TextView mTvPhotoBlur;
    private LinearLayout mLlytNextFlower;

    private Animation mHeartMoving;
    private Animation mShadowMoving1;
    private Animation mShadowMoving2;
    private Animation mTextIn;
    private Animation mFlowerRotating;
    private Animation mHeartMovingBack;
    private Animation mTextOut;
    private Animation mShadowMovingBack1;
    private Animation mShadowMovingBack2;
    private Animation mFlowerFadeOut;

    /**
     * Becomes true only when the flower rotation ends and the text has started fading in; until
     * then back presses and the title's left button are ignored, so the exit animation can never
     * overlap the intro.
     */
    private boolean mIsCanBack = false;

    private Handler mHandler;

    private Flower mFlower;

    private SocialShareHelper mSocialShareHelper;

    private View layout;
    
    private BottomMenu mMenu = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_intimacy_animation);

	// A missing extra gives id 0, and that id closes the screen.
	mFlower = new Flower(getIntent().getIntExtra(EXTRA_FLOWER_ID, 0));
	if (mFlower.getId() == 0) {
	    finish();
	}

	mSocialShareHelper = new SocialShareHelper(this);
	mSocialShareHelper.flowerShareInit(mFlower.getShareResId(), getString(R.string.share_flower_content));

	// initViews creates mHandler and initAnimations loads the animations that doStartAnimation
	// uses, so both must run before the delayed start below is posted.
	initViews();
	initAnimations();

	// 初始化完成后延迟1500ms再开始播放动画
	mHandler.postDelayed(new Runnable() {
	    @Override
	    public void run() {
		doStartAnimation();
	    }
	}, 1500);
    }

    private void initViews() {
	mHandler = new Handler();
	layout =findViewById(R.id.rl_flower);
	mViewHeart = (PlatoHeartView) findViewById(R.id.view_heart);
	mViewShadow1 = (PlatoHeartView) findViewById(R.id.view_heart_shadow_1);
	mViewShadow2 = (PlatoHeartView) findViewById(R.id.view_heart_shadow_2);
	mIvFlower = (ImageView) findViewById(R.id.iv_flower);

	mTvFlowerName = (TextView) findViewById(R.id.tv_flower_name);
	mTvFlowerLanguage = (TextView) findViewById(R.id.tv_flower_language);
	mTvIntimacy = (TextView) findViewById(R.id.tv_intimacy);
	mTvPhotoBlur = (TextView) findViewById(R.id.tv_photo_blur);
	mLlytNextFlower = (LinearLayout) findViewById(R.id.llyt_next_flower);

	mViewHeart.setDegreeTextVisiable(false);
	mViewShadow1.setDegreeTextVisiable(false);
	mViewShadow2.setDegreeTextVisiable(false);

	mTvFlowerName.setText(mFlower.getName());
	mTvFlowerLanguage.setText(mFlower.getLanguage());
	mIvFlower.setImageResource(mFlower.getResId());

	mViewHeart.setDegree(0);
	mViewShadow1.setDegree(0);
	mViewShadow2.setDegree(0);

	PlatoTitleBar viewTitle = (PlatoTitleBar) findViewById(R.id.view_title);
	viewTitle.showDivider(false);
	viewTitle.setLeftBtnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		if (mIsCanBack) {
		    doEndAnimation();
		}
	    }
	});
	viewTitle.setRightBtnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		mSocialShareHelper.share();
	    }
	});
	
	// The bottom menu is built on the first long press and kept in mMenu, so later presses reuse
	// the same menu and its single save button.
	layout.setOnLongClickListener(new View.OnLongClickListener() {
		
		@Override
		public boolean onLongClick(View v) {
			if (null == mMenu) {
				mMenu = new BottomMenu(mContext);
				mMenu.addButton("保存到相册", new View.OnClickListener() {
					
					@Override
					public void onClick(View data) {
						
				        // The formatted current time becomes the gallery image's title, so every
				        // saved copy gets a distinct name down to the second.
				        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
				        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
				        String str = formatter.format(curDate);

				        MediaStore.Images.Media.insertImage(getContentResolver(), getBitmapForShare(), str, "");
				        // The media-mounted broadcast is sent only below API 19.
				        if (Build.VERSION.SDK_INT < 19) {
				            FlowerLanguageActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
				        }
						mMenu.dismiss();

					}
				});
			}

			mMenu.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
			
			return false;
		}
	});

	initNextFlower();
    }

    /**
     * Looks up the flower's picture in a typed array at index id + 11, so flower 3 reads index 14;
     * the array is recycled right after reading, and the method returns null if no drawable came
     * back.
     */
    private Bitmap getBitmapForShare() {
        TypedArray array = getResources().obtainTypedArray(R.array.dream_drawble_array);
        Drawable drawable= array.getDrawable(mFlower.getId() + 12 - 1);
        BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
        array.recycle();

        return bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
    }
    
    private void initAnimations() {
	mHeartMoving = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_moving);
	mShadowMoving1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_shadow_moving_1);
	mShadowMoving2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_shadow_moving_2);
	mTextIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.text_fade_in);
	mFlowerRotating = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flower_ratating);

	mHeartMovingBack = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_moving_back);
	mTextOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.text_fade_out);
	mShadowMovingBack1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_shadow_moving_back_1);
	mShadowMovingBack2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_shadow_moving_back_2);
	mFlowerFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flower_fade_out);

	// Only these three animations have listeners, and they drive the whole sequence: shadow 2 ends
	// → degree count-up, rotation ends → text fades in and back is enabled, fade-out ends →
	// finish.
	mShadowMoving2.setAnimationListener(new ShadowMoveListener());
	mFlowerRotating.setAnimationListener(new FlowerRotateListener());
	mFlowerFadeOut.setAnimationListener(new FlowerFadeOutListener());
    }

    private void doStartAnimation() {
	// 开始播放动画
	mIvFlower.startAnimation(mFlowerRotating);
	mViewHeart.startAnimation(mHeartMoving);
	mViewShadow1.startAnimation(mShadowMoving1);
	mViewShadow2.startAnimation(mShadowMoving2);

    }

    /**
     * Reverses the intro in one step: a single mTextOut instance is started on all five text views
     * and the next-flower row, and because only the flower fade-out has a listener, its end is
     * what closes the activity.
     */
    private void doEndAnimation() {
	mTvFlowerName.startAnimation(mTextOut);
	mTvFlowerLanguage.startAnimation(mTextOut);
	mTvIntimacy.startAnimation(mTextOut);
	mTvPhotoBlur.startAnimation(mTextOut);

	mViewHeart.startAnimation(mHeartMovingBack);
	mViewShadow1.startAnimation(mShadowMovingBack1);
	mViewShadow2.startAnimation(mShadowMovingBack2);

	mIvFlower.startAnimation(mFlowerFadeOut);

	mLlytNextFlower.startAnimation(mTextOut);
    }

    class ShadowMoveListener implements AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	    degreeIncrease();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
    }

    /**
     * Resets the heart to 0 and then posts one delayed Runnable per whole percent up to the
     * flower's target, so the displayed degree climbs in 0.01 steps over about four seconds.
     */
    private void degreeIncrease() {
	mViewHeart.setDegree(0);
	mViewHeart.doAnimation();

	final int fromPercent = (int) (mFlower.getFromDegree() * 100);
	final int toDegree = (int) (mFlower.getToDegree() * 100);
	// Integer division spreads the steps across roughly 4000 ms; a target of 0.5 gives 50 steps of
	// 80 ms ending at 4000 ms, while 0.3 gives 30 steps of 133 ms ending at 3990 ms.
	final int interval = 4000 / toDegree;
	mViewHeart.setDegreeTextVisiable(true);

	for (int i = 1; i <= toDegree; i++) {
	    // Rounds to two decimals so that float drift from 0.01f * i does not reach the view; step
	    // 37 gives 0.37.
	    final float degree0 = Math.round((0.01f * i) * 100) / 100f;
	    mHandler.postDelayed(new Runnable() {

		@Override
		public void run() {

		    // 度数及进度条
		    mViewHeart.setDegree(degree0);
		}
	    }, i * interval);
	}
    }

    class FlowerRotateListener implements AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	    mTvFlowerName.startAnimation(mTextIn);
	    mTvFlowerLanguage.startAnimation(mTextIn);
	    mTvIntimacy.startAnimation(mTextIn);
	    mTvPhotoBlur.startAnimation(mTextIn);
	    mLlytNextFlower.startAnimation(mTextIn);
	    mIsCanBack = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
    }

    class FlowerFadeOutListener implements AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	    finish();
	    // Replaces the default exit transition with a fade; it is called right after finish so it
	    // applies to this closing activity.
	    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
    }

    @Override
    public void onBackPressed() {
	if (mIsCanBack) {
	    doEndAnimation();
	}
    }

    private void initNextFlower() {
	TextView tvNextFlower = (TextView) findViewById(R.id.tv_next_flower);
	ImageView ivImageView = (ImageView) findViewById(R.id.iv_next_flower);
	TextView tvEncourage = (TextView) findViewById(R.id.tv_encourage);

	// Shows the photo clarity as the flower's from-degree plus ten points, so a from-degree of 0.5
	// displays 60%.
	mTvPhotoBlur.setText("双方照片打开" + (int) ((mFlower.getFromDegree()+0.1f) * 100) + "%清晰度");

	// Ids below 10 show a preview of the next flower; any higher id hides the image and the
	// encouragement text and reports 100% intimacy.
	if (mFlower.getId() < 10) {// 有下一朵花
	    ivImageView.setImageResource(mFlower.getNextId());
	    tvNextFlower.setText("下一朵");
	    tvEncourage.setText("继续努力");
	    mTvIntimacy.setText("亲密度升级！");
	} else {// 没有下一朵花
	    ivImageView.setVisibility(View.GONE);
	    tvNextFlower.setText("可以传图片以及观察对方社交网络！");
	    tvEncourage.setVisibility(View.GONE);
	    mTvIntimacy.setText("亲密度100%！");
	}
    }
}
