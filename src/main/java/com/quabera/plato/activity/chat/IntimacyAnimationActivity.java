/*
 * Plays a timed intro for one flower: after a 1500 ms delay the flower rotates while a heart and
 * two shadow hearts move in. When the rotation ends the texts fade in and going back is allowed.
 * When the second shadow stops, the heart's degree counts up in steps posted on a shared Handler.
 * The back key and the title left button play the reverse animations, and the flower fade-out
 * listener closes the screen. The title right button opens a share window, and a long press on the
 * flower area offers saving the share bitmap to the gallery.
 */
package com.quabera.plato.activity.chat;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.activity.BaseActivity;
import com.quabera.plato.activity.personal.social.ShareWindow;
import com.quabera.plato.model.Flower;
import com.quabera.plato.view.BottomMenu;
import com.quabera.plato.view.PlatoHeartView;
import com.quabera.plato.view.PlatoTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IntimacyAnimationActivity extends BaseActivity {

	/**
	 * Intent extra holding the flower id as an int; a missing extra reads as 0, which onCreate
	 * treats as no flower.
	 */
	public static final String EXTRA_FLOWER_ID = "extra_flower_id";

	/**
	 * Root of the flower area; it anchors the share window and the bottom menu and receives the
	 * long press.
	 */
	private View layout;

	private PlatoHeartView mViewHeart;
	private PlatoHeartView mViewShadow1;
	private PlatoHeartView mViewShadow2;

	private ImageView mIvFlower;
	private TextView mTvFlowerName;
	private TextView mTvFlowerLanguage;
	private TextView mTvIntimacy;
	private TextView mTvPhotoBlur;
	private LinearLayout mLlytNextFlower;

	/**
	 * All ten are loaded once in initAnimations; the first five play on entry and the last five on
	 * exit, and three of them carry listeners that start the next step.
	 */
	private Animation mHeartMoving;
	private Animation mShadowMoving1;
	private Animation mShadowMoving2;
	private Animation mFlowerRotating;
	private Animation mTextIn;
	private Animation mHeartMovingBack;
	private Animation mTextOut;
	private Animation mShadowMovingBack1;
	private Animation mShadowMovingBack2;
	private Animation mFlowerFadeOut;

	/**
	 * Created in initViews and used both for the entry delay and for the degree count-up posts.
	 */
	private Handler mHandler;

	private Flower mFlower;

	/**
	 * Set only when the flower rotation ends, so back and the title left button do nothing while
	 * the entry animation runs.
	 */
	private boolean mIsCanBack = false;

	/**
	 * Built on the first share press and reused after that.
	 */
	private ShareWindow shareWindow = null;

	private BottomMenu mMenu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intimacy_animation);
		// getIntExtra falls back to 0 when the extra is missing.
		mFlower = new Flower(getIntent().getIntExtra(EXTRA_FLOWER_ID, 0));
		if (mFlower.getId() == 0) {
			finish();
		}
		initViews();
		initAnimations();
		// Only the first step is timed here; every later step is chained through the animation
		// listeners.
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
		// The degree text stays hidden until degreeIncrease shows it on the main heart, and all
		// three hearts start at 0.
		mViewHeart.setDegreeTextVisiable(false);
		mViewShadow1.setDegreeTextVisiable(false);
		mViewShadow2.setDegreeTextVisiable(false);
		mTvFlowerName.setText(mFlower.getName());
		mTvFlowerLanguage.setText(mFlower.getLanguage());
		mIvFlower.setImageResource(mFlower.getResId());
		mViewHeart.setDegree(0.0f);
		mViewShadow1.setDegree(0.0f);
		mViewShadow2.setDegree(0.0f);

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
				// The share bitmap is captured once, on the first press, and later presses show
				// the same window.
				if (shareWindow == null) {
					shareWindow = new ShareWindow(
							IntimacyAnimationActivity.this,
							"http://www.share.example", null,
							getBitmapForShare(), layout, "", "", 2, 2);
				}
				shareWindow.creat();
			}
		});
		layout.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// The menu and its save button are built once; each press of that button titles
				// the saved image with the current time.
				if (mMenu == null) {
					mMenu = new BottomMenu(mContext);
					mMenu.addButton("保存到相册", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							SimpleDateFormat formatter = new SimpleDateFormat(
									"yyyy年MM月dd日    HH:mm:ss");
							Date curDate = new Date(System.currentTimeMillis());
							String date = formatter.format(curDate);

							MediaStore.Images.Media.insertImage(getContentResolver(),
									getBitmapForShare(), date, "");
							// The broadcast asks the media scanner to scan external storage so
							// the gallery shows the new image.
							sendBroadcast(new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
											.parse("file://"
													+ Environment
															.getExternalStorageDirectory())));
							mMenu.dismiss();
						}
					});
				}

				mMenu.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
				// Returning false reports the long press as not consumed.
				return false;
			}
		});

		initNextFlower();
	}

	/**
	 * Picks the bitmap by position in an array resource, offset from the flower id: id 3 reads
	 * index 3 + 12 - 1 = 14. The cast expects that entry to be a bitmap drawable. The typed array
	 * is recycled before returning, and a null drawable gives a null bitmap.
	 */
	private Bitmap getBitmapForShare() {
		TypedArray ta = getResources().obtainTypedArray(
				R.array.dream_drawble_array);
		BitmapDrawable bdp = (BitmapDrawable) ta.getDrawable(mFlower.getId()
				+ 12 - 1);
		ta.recycle();
		return bdp != null ? bdp.getBitmap() : null;
	}

	/**
	 * The second shadow's move starts the count-up, the flower rotation brings in the texts, and
	 * the flower fade-out closes the screen.
	 */
	private void initAnimations() {
		mHeartMoving = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.heart_moving);
		mShadowMoving1 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.heart_shadow_moving_1);
		mShadowMoving2 = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.heart_shadow_moving_2);
		mTextIn = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.text_fade_in);
		mFlowerRotating = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.flower_ratating);
		mHeartMovingBack = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.heart_moving_back);
		mTextOut = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.text_fade_out);
		mShadowMovingBack1 = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.heart_shadow_moving_back_1);
		mShadowMovingBack2 = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.heart_shadow_moving_back_2);
		mFlowerFadeOut = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.flower_fade_out);
		mShadowMoving2.setAnimationListener(new ShadowMoveListener());
		mFlowerRotating.setAnimationListener(new FlowerRotateListener());
		mFlowerFadeOut.setAnimationListener(new FlowerFadeOutListener());
	}

	/**
	 * All four entry animations start together; their ends are handled by the listeners set in
	 * initAnimations.
	 */
	private void doStartAnimation() {
		mIvFlower.startAnimation(mFlowerRotating);
		mViewHeart.startAnimation(mHeartMoving);
		mViewShadow1.startAnimation(mShadowMoving1);
		mViewShadow2.startAnimation(mShadowMoving2);
	}

	/**
	 * One fade-out animation is shared by all five text views, so they fade together; the screen
	 * closes only when the flower fade-out ends.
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
	 * Counts the main heart from 0 up to the flower's target in steps of 0.01, spread over about 4
	 * seconds. With a target of 0.3, toDegree is 30 and delayMillis is 4000 / 30 = 133 by integer
	 * division, so 30 runnables set 0.01, 0.02 ... 0.30 at 133, 266 ... 3990 ms.
	 */
	private void degreeIncrease() {
		mViewHeart.setDegree(0.0f);
		mViewHeart.doAnimation();
		int fromDegree = (int) (100 * mFlower.getFromDegree());
		int toDegree = (int) (100 * mFlower.getToDegree());
		int intervalDegree = 1;
		int delayMillis = 4000 / toDegree * intervalDegree;
		mViewHeart.setDegreeTextVisiable(true);
		for (int i = 1; i <= toDegree; i++) {
			// Rounds i hundredths to two decimals, so step i shows i / 100.
			final float degree = Math.round(0.01f * intervalDegree * i * 100) / 100f;
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mViewHeart.setDegree(degree);
				}
			}, i * delayMillis);
		}
	}

	/**
	 * Back is ignored until the entry finishes. After that it plays the exit animations instead of
	 * calling the superclass, and the fade-out listener closes the screen.
	 */
	@Override
	public void onBackPressed() {
		if (mIsCanBack) {
			doEndAnimation();
		}
	}

	/**
	 * The photo percentage is the start degree plus 0.1, times 100, truncated: a start degree of
	 * 0.5 gives 60. Ids below 10 show the next flower image and the encouragement text; any other
	 * id hides both and shows the final-level texts.
	 */
	private void initNextFlower() {
		TextView tvNextFlower = (TextView) findViewById(R.id.tv_next_flower);
		ImageView ivImageView = (ImageView) findViewById(R.id.iv_next_flower);
		TextView tvEncourage = (TextView) findViewById(R.id.tv_encourage);
		mTvPhotoBlur.setText("双方照片打开"
				+ (int) ((mFlower.getFromDegree() + 0.1f) * 100) + "%清晰度");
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

	/**
	 * Attached only to the second shadow's move; its end starts the degree count-up.
	 */
	class ShadowMoveListener implements Animation.AnimationListener {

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
	 * Attached to the flower rotation; its end fades the texts in and enables going back.
	 */
	class FlowerRotateListener implements Animation.AnimationListener {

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

	/**
	 * Attached to the flower fade-out; its end closes the screen.
	 */
	class FlowerFadeOutListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			finish();

			// Called right after finish so this exit uses the fade pair instead of the default
			// transition.
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}
	}

}
