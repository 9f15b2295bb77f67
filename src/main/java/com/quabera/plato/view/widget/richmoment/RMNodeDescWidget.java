/*
 * Builds a one-line text label between two identical close buttons, laid out in a row, with only
 * the text visible at first. Callers place it with setPosition, fill it with setText, and pick a
 * side with displayAsLeft or displayAsRight. That call swaps the text background and, when close
 * buttons are enabled, shows only the button on that side.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quabera.plato.R;

public class RMNodeDescWidget extends LinearLayout {

    private ImageView mBtnLeft;
    private TextView  mTvContent;
    private ImageView mBtnRight;

    /**
     * Only displayAsLeft and displayAsRight read this, so it must be set before them. Changing it
     * later has no effect until the next display call, and setting it false never hides a button
     * already shown.
     */
    private boolean mIsShowClose = false;

    public RMNodeDescWidget(Context context) {
        super(context);
        initUi();
    }

    private void initUi() {
        // Both close buttons are square, with this side length in pixels.
        final int size = getResources().getDimensionPixelSize(R.dimen.rm_node_desc_close_btn_size);

        // 左
        mBtnLeft = new ImageView(getContext());
        LinearLayout.LayoutParams leftParans = new LinearLayout.LayoutParams(size, size);
        mBtnLeft.setImageResource(R.drawable.bg_node_desc_close);
        mBtnLeft.setAdjustViewBounds(true);
        mBtnLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBtnLeft.setLayoutParams(leftParans);
        mBtnLeft.setVisibility(View.GONE);
        super.addView(mBtnLeft);

        // 中间
        mTvContent = new TextView(getContext());
        mTvContent.setId(R.id.tv_node_desc);
        // The width wraps the text up to the maximum width set below; longer text stays on one
        // line and ends with an ellipsis.
        LinearLayout.LayoutParams contentParans = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mTvContent.setLayoutParams(contentParans);
        mTvContent.setGravity(Gravity.CENTER);
        mTvContent.setTextColor(getResources().getColor(R.color.white));
        mTvContent.setLines(1);
        mTvContent.setEllipsize(TextUtils.TruncateAt.END);
        mTvContent.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.rm_node_desc_text_max_width));
        super.addView(mTvContent);

        // 右
        mBtnRight = new ImageView(getContext());
        LinearLayout.LayoutParams rightParans = new LinearLayout.LayoutParams(size, size);
        mBtnRight.setImageResource(R.drawable.bg_node_desc_close);
        mBtnRight.setAdjustViewBounds(true);
        mBtnRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBtnRight.setLayoutParams(rightParans);
        mBtnRight.setVisibility(View.GONE);
        super.addView(mBtnRight);
    }

    /**
     * setX and setY set the translation needed to reach these coordinates, so they are measured in
     * the parent's space, not relative to the layout position.
     */
    public void setPosition(float x, float y) {
        super.setX(x);
        super.setY(y);
    }

    public void displayAsLeft() {
        mTvContent.setBackgroundResource(R.drawable.bg_rm_node_desc_left);
        if (mIsShowClose) {
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.GONE);
        }
    }

    public void displayAsRight() {
        mTvContent.setBackgroundResource(R.drawable.bg_rm_node_desc_right);
        if (mIsShowClose) {
            mBtnLeft.setVisibility(View.GONE);
            mBtnRight.setVisibility(View.VISIBLE);
        }
    }

    public void setText(CharSequence text) {
        mTvContent.setText(text);
    }

    public void setIsShowClose(boolean isShow) {
        mIsShowClose = isShow;
    }

    /**
     * One listener serves both buttons; the clicked view it receives tells which side fired.
     */
    public void setOnCloseClickListener(OnClickListener listener) {
        mBtnLeft.setOnClickListener(listener);
        mBtnRight.setOnClickListener(listener);
    }

}
