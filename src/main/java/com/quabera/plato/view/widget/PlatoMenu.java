/*
 * A popup menu assembled at run time. init installs an empty vertical container as the content.
 * Each addButton call then appends a transparent button with an icon and text, preceded by a
 * divider for every button after the first. Showing and placing the popup is left to the caller.
 */
package com.quabera.plato.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quabera.plato.R;
import com.quabera.plato.util.AndroidUtilities;

public class PlatoMenu extends PopupWindow {

	private Context mContext;
	private LinearLayout mLlytContainer;

	public PlatoMenu(Context context) {
		super(context);
		this.mContext = context;
		this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
		this.init();
	}

	/**
	 * The superclass constructor installs contentView, but init then replaces it with the empty
	 * container, so the passed view is not what gets shown.
	 */
	public PlatoMenu(View contentView, int width, int height, boolean focusable, Context context) {
		super(contentView, width, height, focusable);
		this.mContext = context;
		this.init();
	}

	private void init() {
		this.mLlytContainer = new LinearLayout(this.mContext);
		this.mLlytContainer.setOrientation(LinearLayout.VERTICAL);
		this.mLlytContainer.setBackgroundResource(R.drawable.bg_plato_menu);
		this.setContentView(this.mLlytContainer);
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(false);
		// The popup's own background is transparent, so only the container's menu drawable shows.
		this.setBackgroundDrawable(new ColorDrawable(0));
	}

	/**
	 * icon is a drawable resource id shown to the left of the text. Passing 0 gives no icon.
	 */
	public void addButton(String name, int icon, View.OnClickListener onClickListener) {
		// Dividers go only between buttons. For example, three calls leave five children: button,
		// divider, button, divider, button.
		if(this.mLlytContainer.getChildCount() > 0) {
			ImageView ivDivider = new ImageView(this.mContext);
			ivDivider.setImageResource(R.drawable.plato_divider);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Each divider is inset 10 dp from both sides.
			params.setMargins(AndroidUtilities.dp(10), 0, AndroidUtilities.dp(10), 0);
			ivDivider.setLayoutParams(params);
			this.mLlytContainer.addView(ivDivider);
		}

		Button btnFunc = new Button(this.mContext);
		btnFunc.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
		btnFunc.setCompoundDrawablePadding(AndroidUtilities.dp(10));
		btnFunc.setBackgroundColor(this.mContext.getResources().getColor(R.color.transparent));
		btnFunc.setText(name);
		btnFunc.setTextColor(this.mContext.getResources().getColor(R.color.white));
		btnFunc.setGravity(android.view.Gravity.LEFT);
		btnFunc.setOnClickListener(onClickListener);

		this.mLlytContainer.addView(btnFunc);
	}
}
