/*
 * Builds a menu button in code from an icon, a text label below it, a small bullet and a count
 * indicator, laid out in a RelativeLayout. The constructor reads XML attributes into fields, and
 * init then builds the children from those fields, so the attributes must be read before init
 * runs. The checked state lives in mChecked, and setChecked copies it onto the icon and the label
 * colour. A click can only check the button, never uncheck it, and every setChecked call notifies
 * the listener.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.util.AndroidUtilities;

public class PlatoMenuButton extends RelativeLayout implements Checkable {
	private Context mContext;
	// 游标
	private TextView mTvIndicator;
	// 文本
	private TextView mTvText;
	// 选择标识
	private CheckableImageView mIvIcon;
	// 小圆点
	private ImageView mIvBullet;

	private boolean mShowIndicator;
	private boolean mChecked;
	private boolean mCheckable;
	/**
	 * Set only while the listener is being called, so a setChecked made from inside the listener
	 * changes the state but does not call the listener again.
	 */
	private boolean mBroadcasting;
	private boolean mShowBullet;
	private int mIconSrc;

	private String mIndicatorText;
	private String mText;

	private OnCheckedChangeListener mOnCheckedChangeListener;

	public interface OnCheckedChangeListener {
		void onCheckedChanged(PlatoMenuButton menuButton, boolean isChecked);
	}

	public PlatoMenuButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.PlatoMenuButton);

		try {
			// Attributes are read by their index in the PlatoMenuButton styleable, so these
			// indices must follow the declared attribute order. Missing attributes fall back to
			// unchecked, checkable, no icon, and a hidden bullet and indicator.
			mChecked = ta.getBoolean(2, false);
			mCheckable = ta.getBoolean(1, true);
			mIconSrc = ta.getResourceId(3, 0);
			mShowBullet = ta.getBoolean(4, false);
			mShowIndicator = ta.getBoolean(5, false);
			mIndicatorText = ta.getString(0);
			mText = ta.getString(6);
		} finally {
			ta.recycle();
		}
		
		init();
	}

	private void init() {
		setClickable(true);

		/**
		 * Icon
		 */
		mIvIcon = new CheckableImageView(mContext);
		// The bullet and indicator refer to id 5 in their ALIGN_RIGHT and ALIGN_TOP rules, so all
		// three must change together.
		mIvIcon.setId(5);
		LayoutParams iconParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mIvIcon.setLayoutParams(iconParams);
		// A zero resource id means no icon attribute was given; the icon then stays empty but is
		// still added, because the other children align to it.
		if (mIconSrc != 0) {
			mIvIcon.setImageResource(mIconSrc);
			mIvIcon.setScaleType(ImageView.ScaleType.CENTER);
			mIvIcon.setAdjustViewBounds(true);
		}

		mIvIcon.setBackgroundDrawable(null);
		mIvIcon.setChecked(mChecked);
		addView(mIvIcon);

		/**
		 * Text
		 */
		mTvText = new TextView(mContext);
		LayoutParams txtParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		txtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		txtParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mTvText.setLayoutParams(txtParams);
	    mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		// Must use the same two colours as setChecked, so a button created checked looks the same
		// as one checked later.
		mTvText.setTextColor(getResources().getColor(mChecked ? R.color.menu_text_press : R.color.white));
		if (!TextUtils.isEmpty(mText)) {
			mTvText.setText(mText);
		}
		addView(mTvText);
		
		/**
		 * Bullet
		 */
		// 小圆点位置
		mIvBullet = new ImageView(mContext);
		LayoutParams ivParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		// The negative right margin pushes the bullet past the icon's right edge. Layout preview
		// uses a fixed 20 pixels instead of calling AndroidUtilities.dp.
		if (isInEditMode()) {
			ivParams.setMargins(0, 0, -20, 0);
		} else {
			ivParams.setMargins(0, 0, -AndroidUtilities.dp(10), 0);
		}
		ivParams.addRule(RelativeLayout.ALIGN_RIGHT, 5);
		ivParams.addRule(RelativeLayout.ALIGN_TOP, 5);
		mIvBullet.setLayoutParams(ivParams);
		mIvBullet.setImageResource(R.drawable.icon_bullet_small);
		addView(mIvBullet);

		setShowBullet(mShowBullet);

		/**
		 * Indicator
		 */
		mTvIndicator = new TextView(mContext);
		LayoutParams indicatorParams = new LayoutParams(
				AndroidUtilities.dp(15), AndroidUtilities.dp(15));
		indicatorParams.addRule(RelativeLayout.ALIGN_RIGHT, 5);
		indicatorParams.addRule(RelativeLayout.ALIGN_TOP, 5);
		// This margin is in raw pixels, unlike the dp size above, so how far the 15dp square
		// indicator overhangs the icon depends on screen density.
		indicatorParams.setMargins(0, 0, -25, 0);
		mTvIndicator.setLayoutParams(indicatorParams);
		mTvIndicator.setBackgroundResource(R.drawable.bg_hint);
		mTvIndicator.setGravity(Gravity.CENTER);
		mTvIndicator.setTextColor(getResources().getColor(R.color.white));
		mTvIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		addView(mTvIndicator);

		setShowIndicator(mShowIndicator);
		setIndicator(mIndicatorText);
	}

	public void setShowBullet(boolean mShowBullet) {
		this.mShowBullet = mShowBullet;
		if (mShowBullet) {
			mIvBullet.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the bullet's space in the layout.
			mIvBullet.setVisibility(View.INVISIBLE);
		}
		invalidate();
		requestLayout();
	}
	
	public boolean getShowBullet() {
		return mShowBullet;
	}

	/**
	 * Only the visibility changes; the mShowIndicator field keeps its constructor value.
	 */
	public void setShowIndicator(boolean mShowIndicator) {
		if (mShowIndicator) {
			mTvIndicator.setVisibility(View.VISIBLE);
		} else {
			mTvIndicator.setVisibility(View.INVISIBLE);
		}
		invalidate();
		requestLayout();
	}

	public void setIndicator(String text) {
		mTvIndicator.setText(text);
		invalidate();
		requestLayout();
	}

	@Override
	public boolean performClick() {
		// Clicking never unchecks: a checkable button is set checked and stays checked until
		// setChecked(false) or toggle is called.
		if (mCheckable) {
			setChecked(true);
		}

		return super.performClick();
	}

	@Override
	public void setChecked(boolean checked) {
		// The views are updated only when the value changes, but the listener below runs on every
		// call, including repeated setChecked(true) calls from clicks.
		if (mChecked != checked) {
			mChecked = checked;
			mIvIcon.setChecked(mChecked);
			if (checked) {
				mTvText.setTextColor(getResources().getColor(R.color.menu_text_press));
			} else {
				mTvText.setTextColor(getResources().getColor(R.color.white));
			}
		}

		if (!mBroadcasting) {
			mBroadcasting = true;
			if (mOnCheckedChangeListener != null) {
				mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
			}
			mBroadcasting = false;
		}
	}

	public boolean isChecked() {
		return mChecked;
	}

	public void toggle() {
		setChecked(!mChecked);
	}

	public void setOnCheckedChangeListener(
			OnCheckedChangeListener onCheckedChangeListener) {
		this.mOnCheckedChangeListener = onCheckedChangeListener;
	}

	public void setCheckable(boolean checkable) {
		this.mCheckable = checkable;
	}
	
	public boolean isCheckable() {
		return mCheckable;
	}
}
