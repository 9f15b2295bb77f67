/*
 * Backs a character label screen: it downloads a preview image and a font file through two use
 * cases, writes a bitmap to a file, and deletes a font file. Image progress is shown through the
 * view, and font progress through a DownloadingDialog. The bitmap save runs as a separate Rx chain
 * whose Subscription is kept for destroy. The presenter must be injected before setView, because
 * setView builds the dialog from mDownloadFileUseCase, and setView must precede every handle call.
 */
package com.quabera.plato.presenter.authorization;

import android.graphics.Bitmap;

import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;
import com.quabera.plato.domain.interactor.file.DownloadImageUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.authorization.ICharacterLabelView;
import com.quabera.plato.view.widget.DownloadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CharacterLabelPresenter{

    @Inject DownloadFileUseCase mDownloadFileUseCase;
    @Inject DownloadImageUseCase mDownloadImageUseCase;
    private ICharacterLabelView mView;
    /**
     * Created in setView and shared by every font download for showing, updating and dismissing
     * progress.
     */
    private DownloadingDialog mDownloadingDialog;
    /**
     * Set only by handleSaveBitmapToLocal, so destroy checks it for null in case no save was
     * started.
     */
    private Subscription mSubscription;

    @Inject
    public CharacterLabelPresenter() {
    }

    public void setView(ICharacterLabelView view) {
        mView = view;
        mDownloadingDialog =new DownloadingDialog(mView.context(),mDownloadFileUseCase);
    }

    /**
     * Shows progress, runs the image use case for the given URL and hands the resulting Bitmap to
     * the view. On error only the progress indicator is cleared.
     */
    public void handleDownloadImage(String url){
        mView.showProgress(true);
        mDownloadImageUseCase.setInput(url);
        mDownloadImageUseCase.execute(new DefaultSubscriber<Bitmap>(mView.context()) {
            @Override
            public void onNext(Bitmap data) {
                mView.showProgress(false);
                mView.showBitmap(data);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void handleDownloadFont(String fontUrl,File file){
        mDownloadFileUseCase.setInput(fontUrl,file);
        // The subscriber maps the download lifecycle onto the dialog. onStart opens it, each
        // Integer from onNext updates its progress, and onCompleted or onError closes it before
        // the view is told the result.
        mDownloadFileUseCase.execute(new DefaultSubscriber<Integer>(mView.context()) {
            @Override
            public void onStart() {
                mDownloadingDialog.show();
            }

            @Override
            public void onNext(Integer integer) {
                mDownloadingDialog.handleUpdataProgress(integer);
            }

            @Override
            protected void onError() {
                mDownloadingDialog.dismiss();
                mView.showToast("下载失败");
            }

            @Override
            public void onCompleted() {
                mDownloadingDialog.dismiss();
                // setFont runs only on completion, never on the error path, so a failed download
                // leaves the current font in place.
                mView.setFont();
                mView.showToast("下载成功");
            }
        });
    }

    public void handleSaveBitmapToLocal(final Bitmap bitmap,final File file){
        try {
            // The FileOutputStream is opened immediately on the calling thread, because
            // Observable.just takes an already built value. That is why a bad path throws
            // FileNotFoundException here, rethrown as RuntimeException, instead of reaching the Rx
            // chain. The PNG compression then runs on the io scheduler, and the view receives the
            // stream and file on the main thread.
            mSubscription = Observable.just(new FileOutputStream(file))
                    .doOnNext(fileOutputStream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((fileOutputStream -> mView.sendScanFileBroadcast(fileOutputStream,file)));

        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes the file only when it exists, so calling this for a missing file does nothing.
     */
    public void handleDeleteFont(File file){
        if (file.exists()){
            file.delete();
        }
    }


    /**
     * Cancels both use cases and, if a save was started and is still active, its subscription as
     * well.
     */
    public void destroy(){
        mDownloadImageUseCase.unSubscribe();
        mDownloadFileUseCase.unSubscribe();
        if (mSubscription!=null&&!mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }
}
