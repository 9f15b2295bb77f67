/*
 * A full-width popup holding a title, a grid of share targets that callers add one at a time with
 * addButton, and a cancel button that dismisses it. Both constructors run init, which inflates
 * popup_share and sets it as the content, so the content view passed to the second constructor is
 * replaced.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.util.AndroidUtilities;

public class ShareMenu extends PopupWindow {

    private Context mContext;
    private View mPopUp;
    private GridLayout mGlytShare;
    private TextView mTvTitle;
    private Button mBtnCancel;

    public ShareMenu(Context pContext) {
        super(pContext);
        mContext = pContext;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        init();
    }

    public ShareMenu(View pContentView, int pWidth, int pHeight, boolean pFocusable, Context pContext) {
        super(pContentView, pWidth, pHeight, pFocusable);
        mContext = pContext;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopUp = inflater.inflate(R.layout.popup_share, null, true);

        setContentView(mPopUp);

        setTouchable(true);
        // With a background drawable set, outside-touchable lets a touch outside the popup dismiss
        // it, and since the popup is not focusable it does not take key focus.
        setFocusable(false);
        setOutsideTouchable(true);
        // Setting a background drawable is what lets PopupWindow handle the outside touch.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.bg_select_mood_pop)));
        setAnimationStyle(R.style.menu_animation);

        mGlytShare = (GridLayout) mPopUp.findViewById(R.id.glyt_share);
        mTvTitle = (TextView) mPopUp.findViewById(R.id.tv_title);
        mBtnCancel = (Button) mPopUp.findViewById(R.id.btn_cancel);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @SuppressWarnings("deprecation")
    public void addButton(String pBtnText, int pBtnResId, View.OnClickListener pBtnListener) {
        TextView tvPlatform = new TextView(mContext);
        GridLayout.LayoutParams param = new GridLayout.LayoutParams();
        param.leftMargin = (int) (20 * AndroidUtilities.density);
        param.rightMargin = (int) (20 * AndroidUtilities.density);
        tvPlatform.setLayoutParams(param);
        tvPlatform.setCompoundDrawablesWithIntrinsicBounds(0, pBtnResId, 0, 0);
        tvPlatform.setCompoundDrawablePadding(5);
        tvPlatform.setText(pBtnText);
        tvPlatform.setGravity(Gravity.CENTER_HORIZONTAL);
        tvPlatform.setOnClickListener(pBtnListener);
        tvPlatform.setTextColor(Color.WHITE);
        tvPlatform.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        mGlytShare.addView(tvPlatform);
    }

    public void setTitile(CharSequence pTitle) {
        mTvTitle.setText(pTitle);
    }
}
