/*
 * Plays a reveal sequence for the flower whose id arrives in the intent, then lets the user leave
 * with a reverse sequence. After a delay, the flower rotates while a heart and two shadows move
 * in. When the second shadow finishes, the heart's degree counts up. When the rotation ends, the
 * texts fade in and back becomes allowed. Back, from the key or the title bar, runs the exit
 * animations, and the end of the flower fade-out finishes the activity. The title bar's right
 * button shares the flower, and a long press offers to save its image to the media store.
 */
package com.quabera.plato.view.activity.chat;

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
import com.quabera.plato.model.Flower;
import com.quabera.plato.util.social.SocialShareHelper;
import com.quabera.plato.view.activity.BaseActivity;
import com.quabera.plato.view.widget.BottomMenu;
import com.quabera.plato.view.widget.PlatoHeartView;
import com.quabera.plato.view.widget.PlatoTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Show the acquire flower's animation and effect !
 * 
 */
public class FlowerLanguageActivity extends BaseActivity {

	/**
	 * A missing extra reads as 0, which `onCreate` treats as no flower and finishes on.
	 */
	public static final String EXTRA_FLOWER_ID = "extra_flower_id";
	private Handler mHandler;
	private View layout;
	private PlatoHeartView mViewHeart, mViewShadow1, mViewShadow2;
	private ImageView mIvFlower;

	private Animation mHeartMoving, mShadowMoving1, mShadowMoving2;
	private Animation mFlowerRotating, mFlowerFadeOut;
	private Animation mHeartMovingBack, mShadowMovingBack1, mShadowMovingBack2;
	private Animation mTextIn, mTextOut;

	private TextView mTvFlowerName, mTvFlowerLanguage;
	private TextView mTvIntimacy, mTvPhotoBlur;
	private LinearLayout mLlytNextFlower;

	/**
	 * Set only when the rotation ends; until then back presses and the title bar's back button are
	 * ignored.
	 */
	private boolean mIsCanBack = false;
	private Flower mFlower;
	private SocialShareHelper mSocialShareHelper;
	/**
	 * Built on the first long press and reused afterwards.
	 */
	private BottomMenu mMenu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intimacy_animation);

		mFlower = new Flower(getIntent().getIntExtra(EXTRA_FLOWER_ID, 0));
		if (mFlower.getId() == 0) {
			finish();
		}
		mSocialShareHelper = new SocialShareHelper(this);
		mSocialShareHelper.flowerShareInit(mFlower.getShareResId(), getString(R.string.share_flower_content));
		initViews();
		initAnimations();
		// `mHandler` is created inside `initViews`, so that call must come before this post; the
		// sequence starts 1500 ms after creation.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				doStartAnimation();
			}
		}, 1500);
	}

	private void initViews() {
		mHandler = new Handler();
		layout = findViewById(R.id.rl_flower);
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

		layout.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Creating the menu once keeps later long presses from adding the save button
				// again.
				if (mMenu == null) {
					mMenu = new BottomMenu(mContext);
					mMenu.addButton("保存到相册", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// 获取当前的系统时间
							SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
							// The formatted time becomes the saved image's title in the media
							// store.
							Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
							String str = formatter.format(curDate);// 为图片添加时间标签

							// 把一个bitmap保存到系统的媒体库里
							MediaStore.Images.Media.insertImage(getContentResolver(), getBitmapForShare(), str, "");
							// Apps cannot send ACTION_MEDIA_MOUNTED from API 19 on, where the system
							// throws, so those levels skip the broadcast.
							if (Build.VERSION.SDK_INT < 19) {
								// 模拟发出 scanner media 完成的广播。。。。这样在系统相册中就可以看到刚刚保存的图片了
								sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
										+ Environment.getExternalStorageDirectory())));
							}

							// Closes the menu only after the insert and the optional broadcast
							// have run.
							mMenu.dismiss();
						}
					});
				}
				mMenu.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
				// Returns false, so the long press is not reported as consumed.
				return false;
			}
		});
		initNextFlower();
	}

	/**
	 * Picks the share image from the `dream_drawble_array` resource at index id + 11, so flower 1
	 * uses index 12. Returns null when that entry yields no drawable; the drawable must be a
	 * `BitmapDrawable` for the cast to hold.
	 */
	private Bitmap getBitmapForShare() {
		Bitmap helpBitmap = null;
		TypedArray array = getResources().obtainTypedArray(R.array.dream_drawble_array);
		Drawable bitmapDrawable = array.getDrawable(mFlower.getId() + 12 - 1);
		BitmapDrawable bd = (BitmapDrawable) bitmapDrawable;
		// Recycles the typed array after the drawable has been taken from it; the bitmap obtained
		// below stays usable.
		array.recycle();
		helpBitmap = bd != null ? bd.getBitmap() : null;
		return helpBitmap;
	}

	/**
	 * Only three animations get listeners, and they drive the whole sequence: the second shadow's
	 * move, the flower's rotation and the flower's fade-out.
	 */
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

		mShadowMoving2.setAnimationListener(new ShadowMoveListener());
		mFlowerRotating.setAnimationListener(new FlowerRotateListener());
		mFlowerFadeOut.setAnimationListener(new FlowerFadeOutListener());
	}

	/**
	 * The four animations start together; their end listeners carry the sequence onward.
	 */
	private void doStartAnimation() {
		mIvFlower.startAnimation(mFlowerRotating);
		mViewHeart.startAnimation(mHeartMoving);
		mViewShadow1.startAnimation(mShadowMoving1);
		mViewShadow2.startAnimation(mShadowMoving2);

	}

	/**
	 * One `mTextOut` instance is started on five views, so they fade together on one shared
	 * timing.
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

	/**
	 * Schedules the heart's degree to count from 1 up to the flower's target percentage, spread
	 * over about four seconds. For example, a target of 0.5 gives 50 steps 80 ms apart, the last
	 * at 4000 ms.
	 */
	private void degreeIncrease() {
		mViewHeart.setDegree(0);
		mViewHeart.doAnimation();

		// The starting degree does not affect the loop, which always counts from 1.
		int i = (int) (mFlower.getFromDegree() * 100);
		int toDegree = (int) (mFlower.getToDegree() * 100);
		// Integer division truncates, so the last step can land slightly before 4000 ms, for
		// example at 3990 ms for 30 steps.
		int interval = 4000 / toDegree;
		mViewHeart.setDegreeTextVisiable(true);
		for (int j = 1; j <= toDegree; j++) {
			// Rounding to two decimals and then scaling by 100 gives back `j` as the value passed
			// to `setDegree`.
			final float degree = Math.round(j * 0.01f * 100) / 100.0f;
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mViewHeart.setDegree(Math.round(degree * 100));
				}
			}, j * interval);
		}

	}

	@Override
	public void onBackPressed() {
		if (mIsCanBack) {
			doEndAnimation();
		}
	}

	class ShadowMoveListener implements AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The degree count-up starts only once the second shadow has arrived.
			degreeIncrease();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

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
			// Back becomes possible only after the texts have started fading in, so the exit
			// cannot interrupt the entry rotation.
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
			// Applies a fade transition when the activity closes, replacing the default
			// transition.
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

	}

	/**
	 * 初始化下一朵花,最后一朵花特别处理
	 */
	private void initNextFlower() {
		TextView tvNextFlower = (TextView) findViewById(R.id.tv_next_flower);
		ImageView ivImageView = (ImageView) findViewById(R.id.iv_next_flower);
		TextView tvEncourage = (TextView) findViewById(R.id.tv_encourage);
		// The shown clarity is the starting degree plus 10 percentage points, truncated; for
		// example, a starting degree of 0.5 shows 60.
		mTvPhotoBlur.setText("双方照片打开" + (int)((mFlower.getFromDegree() + 0.1f) * 100) + "%清晰度");
		
		// Ids below 10 preview the next flower; 10 and above show the final message and hide the
		// preview image and the encouragement text.
		if (mFlower.getId() < 10) {
			ivImageView.setImageResource(mFlower.getNextId());
			tvNextFlower.setText("下一朵");
			tvEncourage.setText("继续努力");
			mTvIntimacy.setText("亲密度升级！");
		} else {
			ivImageView.setVisibility(View.GONE);
			tvNextFlower.setText("可以传图片以及观察对方社交网络！");
			tvEncourage.setVisibility(View.GONE);
			mTvIntimacy.setText("亲密度100%！");			
		}
	}
}
