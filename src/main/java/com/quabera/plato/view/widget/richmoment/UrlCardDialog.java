/*
 * Shows a title-less card dialog for one RichMomentUrlModel. It has a goto button and an edit
 * button that enableEdit makes visible. setUrl stores the model and click listener and shows the
 * title, or the raw URL when there is no title. The goto button passes the stored model to the
 * click listener and leaves the dialog open. The edit button passes it to the edit listener and
 * then always dismisses the dialog.
 */
package com.quabera.plato.view.widget.richmoment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.richmoment.RichMomentUrlModel;

public class UrlCardDialog extends Dialog {

    private OnUrlClickListener mUrlClickListener;
    private OnUrlEditListener mUrlEditListener;
    private RichMomentUrlModel mUrl;

    @BindView(R.id.tv_url)
    TextView mTvUrl;

    @BindView(R.id.btn_edit)
    Button mBtnEdit;

    public UrlCardDialog(Context context) {
        super(context);

        initUi();
    }

    private void initUi() {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside the card cancels the dialog.
        setCanceledOnTouchOutside(true);

        View view = getLayoutInflater().inflate(R.layout.view_url_card, null, false);
        // Binding runs on the inflated view before setContentView, so the fields are already set
        // when the constructor returns.
        ButterKnife.bind(this, view);

        setContentView(view);
    }

    @OnClick(R.id.btn_goto)
    void gotoClick() {
        if (mUrlClickListener != null) {
            // Passes whatever setUrl stored. That value is null if setUrl has not been called.
            mUrlClickListener.onUrlClick(mUrl);
        }
    }

    @OnClick(R.id.btn_edit)
    void editClick() {
        if (mUrlEditListener != null) {
            mUrlEditListener.onUrlEdit(mUrl);
        }

        // Dismisses even when no edit listener was registered.
        dismiss();
    }

    public interface OnUrlClickListener {
        void onUrlClick(RichMomentUrlModel url);
    }

    public interface OnUrlEditListener {
        void onUrlEdit(RichMomentUrlModel url);
    }

    public void setUrl(RichMomentUrlModel url, OnUrlClickListener momentClickListener) {
        mUrl = url;
        mUrlClickListener = momentClickListener;

        // TextUtils.isEmpty treats both null and "" as empty. For example, a title of "" makes the
        // card show getUrl() instead.
        if (!TextUtils.isEmpty(url.getTitle())) {
            mTvUrl.setText(url.getTitle());
        } else {
            mTvUrl.setText(url.getUrl());
        }
    }

    public void enableEdit(OnUrlEditListener urlEditListener) {
        mUrlEditListener = urlEditListener;
        // Setting the edit listener and showing the button together means the button is only shown
        // when a listener exists to receive the click.
        mBtnEdit.setVisibility(View.VISIBLE);
    }
}
