/*
 * Decides at startup whether to log the stored user in again. create compares the installed app
 * version code with the one saved at last login, then either runs the login use case or tells the
 * view to skip. setView must be called before create, and destroy unsubscribes from any pending
 * login.
 */
package com.quabera.plato.view.activity.authorization.autologin;

import android.os.Handler;

import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.domain.bo.common.ILoginedUser;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.StringUtils;

import javax.inject.Inject;

public class AutoLoginPresenter {
    @Inject
    IPlatoContext mPlatoContext;
    @Inject
    LoginUseCase mLoginUseCase;

    private IAutoLoginView mView;
    private Handler mHandler;

    @Inject
    public AutoLoginPresenter(){
        mHandler = new Handler();
    }

    public void setView(IAutoLoginView view){
        mView = view;
    }

    public void create() {
        // Example: installed code 12 against a stored 11 logs in again, while 11 against 11 skips.
        if (StringUtils.getAppVersionCode(mView.context()) > mPlatoContext.getLastLoginVersionCode()){
            handleAutoLogin();
        }
        else {
            mView.skipLogin();
        }
    }

    private void handleAutoLogin(){
        ILoginedUser user = mPlatoContext.getLoginedUser();
        mLoginUseCase.setInput(user.getUsername(), user.getPassword());
        mLoginUseCase.execute(new DefaultSubscriber<LoginInfo>(mView.context()) {

            @Override
            public void onNext(LoginInfo data) {
                // On success the result is handed to the view before moving to the main screen. On
                // any error the user goes to the login screen instead.
                mView.loginSuccess(data);
                mView.navigateToMainActivity();
            }

            @Override
            public void onError() {
                mView.navigateToLogin();
            }
        });
    }

    public void destroy(){
        mLoginUseCase.unSubscribe();
    }
}
