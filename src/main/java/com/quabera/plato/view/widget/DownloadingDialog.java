/*
 * Shows a non-cancelable, untitled dialog on a transparent background that displays download
 * progress and offers a cancel action. The constructor builds and binds the layout at once, so
 * dpDownloading can be used as soon as the dialog exists. handleUpdataProgress passes each value
 * to the progress bar. A cancel tap unsubscribes the supplied DownloadFileUseCase and then
 * dismisses the dialog.
 */
package com.quabera.plato.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;

public class DownloadingDialog extends Dialog {
    private Context mContext;
    private DownloadFileUseCase mDownloadFileUseCase;
    @BindView(R.id.dp_downloading)
    DountProgressBar dpDownloading;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public DownloadingDialog(Context context,DownloadFileUseCase  downloadFileUseCase) {
        super(context);
        mDownloadFileUseCase = downloadFileUseCase;
        mContext = context;
        init();
    }

    private void init() {
        // This has to come before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setWindowAnimations(R.style.menu_animation);
        View contentView = View.inflate(mContext, R.layout.dialog_downloading, null);
        setContentView(contentView);
        // Binding against contentView fills dpDownloading and tvCancel and wires the cancel click.
        // Any method that touches those fields needs this step first.
        ButterKnife.bind(this, contentView);
        // The back key and outside taps do not close the dialog. It is closed through dismiss, as
        // handleCancelClick does.
        setCancelable(false);
    }

    @OnClick(R.id.tv_cancel)
    public void handleCancelClick() {
        // The download is stopped before the dialog goes away.
        mDownloadFileUseCase.unSubscribe();
        dismiss();
    }

    public void handleUpdataProgress(int progress) {
        dpDownloading.setProgress(progress);
    }

}
