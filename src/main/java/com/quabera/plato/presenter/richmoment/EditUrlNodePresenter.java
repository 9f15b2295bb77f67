/*
 * Backs a screen that edits one URL node. parseExtra loads any existing URL from the launching
 * intent and shows it. Confirm either checks new text through CheckUrlUseCase or, on empty text,
 * decides between a prompt and closing. Cancel hands the original URL back unchanged. setView must
 * come before the other calls because each one uses mView, and destroy stops a pending check.
 */
package com.quabera.plato.presenter.richmoment;

import android.content.Intent;
import android.text.TextUtils;

import com.quabera.plato.domain.interactor.richmoment.CheckUrlUseCase;
import com.quabera.plato.domain.model.RichMomentUrl;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.richmoment.RichMomentUrlModel;
import com.quabera.plato.model.richmoment.mapper.RichMomentUrlModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.richmoment.IEditUrlNodeView;

import javax.inject.Inject;

public class EditUrlNodePresenter {
    private CheckUrlUseCase mCheckUrlUseCase;
    private IEditUrlNodeView mView;
    /**
     * Holds the URL passed in by parseExtra; it stays null when the screen opened without one.
     */
    private RichMomentUrlModel mRichMomentUrl;

    @Inject
    public EditUrlNodePresenter(CheckUrlUseCase checkUrlUseCase) {
        mCheckUrlUseCase = checkUrlUseCase;
    }

    public void setView(IEditUrlNodeView view) {
        mView = view;
    }

    public void handleConfirmClick(String content) {
        if (TextUtils.isEmpty(content)) {
            if (mRichMomentUrl == null) {
                mView.toast("请输入互联网链接地址");
            } else {
                // Empty text with an existing URL closes the screen with a null result intent
                // rather than returning the old URL.
                mView.setResultAndClose(null);
            }
        } else {
            handleCheckUrl(content);
        }
    }

    public void handleCancelClick() {
        // Cancel returns the URL received in parseExtra, so the caller gets the same value back.
        if (mRichMomentUrl != null) {
            Intent intent = new Intent();
            intent.putExtra(Extra.RICH_MOMENT_URL, mRichMomentUrl);
            mView.setResultAndClose(intent);
        } else {
            mView.close();
        }
    }

    public void destroy() {
        // Unsubscribes the pending URL check so its callbacks do not run after the screen goes
        // away.
        mCheckUrlUseCase.unSubscribe();
    }

    public void parseExtra(Intent intent) {
        mRichMomentUrl = intent.getParcelableExtra(Extra.RICH_MOMENT_URL);
        if (mRichMomentUrl != null) {
            mView.displayUrl(mRichMomentUrl.getUrl());
        }
    }

    private void handleCheckUrl(String content) {
        // Progress is shown before the check starts, and both onNext and onError hide it again.
        mView.showProgress();
        mCheckUrlUseCase.setInput(content);
        mCheckUrlUseCase.execute(new DefaultSubscriber<RichMomentUrl>(mView.context()) {
            @Override
            public void onNext(RichMomentUrl data) {
                mView.hideProgress();

                // Maps the domain RichMomentUrl to the model type that is put into the result
                // intent.
                RichMomentUrlModelMapper mapper = new RichMomentUrlModelMapper();
                Intent intent = new Intent();
                intent.putExtra(Extra.RICH_MOMENT_URL, mapper.transform(data));
                mView.setResultAndClose(intent);
            }

            @Override
            protected void onError() {
                mView.hideProgress();
            }
        });
    }
}
