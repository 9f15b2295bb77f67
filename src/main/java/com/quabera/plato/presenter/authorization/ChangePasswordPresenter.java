/*
 * Submits a new password through ChangePasswordUseCase and moves the view to its next screen once
 * the call succeeds. The view must be attached with setView before handleNextStepClick, and
 * destroy unsubscribes the use case.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.authorization.IChangePasswordView;

import javax.inject.Inject;

public class ChangePasswordPresenter{

    @Inject ChangePasswordUseCase mChangePasswordUseCase;
    private IChangePasswordView mView;

    @Inject
    public ChangePasswordPresenter() {
    }

    public void setView(IChangePasswordView view) {
        mView = view;
    }

    /**
     * Progress is shown before the call and hidden in both outcomes. On error no navigation
     * happens, so the view stays on the current screen.
     */
    public void handleNextStepClick(String password){
        mView.showProgress(true);
        mChangePasswordUseCase.setInput(password);
        mChangePasswordUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                mView.navigateToNext();
            }

            @Override
            public void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void destroy(){
        mChangePasswordUseCase.unSubscribe();
    }
}
