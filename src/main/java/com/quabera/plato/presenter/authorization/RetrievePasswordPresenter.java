/*
 * Drives the first step of password retrieval: it shows progress, sends the username through the
 * constructor-injected RetrievePasswordUseCase and, on success, hides progress and moves the view
 * on. setView must be called before handleNextStepClick, which reads mView, and destroy
 * unsubscribes the use case.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.authorization.IRetrievePasswordView;

import javax.inject.Inject;

public class RetrievePasswordPresenter {

    private IRetrievePasswordView mView;
    private RetrievePasswordUseCase mRetrievePasswordUseCase;

    @Inject
    public RetrievePasswordPresenter(RetrievePasswordUseCase retrievePasswordUseCase) {
        mRetrievePasswordUseCase = retrievePasswordUseCase;
    }

    public void setView(IRetrievePasswordView view) {
        mView = view;
    }

    public void handleNextStepClick(String username) {
        mView.showProgress(true);
        mRetrievePasswordUseCase.setInput(username);
        mRetrievePasswordUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                mView.navigateToNext();
            }

            // Progress is also hidden on error, so the indicator does not stay on after a failed
            // request.
            @Override
            public void onError() {
                mView.showProgress(false);
            }
        });
    }

	public void destroy() {
		mRetrievePasswordUseCase.unSubscribe();
	}

}
