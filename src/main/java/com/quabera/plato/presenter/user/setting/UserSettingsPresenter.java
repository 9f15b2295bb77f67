/*
 * Runs the user settings screen's actions: showing a sign-in dialog filled with fetched sign-in
 * info, downloading a font file with a progress dialog, and clearing the cache. setView must be
 * called after injection, because it builds both dialogs from the view's context and the injected
 * SignInUseCase and DownloadFileUseCase. Called earlier, it would hand those dialogs null use
 * cases. destroy unsubscribes the use cases and destroys the sign-in dialog.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.bo.SignInInfo;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.file.DownloadFileUseCase;
import com.quabera.plato.domain.interactor.setting.ClearCacheUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IUserSettingsView;
import com.quabera.plato.view.widget.DownloadingDialog;
import com.quabera.plato.view.widget.SignInDialog;

import java.io.File;

import javax.inject.Inject;

public class UserSettingsPresenter {
    private IUserSettingsView mView;
    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    ClearCacheUseCase mClearCacheUseCase;
    @Inject
    DownloadFileUseCase mDownloadFileUseCase;
    @Inject
    GetSignInInfoUseCase mGetSignInInfoUseCase;
    @Inject
    SignInUseCase mSignInUseCase;

    /**
     * Both dialogs are created in setView and stay null until it runs.
     */
    private SignInDialog mDialogSignIn;
    private DownloadingDialog mDownloadingDialog;

    @Inject
    public UserSettingsPresenter() {
    }

    public void setView(IUserSettingsView view) {
        this.mView = view;
        mDialogSignIn = new SignInDialog(mView.context(), mSignInUseCase);
        mDownloadingDialog = new DownloadingDialog(mView.context(), mDownloadFileUseCase);
    }

    public void handleShowSignInDialog() {
        // The sign-in info use case is given true as its input.
        mGetSignInInfoUseCase.setInput(true);
        mGetSignInInfoUseCase.execute(new DefaultSubscriber<SignInInfo>(mView.context()) {
            @Override
            public void onNext(SignInInfo data) {
                // Skips showing the dialog when the view's context is finishing or the dialog is
                // already open, so a late or repeated result does not open it on a closing screen
                // or twice.
                if (!mView.context().isFinishing() && !mDialogSignIn.isShowing()) {
                    mDialogSignIn.setSignInInfo(data);
                    mDialogSignIn.show();
                }
            }
        });
    }

    /**
     * The dialog opens in onStart, each Integer progress value is passed to handleUpdataProgress,
     * and the dialog is dismissed on either error or completion. install runs only after a
     * completed download.
     */
    public void handleDownloadFont(String downloadUrl, File saveFile) {
        mDownloadFileUseCase.setInput(downloadUrl, saveFile);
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
                // After dismissing the dialog, shows the view's download-failure toast.
                mView.showToast("下载失败");
            }

            @Override
            public void onCompleted() {
                mDownloadingDialog.dismiss();
                mView.install();
            }
        });
    }

    public void handleClearCache() {
        // mView.handleClearCache is called first, and its return value becomes the use case's
        // input.
        mClearCacheUseCase.setInput(mView.handleClearCache());
        mClearCacheUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onStart() {
                mView.onStartClearCache();
            }

            // Completion is reported to the view from onNext rather than onCompleted.
            @Override
            public void onNext(Object data) {
                mView.onCompleteClearCache();
            }
        });
    }

    /**
     * mDialogSignIn is dereferenced here, so destroy needs setView to have run first.
     */
    public void destroy() {
        mGetCurrentUserUseCase.unSubscribe();
        mGetSignInInfoUseCase.unSubscribe();
        mSignInUseCase.unSubscribe();
        mClearCacheUseCase.unSubscribe();
        mDownloadFileUseCase.unSubscribe();
        mDialogSignIn.destroy();
    }
}
