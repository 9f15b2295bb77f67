/*
 * mPresenter must already be injected by initializeInjector when onCreate uses it. onCreate binds
 * this view and starts the presenter. The presenter then answers through the IAutoLoginView
 * methods, which navigate or run the base login work.
 */
package com.quabera.plato.view.activity.authorization.autologin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.domain.bo.authorization.LoginInfo;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.LoginBaseActivity;

import javax.inject.Inject;

/**
 * Silent start screen for a remembered user: logs in again after an app update, otherwise resumes
 * the stored session, and goes on to the main screen (or to the login screen if login fails).
 */
public class AutoLoginActivity extends LoginBaseActivity implements IAutoLoginView {

    @Inject
    AutoLoginPresenter mPresenter;

    private LaunchComponent mLaunchComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_login);
        // The view is bound before create, so the presenter's callbacks have a target.
        mPresenter.setView(this);
        mPresenter.create();
    }

    @Override
    protected void initializeInjector() {
        // The launch component lives only as long as this screen and is dropped in onDestroy.
        mLaunchComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this),
                new RepositoryModule());
        mLaunchComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the base teardown runs.
        mPresenter.destroy();
        mLaunchComponent = null;
        super.onDestroy();
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(mContext, LoginActivity.class));
        // Finishing keeps the back key from returning to this silent screen.
        finish();
    }

    @Override
    public void navigateToMainActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // These flags clear the task, so the main screen becomes the only entry in the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // This method only runs the base login work; it starts no screen itself, unlike skipLogin.
        super.doAfterLogin(loginInfo);
    }

    @Override
    public void skipLogin() {
        super.doAfterSkipLogin();
        navigateToMainActivity();
    }

    @Override
    public Context context() {
        // The presenter gets the activity itself as its context.
        return this;
    }
}
