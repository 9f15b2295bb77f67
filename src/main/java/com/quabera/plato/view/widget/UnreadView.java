package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Red unread badge: a count (setIndicator) or a plain dot (showBullet); a null or empty count
 * hides it.
 */
public class UnreadView extends TextView {

    private static final int MAX_COUNT = 99;

    private boolean mShowBullet;

    public UnreadView(Context context) {
        super(context);
        init();
    }

    public UnreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.parseColor("#FF3B30"));
        background.setCornerRadius(dp(9));
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setVisibility(GONE);
    }

    /**
     * Shows the unread count; counts over 99 show "99+", null, empty or "0" hide the badge.
     */
    public void setIndicator(String count) {
        mShowBullet = false;
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            setText(null);
            setVisibility(GONE);
            return;
        }
        String text = count;
        if (TextUtils.isDigitsOnly(count) && count.length() < 10
                && Integer.parseInt(count) > MAX_COUNT) {
            text = MAX_COUNT + "+";
        }
        setText(text);
        setMinWidth(dp(18));
        setMinHeight(dp(18));
        setPadding(dp(4), 0, dp(4), 0);
        setVisibility(VISIBLE);
    }

    /**
     * Shows a small dot without a number, or hides it.
     */
    public void showBullet(boolean show) {
        mShowBullet = show;
        setText(null);
        if (show) {
            setMinWidth(dp(8));
            setMinHeight(dp(8));
            setPadding(0, 0, 0, 0);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public boolean isShowBullet() {
        return mShowBullet;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
