/*
 * Bottom popup menu that turns an array of labels into a vertical stack of buttons, one per label.
 * A tap reports the button's index through the onClick callback and then dismisses the menu. The
 * three-argument constructor does the work in a fixed order: sizing, base init, building the
 * buttons, then removing padding. The other two constructors only build a plain BottomMenu,
 * without these buttons.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quabera.plato.R;
import com.quabera.plato.util.AndroidUtilities;
import com.quabera.plato.view.widget.BottomMenu;

public class PipBottomMenu extends BottomMenu {

  private String[] args;

  private onClick mOnClick;

  public PipBottomMenu(Context context) {
    super(context);
  }

  public PipBottomMenu(Context context, String[] args, onClick mOnClick) {
    super(context);
    this.args = args;
    this.mOnClick = mOnClick;
    // addButton reads colors and dimensions through mContext, so it is assigned before that call.
    mContext = context;
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    init();
    addButton();
    changeInit();
  }

  /**
   * Runs after init so that mPopUp already exists; clearing its padding lets the buttons reach the
   * popup edges.
   */
  private void changeInit() {
    mPopUp.setPadding(0, 0, 0, 0);
  }

  public PipBottomMenu(View contentView, int width, int height, boolean focusable,
      Context context) {
    super(contentView, width, height, focusable, context);
  }

  /**
   * Each label gets a full-width button 44dp high, added to the container in array order. An empty
   * args array adds nothing and leaves the cancel button visible, because hiding it happens inside
   * the loop.
   */
  private void addButton() {
    Button btnCancel = (Button) mPopUp.findViewById(R.id.btn_cancel);
    btnCancel.setTextColor(mContext.getResources().getColor(R.color.settings_backnew));
    for (int i = 0; i < args.length; i++) {
      LinearLayout llytContainer =
          (LinearLayout) mPopUp.findViewById(R.id.llyt_btn_container);
      // setBackground exists from API 16; this check applies it only on versions above 16.
      if (Build.VERSION.SDK_INT > 16) {
        llytContainer.setBackground(null);
      }
      mPopUp.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
      Button btnNew = new Button(mContext);
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              AndroidUtilities.dp(44));
      btnNew.setLayoutParams(params);
      btnNew.setBackgroundColor(mContext.getResources().getColor(
          R.color.dise_jian));
      btnNew.setTextColor(mContext.getResources().getColor(R.color.settings_backnew));
      btnNew.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          mContext.getResources().getDimension(R.dimen.bottom_menu_text));
      btnNew.setAlpha(0.7f);
      // This later call replaces the resource background color set a few lines above.
      btnNew.setBackgroundColor(0xff1b1b1b);
      btnNew.setText(args[i]);
      // The click handler reads this index tag back, so for labels {"Save","Delete"} a tap on the
      // second button reports 1.
      btnNew.setTag(i);
      btnNew.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          mOnClick.onClick((Integer) view.getTag());
          dismiss();
        }
      });
      llytContainer.addView(btnNew);
    }
  }

  private void addDelete() {

  }

  public interface onClick {
    public void onClick(int index);
  }
}
