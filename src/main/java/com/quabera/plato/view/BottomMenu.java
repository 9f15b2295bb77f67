/*
 * Builds a bottom popup from the popup_menu layout that has a cancel button, a list of buttons
 * that callers append, and an optional header showing one user's avatar, name and profile details.
 * Both constructors run init, which inflates the layout and installs it, so addButton and
 * addFirstItem work only after construction. Those two methods look up their views in mPopUp on
 * every call instead of caching them ahead of time.
 */
package com.quabera.plato.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.util.PreferencesUtils;

public class BottomMenu extends PopupWindow {

    /**
     * Used for inflation, resources and the preferences read in initView, so it must stay valid
     * for the popup's lifetime.
     */
    protected Context mContext;
    protected View mPopUp;
    private RelativeLayout mRlyt_container;
    private PlatoAvatarView mView_avatar;
    private PlatoNameView mView_name;
    private LinearLayout mLlyt_info;
    private TextView mTv_age;
    private TextView mTv_love;
    private TextView mTv_brife;
    private TextView mTv_city;
    private TextView mTv_constellation;

    public BottomMenu(Context context) {
	super(context);
	this.mContext = context;
	// The popup spans the full width and takes only the height its content needs.
	setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
	init();
    }

    /**
     * Width, height and focusability go straight to PopupWindow, but init then calls
     * setContentView, which replaces the view given as v with the inflated layout.
     */
    public BottomMenu(View v, int width, int height, boolean bln,
	    Context context) {
	super(v, width, height, bln);
	this.mContext = context;
	init();
    }

    protected void init() {
	mPopUp = ((LayoutInflater) mContext
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
		R.layout.popup_menu, null, false);

	setContentView(mPopUp);

	setTouchable(true);
	// Touchable and focusable so the inflated buttons get taps and key events while the popup is
	// shown.
	setFocusable(true);
	setOutsideTouchable(false);
	// ColorDrawable(0) is a fully transparent color, so only the layout's own drawing is visible.
	setBackgroundDrawable(new ColorDrawable(0));
	setAnimationStyle(R.style.menu_animation);
	// The cancel button ships with the layout and needs no wiring from callers; tapping it only
	// dismisses the popup.
	mPopUp.findViewById(R.id.btn_cancel).setOnClickListener(
		new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			dismiss();
		    }
		});
    }

    /**
     * Each call creates a new Button and appends it after those already in llyt_btn_container.
     * Nothing here removes buttons, so calling again with the same text adds a duplicate.
     */
    public void addButton(String strText, View.OnClickListener onClickListener) {
	LinearLayout llytContainer = (LinearLayout) mPopUp
		.findViewById(R.id.llyt_btn_container);
	Button btn_new = new Button(mContext);
	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		 ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtilities.dp(55));
	btn_new.setLayoutParams(params);
	btn_new.setBackgroundColor(mContext.getResources().getColor(
		R.color.dise_jian));
	btn_new.setTextColor(mContext.getResources().getColor(
		R.color.bottom_menu_text));
	// getDimension already returns pixels scaled for the device, so the size is set in PX units to
	// avoid scaling it a second time.
	btn_new.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext
		.getResources().getDimension(R.dimen.bottom_menu_text));
	btn_new.setText(strText);
	btn_new.setOnClickListener(onClickListener);
	llytContainer.addView(btn_new);
    }

    /**
     * Looks up the header views and then fills them. Calling it again refills the same views with
     * the new user's data.
     */
    public void addFirstItem(UserNew userNew) {
	initView();
	setUpDataForView(userNew);
    }

    private void initView() {
	mRlyt_container = (RelativeLayout) mPopUp
		.findViewById(R.id.rlyt_container);
	mView_avatar = (PlatoAvatarView) mPopUp.findViewById(R.id.view_avatar);
	mView_name = (PlatoNameView) mPopUp.findViewById(R.id.view_name);
	mLlyt_info = (LinearLayout) mPopUp.findViewById(R.id.llyt_info);
	mTv_age = (TextView) mPopUp.findViewById(R.id.tv_age);
	mTv_love = (TextView) mPopUp.findViewById(R.id.tv_love);
	mTv_brife = (TextView) mPopUp.findViewById(R.id.tv_brife);
	mTv_city = (TextView) mPopUp.findViewById(R.id.tv_city);
	mTv_constellation = (TextView) mPopUp
		.findViewById(R.id.tv_constellation);
	// The container is made visible only when the stored value is exactly "1". Otherwise it keeps
	// whatever visibility the layout gives it. Putting the literal first means a null from the
	// preferences is simply false.
	if ("1".equals(PreferencesUtils.getInRoomActivity(mContext))) {
	    mRlyt_container.setVisibility(View.VISIBLE);
	}
    }

    /**
     * The defaults cover a null userNew. In that case the views get null photo, name and texts,
     * mark "0" and degree 0, lock is false because "-1" is not "1", the ring is off because 0 is
     * not 1, and the age view is hidden.
     */
    private void setUpDataForView(UserNew userNew) {
	String strSex = null;
	String strName = null;
	String strPhoto = null;
	String strMood = null;
	String strIsLock = "-1";
	String strMark = "0";
	String strUsertag = null;
	String strPraiseNum = null;
	String strAge = null;
	String strEventTag = null;
	String strBrief = null;
	String strDistance = null;
	String strConstellation = null;
	 Float degree = 0f;
	int i_issoulmate = 0;
	if (userNew != null) {
	    strSex = userNew.getSex();
	    strName = userNew.getNickname();
	    strPhoto = userNew.getPhoto();
	    strMood = userNew.getMood();
	    strIsLock = userNew.getIslock();
	    strMark = userNew.getType();
	    degree = userNew.getPhotodegree();
	    i_issoulmate = userNew.getIssoulmate();
	    strUsertag = userNew.getUsertag();
	    strEventTag = userNew.getEventtag();
	    strPraiseNum = userNew.getPraisenum();
	    strAge = userNew.getAge();
	    userNew.getMatchnum();
	    strBrief = userNew.getBrife();
	    strDistance = userNew.getDistance();
	    strConstellation = userNew.getConstellation();
	}
	// Lock and ring are driven only by the exact values "1" and 1. For example, an islock of "0"
	// or "-1" and an issoulmate of 2 both turn them off.
	mView_avatar.setAvatar(strPhoto, degree);
	mView_name.setName(strName);
	mView_name.setMark(strMark);
	mView_name.setSex(strSex);
	mView_name.setUserTag(strUsertag, strEventTag, strPraiseNum);
	mView_avatar.setMood(strMood);
	mView_avatar
		.setLock("1".equals(strIsLock));
	mView_avatar.setShowRing(1 == i_issoulmate);
	mLlyt_info.setVisibility(View.VISIBLE);
	// Only null hides the age. An empty string keeps the view visible with no text.
	if (strAge == null) {
	    mTv_age.setVisibility(View.GONE);
	} else {
	    mTv_age.setVisibility(View.VISIBLE);
	    mTv_age.setText(strAge);
	}
	mTv_brife.setText(strBrief);
	mTv_city.setText(strDistance);
	mTv_constellation.setText(strConstellation);
    }
}
