/*
 * Builds a bottom popup menu that dims its Activity window while shown and restores it on dismiss.
 * init inflates the popup_menu layout as content and wires its cancel button to dismiss; callers
 * then append buttons with addButton and may fill an optional user header with addFirstItem before
 * showing. The context given to either constructor must be an Activity, since both dimming and
 * undimming cast it.
 */
package com.quabera.plato.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.PreferencesUtils;

public class BottomMenu extends PopupWindow {

    protected Context mContext;

    protected View mPopUp;
    private RelativeLayout mRlyt_container;
    private NicknameWidget mView_name;
    private PlatoTagView mView_tag;
    private TextView mTv_brife;

    public BottomMenu(Context context) {
        super(context);
        mContext = context;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        init();
    }

    /**
     * The width and height passed here are overridden right after by a MATCH_PARENT width and
     * WRAP_CONTENT height, and init replaces contentView with the inflated menu.
     */
    public BottomMenu(View contentView, int width, int height, boolean focusable, Context context) {
        super(contentView, width, height, focusable);
        mContext = context;
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // Dimming happens only through this override; showing the popup with showAsDropDown leaves
        // the window at full alpha, though dismissing still resets it to 1.0.
        lp.alpha = 0.7f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    protected void init() {
        mPopUp = View.inflate(mContext, R.layout.popup_menu, null);
        setContentView(mPopUp);
        // Undoes the 0.7 alpha from showAtLocation whenever the popup closes, whether by cancel,
        // an outside touch or a caller's dismiss.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 1.0f;
            ((Activity) mContext).getWindow().setAttributes(lp);
        });

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.menu_animation);
        mPopUp.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    public void addButton(String btnName, View.OnClickListener onClickListener) {
        addButton(btnName, ContextCompat.getColor(mContext, R.color.style7_color), onClickListener);
    }

    public void addButton(String btnName, int textColor, View.OnClickListener onClickListener) {
        addButton(btnName, textColor, 15, onClickListener);
    }

    /**
     * Each call appends a new full-width button below those added before, with a fixed row height
     * from bottom_popup_menu_item_height; the shorter overloads default the color to style7_color
     * and the size to 15, which setTextSize reads as sp.
     */
    public void addButton(String btnName, int textColor, int textSize, View.OnClickListener onClickListener) {
        LinearLayout llytContainer = ((LinearLayout) mPopUp.findViewById(R.id.llyt_btn_container));
        Button btnNew = new Button(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.bottom_popup_menu_item_height));
        btnNew.setLayoutParams(lp);
        btnNew.setBackgroundResource(R.drawable.normal_item);
        btnNew.setTextColor(textColor);
        btnNew.setTextSize(textSize);
        btnNew.setText(btnName);
        btnNew.setGravity(Gravity.CENTER);
        btnNew.setOnClickListener(onClickListener);
        llytContainer.addView(btnNew);
    }

    /**
     * initView must run first because setUpDataForView writes into the views it looks up.
     */
    public void addFirstItem(UserModel user) {
        initView();
        setUpDataForView(user);
    }


    private void initView() {
        mRlyt_container = (RelativeLayout) mPopUp.findViewById(R.id.rlyt_container);
        mRlyt_container.setBackgroundColor(ContextCompat.getColor(mContext, R.color.normal_item_color));
        mView_name = (NicknameWidget) mPopUp.findViewById(R.id.view_name);
        mView_tag = (PlatoTagView) mPopUp.findViewById(R.id.view_tag);
        mTv_brife = (TextView) mPopUp.findViewById(R.id.tv_brief);
        // The header is made visible only when the stored in-room flag equals "1"; otherwise its
        // visibility is left as the layout declares it.
        if ("1".equals(PreferencesUtils.getInRoomActivity(mContext))){
            mRlyt_container.setVisibility(View.VISIBLE);
        }
    }

    private void setUpDataForView(UserModel user) {
        String nickName = null;
        String brief = null;
        Gender gender = Gender.NONE;
        // With a null user the name and brief are set to null and gender to NONE, and the tag view
        // keeps whatever it showed before.
        if (user != null){
            gender = user.getGender();
            nickName = user.getNickname();
            brief = user.getBrief();
        }
        mView_name.setText(nickName);
        mView_name.setGender(gender);
        if (user != null) {
            mView_tag.displayUserTag(user.getUserTag(), false);
        }
        mTv_brife.setText(brief);
    }
}
