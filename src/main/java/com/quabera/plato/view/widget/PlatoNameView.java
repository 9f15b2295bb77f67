/*
 * Shows a user's name as one horizontal row: the name text, an optional badge icon and a small tag
 * label. Values come from XML attributes or from the setters. Each setter restyles one child, then
 * invalidates and requests layout so the row resizes. Both constructors set the text size first
 * and call init last, because init builds the three children with that size and then pushes the
 * stored attribute values through the setters.
 */
package com.quabera.plato.view.widget;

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

public class PlatoNameView extends LinearLayout {

	private String mName, mSex, mType, mTag, mPraisenum;
	private float mTextSize;
	private TextView mTvName, mTvUserTag;
	private ImageView mIvMark;
	private SpannableStringBuilder spannableString;
	public static final String TYPE_OFFICIAL = "2";
	public static final String TYPE_SECRETARY = "3";

	public PlatoNameView(Context context) {
		super(context);
		mTextSize = 16f;
		init();
	}

	public PlatoNameView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Indexes 0 to 5 are positions in the PlatoNameView styleable array, so they follow the
		// order in which its attributes are declared; reordering that declaration changes which
		// field each value lands in.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.PlatoNameView, 0, 0);
		try {
			mSex = a.getString(0);
			mType = a.getString(1);
			mName = a.getString(2);
			mTag = a.getString(3);
			mPraisenum = a.getString(4);
			// Text size defaults to 16sp when the attribute is absent, as in the one-argument
			// constructor.
			mTextSize = a.getFloat(5,16);
		} finally {
			a.recycle();
		}
		init();
	}

	/**
	 * Each call adds three new children to the row. With the one-argument constructor every stored
	 * string is null, so the setters leave the name empty and white, clear the badge and hide the
	 * tag.
	 */
	public void init() {

		setOrientation(LinearLayout.HORIZONTAL);

		mTvName = new TextView(getContext());
		int tvNameId = 1;
		mTvName.setId(tvNameId);
		mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP,mTextSize);
		mTvName.setSingleLine();
		mTvName.setEllipsize(TextUtils.TruncateAt.END);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		mTvName.setLayoutParams(layoutParams);
		mTvName.setGravity(Gravity.CENTER);

		mIvMark = new ImageView(getContext());
		mIvMark.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The 5 is in raw pixels, not scaled by screen density.
		layoutParams1.setMargins(5, 0, 0, 0);
		layoutParams1.gravity = Gravity.CENTER_VERTICAL;
		mIvMark.setLayoutParams(layoutParams1);

		mTvUserTag = new TextView(getContext());
		mTvUserTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		LinearLayout.LayoutParams userTagParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		userTagParams.gravity = Gravity.CENTER_VERTICAL;
		mTvUserTag.setLayoutParams(userTagParams);
		mTvUserTag.setGravity(Gravity.CENTER_HORIZONTAL);
		mTvUserTag.setShadowLayer(1f, 1f, 1f, getContext().getResources().getColor(R.color.black));
		mTvUserTag.setTextColor(Color.WHITE);

		this.addView(mTvName);
		this.addView(mIvMark);
		this.addView(mTvUserTag);

		// With a null eventTag, setUserTag always falls through to setTag, so the tag shows only
		// when mTag is non-empty and mPraisenum maps to a drawable.
		setName(mName);
		setSex(mSex);
		setMark(mType);
		setUserTag(mTag, null, mPraisenum);
	}

	/**
	 * Non-empty names are run through FaceConversionUtil, and the spannable it returns is kept in
	 * spannableString and shown with its spans; null or empty text is set as it is, which gives a
	 * blank name.
	 */
	public void setName(String name) {
		if (!TextUtils.isEmpty(name)) {
			spannableString = FaceConversionUtil.getInstace().getExpressionString(getContext(), name);
			mTvName.setText(spannableString);
		} else {
			mTvName.setText(name);
		}
		invalidate();
		requestLayout();
	}

	/**
	 * "1" selects the male color, "0" the female color, and anything else (null included) white;
	 * calling equals on the literal keeps a null sex from throwing.
	 */
	public void setSex(String sex) {
		// 1 男 0 女 其他
		if ("1".equals(sex)) {
			mTvName.setTextColor(getContext().getResources().getColor(
					R.color.male));
		} else if ("0".equals(sex)) {
			mTvName.setTextColor(getContext().getResources().getColor(
					R.color.female));
		} else {
			mTvName.setTextColor(getContext().getResources().getColor(
					R.color.white));
		}
		invalidate();
		requestLayout();
	}

	/**
	 * Only "2" (TYPE_OFFICIAL) and "3" (TYPE_SECRETARY) show a badge; every other value, empty or
	 * null included, clears the image so an earlier badge is removed.
	 */
	public void setMark(String type) {
		if (!TextUtils.isEmpty(type)) {
			if (TYPE_OFFICIAL.equals(type)) {
				mIvMark.setImageResource(R.drawable.icon_official);
			} else if (TYPE_SECRETARY.equals(type)) {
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
	 * The tag stays hidden when userTag is empty or when PlatoUtils returns resource id 0 for
	 * praisenum; only a non-zero id shows the text over that drawable.
	 */
	public void setTag(String userTag, String praisenum) {

		if (TextUtils.isEmpty(userTag)) {
			mTvUserTag.setVisibility(View.GONE);
		} else {
			// 用户称谓,没有好评的时候不显示
			int resid = PlatoUtils.getUserTagDrawableSmall(getContext(),
					praisenum);
			if (resid == 0) {
				mTvUserTag.setVisibility(View.GONE);
			} else {
				mTvUserTag.setVisibility(View.VISIBLE);
				mTvUserTag.setBackgroundResource(resid);
				mTvUserTag.setText(userTag);
			}
		}
		invalidate();
		requestLayout();
	}

	/**
	 * A non-empty eventTag wins over userTag and always uses the fixed bg_user_tag_small_4
	 * background. Otherwise the view is hidden first, and setTag decides whether the user tag
	 * reappears.
	 */
	public void setUserTag(String userTag, String eventTag, String praisenum) {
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
