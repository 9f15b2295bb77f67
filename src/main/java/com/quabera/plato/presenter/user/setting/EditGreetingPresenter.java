/*
 * Saves the user's greeting text. The edit use case runs while a progress indicator shows. Only
 * after the use case reports success does the presenter store the text in the user context and
 * close the screen. On error it just hides the progress.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.setting.EditHelloWordUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IEditGreetingView;

import javax.inject.Inject;

public class EditGreetingPresenter {

    @Inject
    EditHelloWordUseCase mEditHelloWordUseCase;
    @Inject
    IUserContext mUserContext;
    private IEditGreetingView mView;

    @Inject
    public EditGreetingPresenter() {
    }

    public void setView(IEditGreetingView v) {
        mView = v;
    }

    public void handleUpdateHellowordSetting(final String helloWord) {
        // Progress is shown before execute, and both callbacks hide it again, so it never stays
        // visible after a result arrives.
        mView.showProgress(true);
        mEditHelloWordUseCase.setInput(helloWord);
        mEditHelloWordUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
            @Override
            public void onNext(Object data) {
                mView.showProgress(false);
                // The local copy is updated only after success, so a failed request leaves the
                // stored greeting unchanged; helloWord is final so the anonymous subscriber can
                // capture it.
                mUserContext.saveHelloWord(helloWord);
                mView.finishActivity();
            }
            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void destroy() {
        mEditHelloWordUseCase.unSubscribe();
    }


}
