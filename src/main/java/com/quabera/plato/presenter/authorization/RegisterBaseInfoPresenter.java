/*
 * Runs the profile step of registration. Once the view accepts its input, it sends the account
 * details, the uri's path, the profile fields and the stored coordinates through
 * RegisterBaseInfoUseCase. On success it reports an event, passes the LoginInfo to the view and
 * navigates on.
 */
package com.quabera.plato.presenter.authorization;

import android.net.Uri;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.iview.authorization.IRegisterBaseInfoView;

import javax.inject.Inject;

public class RegisterBaseInfoPresenter implements Presenter {

    @Inject
    RegisterBaseInfoUseCase mRegisterBaseInfoUseCase;
    @Inject
    IReporter mReporter;

    private IRegisterBaseInfoView mView;

    @Inject
    public RegisterBaseInfoPresenter() {
    }

    public void setView(final IRegisterBaseInfoView view) {
        this.mView = view;
    }

    public void handleNextStepClick(String phoneNumber, String password, Uri uri, String nickname, String data, String sex) {
        if(mView.checkInput()) {
            mView.showProgress(true);
            String lat = PlatoApplication.latitude;
            String lon = PlatoApplication.longitude;
            // uri must be non-null here, since only its path string is passed on. Latitude and
            // longitude are read from PlatoApplication when the click is handled.
            mRegisterBaseInfoUseCase.setInput(phoneNumber, password, uri.getPath(), nickname, data, sex, lat, lon);
            mRegisterBaseInfoUseCase.execute(new DefaultSubscriber<LoginInfo>(mView.context()) {
                @Override
                public void onNext(LoginInfo data) {
                    mReporter.report("event_reg_3");
                    mView.showProgress(false);
                    mView.loginSuccess(data);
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
        mRegisterBaseInfoUseCase.unSubscribe();
    }
}
