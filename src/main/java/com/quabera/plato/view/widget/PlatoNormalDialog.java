/*
 * Builds a rounded white dialog entirely in code: a title hidden until set, a centred message, a
 * thin divider, and a row of two equal-width buttons split by a 1 px line. Both buttons start out
 * closing the dialog. setCancelClickListener keeps that close and then calls the caller's
 * listener. setConfirmClickListener replaces the close outright, so a confirm listener that wants
 * the dialog gone must dismiss it itself. The setters only change text or visibility of views made
 * in the constructor, so they work before or after show().
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog: an optional title, a message, and "取消" / "确定" buttons. Cancel closes the
 * dialog; the confirm listener decides itself whether to close it.
 */
public class PlatoNormalDialog extends Dialog {

    private static final int TEXT_COLOR = Color.parseColor("#333333");
    /**
     * Confirm text colour, set apart from the dark grey used for the title, message and cancel
     * text.
     */
    private static final int CONFIRM_COLOR = Color.parseColor("#FF6D8C");

    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    public PlatoNormalDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Must come before setContentView, which init calls last; Android rejects window feature
        // requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the rounded corners of the content's own drawable
        // show instead of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The dialog is at least 280 dp wide even for a short message.
        content.setMinimumWidth(dp(280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(6));
        content.setBackgroundDrawable(background);

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(TEXT_COLOR);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(dp(20), dp(16), dp(20), 0);
        // Hidden until setTitle gets non-empty text, so an untitled dialog has no empty gap above
        // the message.
        mTvTitle.setVisibility(View.GONE);
        content.addView(mTvTitle);

        mTvMessage = new TextView(context);
        mTvMessage.setTextColor(TEXT_COLOR);
        mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvMessage.setGravity(Gravity.CENTER);
        mTvMessage.setPadding(dp(20), dp(24), dp(20), dp(24));
        content.addView(mTvMessage);

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The divider is 1 raw pixel high, not 1 dp, so it stays a hairline on dense screens.
        content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mTvCancel = createButton(context, "取消", TEXT_COLOR);
        mTvConfirm = createButton(context, "确定", CONFIRM_COLOR);
        // Width 0 with weight 1 on both buttons splits the row evenly, whatever the length of
        // their texts. The height is fixed at 46 dp.
        buttons.addView(mTvCancel, new LinearLayout.LayoutParams(0, dp(46), 1));
        View buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mTvConfirm, new LinearLayout.LayoutParams(0, dp(46), 1));
        content.addView(buttons);

        // Default behaviour: both buttons just dismiss until the listener setters replace or wrap
        // these.
        mTvCancel.setOnClickListener(v -> dismiss());
        mTvConfirm.setOnClickListener(v -> dismiss());

        setContentView(content);
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
        // An empty or null title hides the view again, so the message moves up to the top.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        mTvMessage.setText(message);
    }

    public void setConfirmText(String text) {
        mTvConfirm.setText(text);
    }

    public void setCancelText(String text) {
        mTvCancel.setText(text);
    }

    /**
     * Runs instead of closing the dialog when "确定" is tapped.
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        // Replaces the default dismiss listener. A null listener leaves tapping the confirm button
        // with no effect.
        mTvConfirm.setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        // Wraps the listener so the dialog always closes first and the listener then runs with the
        // button view. A null listener just closes the dialog.
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Same density conversion as the widget's, taken through getContext() because a Dialog has no
     * getResources().
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics()));
    }
}
