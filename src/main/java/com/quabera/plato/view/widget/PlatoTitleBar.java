/*
 * Builds a title bar in code inside a RelativeLayout: init creates left and right button
 * containers, an assist text, a centred title and a bottom divider, then puts a back arrow in the
 * left container. Each button is a FrameLayout holding one image or text child; setButtonImage and
 * setButtonText replace that child and make the container visible, while click listeners stay on
 * the containers. Bars inflated from a layout also read rightText after init. Clearing a button
 * hides its container, and setBtnVisible only changes containers that hold a child.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;

/**
 * Title bar of the current screens: a left button (a back arrow until replaced), an optional
 * assist text beside it, a centred title, one right button and a divider line at the bottom.
 * Buttons are an image or a text; click listeners sit on the button areas, so they survive
 * replacing the button.
 */
public class PlatoTitleBar extends RelativeLayout {

    private static final int BAR_HEIGHT_DP = 48;
    private static final int BUTTON_PADDING_DP = 12;
    private static final int TITLE_TEXT_SP = 18;
    private static final int BUTTON_TEXT_SP = 15;
    /**
     * Default colour of the title, the assist text and text buttons.
     */
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");

    private FrameLayout mBtnLeft;
    private FrameLayout mBtnRight;
    private TextView mTvLeftAssist;
    private TextView mTvTitle;
    private ImageView mIvDivider;

    public PlatoTitleBar(Context context) {
        super(context);
        init(context);
    }

    public PlatoTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // readAttributes must follow init because it writes into mBtnRight, which init creates.
        readAttributes(context, attrs);
    }

    public PlatoTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        readAttributes(context, attrs);
    }

    /** A layout's rightText shows as the right button's word (screens whose code only sets its listener). */
    private void readAttributes(Context context, AttributeSet attrs) {
        // The value is read before the array is recycled; an absent or empty rightText leaves the
        // right container empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlatoTitleBar);
        String rightText = a.getString(R.styleable.PlatoTitleBar_rightText);
        a.recycle();
        if (!TextUtils.isEmpty(rightText)) {
            addRightButton(rightText);
        }
    }

    private void init(Context context) {
        setMinimumHeight(dp(BAR_HEIGHT_DP));

        mBtnLeft = new FrameLayout(context);
        // The left container needs an id so the assist text can sit RIGHT_OF it; no rule refers to
        // the right container, so it gets none.
        mBtnLeft.setId(View.generateViewId());
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(BAR_HEIGHT_DP));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mBtnLeft, leftParams);

        mTvLeftAssist = new TextView(context);
        mTvLeftAssist.setTextSize(TypedValue.COMPLEX_UNIT_SP, BUTTON_TEXT_SP);
        mTvLeftAssist.setTextColor(DEFAULT_TEXT_COLOR);
        mTvLeftAssist.setVisibility(GONE);
        LayoutParams assistParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        assistParams.addRule(RIGHT_OF, mBtnLeft.getId());
        assistParams.addRule(CENTER_VERTICAL);
        addView(mTvLeftAssist, assistParams);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SP);
        mTvTitle.setTextColor(DEFAULT_TEXT_COLOR);
        mTvTitle.setSingleLine(true);
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal margins of 60 dp (48 bar height plus 12 padding) keep the centred title clear of
        // the buttons; a longer title is cut with an ellipsis.
        titleParams.leftMargin = dp(BAR_HEIGHT_DP + BUTTON_PADDING_DP);
        titleParams.rightMargin = dp(BAR_HEIGHT_DP + BUTTON_PADDING_DP);
        addView(mTvTitle, titleParams);

        mBtnRight = new FrameLayout(context);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(BAR_HEIGHT_DP));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mBtnRight, rightParams);

        mIvDivider = new ImageView(context);
        mIvDivider.setScaleType(ImageView.ScaleType.FIT_XY);
        mIvDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The divider is 1 pixel high, not 1 dp.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mIvDivider, dividerParams);

        // Every bar starts with a back arrow; clearLeftButton or another addLeftButton removes it.
        addLeftButton(R.drawable.icon_back);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    /**
     * Returns the container, not its image or text child, so listeners set on it outlast button
     * replacement.
     */
    public View getBtnLeft() {
        return mBtnLeft;
    }

    public View getBtnRight() {
        return mBtnRight;
    }

    public void setLeftBtnClickListener(OnClickListener listener) {
        mBtnLeft.setOnClickListener(listener);
    }

    public void setRightBtnClickListener(OnClickListener listener) {
        mBtnRight.setOnClickListener(listener);
    }

    /** Shows an image as the left button, replacing the one shown. */
    public void addLeftButton(int drawableRes) {
        setButtonImage(mBtnLeft, drawableRes);
    }

    /** Shows a text as the left button, replacing the one shown. */
    public void addLeftButton(String text) {
        setButtonText(mBtnLeft, text, DEFAULT_TEXT_COLOR);
    }

    public void addRightButton(int drawableRes) {
        setButtonImage(mBtnRight, drawableRes);
    }

    public void addRightButton(String text) {
        setButtonText(mBtnRight, text, DEFAULT_TEXT_COLOR);
    }

    /** A text right button in the given colour resource. */
    public void addRightButton(String text, int colorRes) {
        setButtonText(mBtnRight, text, ContextCompat.getColor(getContext(), colorRes));
    }

    /** Changes the image of the right button. */
    public void setRightButton(int drawableRes) {
        setButtonImage(mBtnRight, drawableRes);
    }

    /** Colours a text right button with a colour resource. */
    public void setRightButtonTextColor(int colorRes) {
        // Only a text child is coloured; an image or an empty container is left as is.
        View child = mBtnRight.getChildCount() > 0 ? mBtnRight.getChildAt(0) : null;
        if (child instanceof TextView) {
            ((TextView) child).setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void clearLeftButton() {
        mBtnLeft.removeAllViews();
        // A later addLeftButton shows it again, and a listener set earlier on the container still
        // applies.
        mBtnLeft.setVisibility(GONE);
    }

    public void clearRightButton() {
        mBtnRight.removeAllViews();
        mBtnRight.setVisibility(GONE);
    }

    /** A short text right of the left button, e.g. an unread count; an empty text hides it. */
    public void setLeftAssistText(String text) {
        mTvLeftAssist.setText(text);
        mTvLeftAssist.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void showDivider(boolean show) {
        mIvDivider.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDividerImage(int drawableRes) {
        // The background colour is cleared so only the image shows, and the height switches from 1
        // px to the image's own height.
        mIvDivider.setBackgroundColor(Color.TRANSPARENT);
        mIvDivider.setImageResource(drawableRes);
        LayoutParams params = (LayoutParams) mIvDivider.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        mIvDivider.setLayoutParams(params);
        mIvDivider.setVisibility(VISIBLE);
    }

    /** Shows or hides both buttons, e.g. while a video call hides its controls. */
    public void setBtnVisible(boolean visible) {
        // INVISIBLE keeps the buttons' space so the title does not shift; empty containers, such
        // as cleared ones, are skipped so showing does not bring back a cleared button.
        int visibility = visible ? VISIBLE : INVISIBLE;
        if (mBtnLeft.getChildCount() > 0) {
            mBtnLeft.setVisibility(visibility);
        }
        if (mBtnRight.getChildCount() > 0) {
            mBtnRight.setVisibility(visibility);
        }
    }

    /** Older spelling of {@link #setBtnVisible(boolean)}. */
    public void setBtnVisiable(boolean visible) {
        setBtnVisible(visible);
    }

    private void setButtonImage(FrameLayout container, int drawableRes) {
        // Removing children first keeps at most one child per container, which
        // setRightButtonTextColor relies on when it reads child 0.
        container.removeAllViews();
        ImageView image = new ImageView(getContext());
        image.setImageResource(drawableRes);
        image.setScaleType(ImageView.ScaleType.CENTER);
        int padding = dp(BUTTON_PADDING_DP);
        image.setPadding(padding, 0, padding, 0);
        container.addView(image, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Visibility is restored because clearLeftButton or clearRightButton may have set GONE.
        container.setVisibility(VISIBLE);
    }

    private void setButtonText(FrameLayout container, String text, int color) {
        container.removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BUTTON_TEXT_SP);
        textView.setGravity(Gravity.CENTER);
        int padding = dp(BUTTON_PADDING_DP);
        textView.setPadding(padding, 0, padding, 0);
        container.addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.setVisibility(VISIBLE);
    }

    /**
     * Rounds dp to the nearest pixel: at density 1.5, dp(12) is 18.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
