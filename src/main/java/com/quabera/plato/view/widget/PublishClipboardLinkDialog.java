/*
 * A title-less dialog on a transparent window that previews a link found on the clipboard: its
 * text, URL and an optional image. Construction inflates the layout and binds the views through
 * Butter Knife. After that, a caller fills the preview with setUrlInfo and supplies the confirm
 * action. The cancel button only dismisses the dialog.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.model.moment.UrlInfoModel;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

public class PublishClipboardLinkDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_url)
    TextView mTvUrl;
    @BindView(R.id.iv_image)
    ImageView mIvImage;

    /**
     * Supplied by the caller and used only to load the preview image.
     */
    private IPlatoImageLoader mImageLoader;

    public PublishClipboardLinkDialog(Context context, IPlatoImageLoader imageLoader) {
        super(context);

        mImageLoader = imageLoader;

        init();
    }

    /**
     * Bound by the generated binder to the cancel button's click listener.
     */
    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        dismiss();
    }

    private void init() {
        // The title feature must be requested before setContentView adds content, so this call
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View view = getLayoutInflater().inflate(R.layout.dialog_publish_clipboard_link, null);
        setContentView(view);

        // Must follow setContentView and run before setUrlInfo or setConfirmClickListener, which
        // use the bound fields.
        ButterKnife.bind(this, view);
    }

    public void setUrlInfo(UrlInfoModel urlInfo) {
        mTvContent.setText(urlInfo.getContent());
        mTvUrl.setText(urlInfo.getUrl());

        // With no image URL the image view is collapsed with GONE and takes no space; otherwise it
        // is shown and filled asynchronously by the image loader.
        if (TextUtils.isEmpty(urlInfo.getImageUrl())) {
            mIvImage.setVisibility(View.GONE);
        } else {
            mIvImage.setVisibility(View.VISIBLE);
            mImageLoader.loadIntoImageView(urlInfo.getImageUrl(), mIvImage);
        }
    }

    /**
     * Only replaces the confirm button's listener; it does not dismiss the dialog, so the caller's
     * listener must do that if needed.
     */
    public void setConfirmClickListener(View.OnClickListener onClickListener) {
        mBtnConfirm.setOnClickListener(onClickListener);
    }

}
