/*
 * Shows a user's name on one line, followed by a role mark image and a small tag label, laid out
 * horizontally. Both constructors end in init, which builds the three children and then applies
 * the stored sex, type, name, tag and praise values through the same public setters that callers
 * use later. With the one-argument constructor those values are null, so the name is empty and
 * white, the mark is cleared and the tag is hidden.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.face.FaceConversionUtil;
import com.quabera.plato.util.PlatoUtils;

/**
 * 用户昵称View <br>
 * 
 */
public class PlatoNameView extends LinearLayout {
	public static final String TYPE_OFFICIAL = "2";
	public static final String TYPE_SECRETARY = "3";
	private SpannableStringBuilder spannableString;

	private TextView mTvName, mTvUserTag;
	private ImageView mIvMark;
	private String mSex, mType, mName, mTag, mPraisenum;
	private float mTextSize;

	/**
	 * In this constructor mTextSize uses the same 16sp default as the attribute constructor.
	 */
	public PlatoNameView(Context context) {
		super(context);
		mTextSize = 16f;
		init();
	}

	public PlatoNameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.PlatoNameView, 0, 0);

		try {
			mSex = ta.getString(0);
			mType = ta.getString(1);
			mName = ta.getString(2);
			mTag = ta.getString(3);
			mPraisenum = ta.getString(4);
			// Attributes are read by styleable index 0 to 5; a missing text size falls back to 16,
			// which init applies in sp.
			mTextSize = ta.getFloat(5, 16f);
			
		} finally {
			ta.recycle();
		}
		init();
	}

	public void init() {
		setOrientation(LinearLayout.HORIZONTAL);

		mTvName = new TextView(getContext());
		mTvName.setId(0x1);
		mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
		mTvName.setSingleLine();
		mTvName.setEllipsize(TextUtils.TruncateAt.END);
		
		LayoutParams tvParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tvParams.gravity = Gravity.CENTER_VERTICAL; 
		mTvName.setLayoutParams(tvParams);
		mTvName.setGravity(Gravity.CENTER);

		mIvMark = new ImageView(getContext());
		mIvMark.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		LayoutParams ivMarkParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// This margin is 5 pixels, not dp.
		ivMarkParams.setMargins(5, 0, 0, 0);
		ivMarkParams.gravity = Gravity.CENTER_VERTICAL; 
		mIvMark.setLayoutParams(ivMarkParams);

		mTvUserTag = new TextView(getContext());
		mTvUserTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		LayoutParams userTagParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		userTagParams.gravity = Gravity.CENTER_VERTICAL; 
		mTvUserTag.setLayoutParams(userTagParams);
		mTvUserTag.setGravity(Gravity.CENTER_HORIZONTAL);
		mTvUserTag.setShadowLayer(1, 1, 1, getContext().getResources().getColor(R.color.black));
		mTvUserTag.setTextColor(Color.WHITE);

		addView(mTvName);
		addView(mIvMark);
		addView(mTvUserTag);
		
		setName(mName);
		setSex(mSex);
		setMark(mType);
		setUserTag(mTag, null, mPraisenum);
	}

	public void setName(String name) {
		if (!TextUtils.isEmpty(name)) {
			// A non-empty name goes through FaceConversionUtil, and the resulting
			// SpannableStringBuilder is kept in spannableString; an empty or null name is set
			// directly.
			spannableString = FaceConversionUtil.getInstace().getExpressionString(getContext(), name);
			mTvName.setText(spannableString);
		} else {
			mTvName.setText(name);
		}
		invalidate();
		requestLayout();
	}

	public void setSex(String sex) {
		// "1" gives the male colour, "0" the female colour, and any other value, including null,
		// gives white.
		if ("1".equals(sex)) {
			mTvName.setTextColor(getContext().getResources().getColor(R.color.male));
		} else if ("0".equals(sex)) {
			mTvName.setTextColor(getContext().getResources().getColor(R.color.female));
		} else {
			mTvName.setTextColor(getContext().getResources().getColor(R.color.white));
		}
		invalidate();
		requestLayout();
	}

	/**
	 * Older name of setMark: shows the mark of the user type.
	 */
	public void setType(String type) {
		setMark(type);
	}

	public void setMark(String type) {
		// Only "2" and "3" show a mark; any other value, empty or null, clears the image while the
		// ImageView stays in the layout.
		if (!TextUtils.isEmpty(type)) {
			if (TYPE_OFFICIAL.equals(type)) { // 官方管理员
				mIvMark.setImageResource(R.drawable.icon_official);
			} else if (TYPE_SECRETARY.equals(type)) { // 小秘书
				mIvMark.setImageResource(R.drawable.icon_secretary);
			} else {
				mIvMark.setImageDrawable(null);
			}
		} else {
			mIvMark.setImageDrawable(null);
		}
		
		invalidate();
		requestLayout();
	}

	/**
	 * Takes two String parameters, so it overloads View's setTag methods rather than overriding
	 * them. The label is hidden when userTag is empty or when PlatoUtils.getUserTagDrawableSmall
	 * maps praisenum to 0; otherwise that resource becomes the background behind userTag.
	 */
	public void setTag(String userTag, String praisenum) {
		
		if (TextUtils.isEmpty(userTag)) {
			mTvUserTag.setVisibility(View.GONE);
		}  else {
			int resId = PlatoUtils.getUserTagDrawableSmall(getContext(), praisenum);
			if (resId == 0) {
				mTvUserTag.setVisibility(View.GONE);
			} else {
				mTvUserTag.setVisibility(View.VISIBLE);
				mTvUserTag.setBackgroundResource(resId);
				mTvUserTag.setText(userTag);
			}
		}
		invalidate();
		requestLayout();
	}
	
	public void setUserTag(String userTag, String eventTag, String praisenum) {
		// A non-empty eventTag wins over userTag and uses a fixed background. Otherwise the label
		// is hidden first and setTag decides whether to show it again; for example, with eventTag
		// null and userTag "x", "x" shows only if praisenum maps to a drawable.
		if (!TextUtils.isEmpty(eventTag)) {
			mTvUserTag.setVisibility(View.VISIBLE);
			mTvUserTag.setText(eventTag);
			mTvUserTag.setBackgroundResource(R.drawable.bg_user_tag_small_4);
		} else {
			mTvUserTag.setVisibility(View.GONE);
			setTag(userTag, praisenum);
		}
	}
}
