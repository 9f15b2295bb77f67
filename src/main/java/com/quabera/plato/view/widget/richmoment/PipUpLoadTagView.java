/*
 * Compound view that inflates the pip load tag layout into itself and shows a numeric badge.
 * setNum hides both badge views when the count is zero; otherwise it shows them, with the number
 * as the text.
 */
package com.quabera.plato.view.widget.richmoment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabera.plato.R;

public class PipUpLoadTagView extends RelativeLayout {
  private ImageView mBackGrondView;
  private TextView mTx;
  private ImageView mHingView;

  public PipUpLoadTagView(Context context) {
    this(context, null);
  }

  public PipUpLoadTagView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PipUpLoadTagView(final Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    // Passing attachToRoot true makes this layout the parent, so the returned view is this and the
    // findViewById calls search its children.
    View view = LayoutInflater.from(context).inflate(R.layout.view_pip_load_tag, this, true);
    mBackGrondView = (ImageView) view.findViewById(R.id.upIconBtn);
    mTx = (TextView) view.findViewById(R.id.UpLoadTxt);
    mHingView = (ImageView) view.findViewById(R.id.Iv_hint);
  }

  public void setNum(int hintNum) {
    // Only zero hides the badge; a negative count is still shown, so -2 displays as "-2".
    if (hintNum == 0) {
      mHingView.setVisibility(View.GONE);
      mTx.setVisibility(View.GONE);
    } else {
      mHingView.setVisibility(View.VISIBLE);
      mTx.setVisibility(View.VISIBLE);
      mTx.setText(hintNum + "");
    }
  }
}
