/*
 * Runs the first registration step. After the view validates the phone number and password, it
 * submits them through RegisterAccountUseCase and, on success, reports an event and navigates to
 * the next step.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.iview.authorization.IRegisterAccountNormalView;

import javax.inject.Inject;

public class RegisterAccountNormalPresenter {

    @Inject
    RegisterAccountUseCase mRegisterAccountUseCase;
    @Inject
    IReporter mReporter;

    private IRegisterAccountNormalView mView;

    @Inject
    public RegisterAccountNormalPresenter() {

    }

    public void setView(IRegisterAccountNormalView view) {
        this.mView = view;
    }

    public void handleNextStepClick(String phoneNumber, String password) {
        // The checks short-circuit: if the phone number fails, checkPassword is never called. If
        // either check fails, nothing else happens, and no progress indicator is shown.
        if(mView.checkPhoneNumber()  && mView.checkPassword()) {
            mView.showProgress(true);
            mRegisterAccountUseCase.setInput(phoneNumber, password);
            mRegisterAccountUseCase.execute(new DefaultSubscriber(mView.context()) {
                @Override
                public void onNext(Object data) {
                    // The event is reported before progress is hidden and before the view
                    // navigates.
                    mReporter.report("event_reg_1");
                    mView.showProgress(false);
                    mView.navigateToNext();
                }

                @Override
                public void onError() {
                    mView.showProgress(false);
                }
            });
        }
    }

    public void destroy() {
        // Unsubscribes the use case; call this when the view goes away.
        mRegisterAccountUseCase.unSubscribe();
    }
}
