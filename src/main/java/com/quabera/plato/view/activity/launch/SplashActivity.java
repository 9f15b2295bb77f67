/*
 * Presents the launch screen, whose register and login buttons open the matching screens.
 * Dependencies come from a launch component built in initializeInjector. onCreate needs mPresenter
 * injected by the time super.onCreate returns. It then gives the presenter this view, binds views
 * and starts the presenter, which can call back through showProgress and showBottomBtn. onDestroy
 * stops the presenter and drops the component.
 */
package com.quabera.plato.view.activity.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quabera.plato.R;
import com.quabera.plato.di.component.LaunchComponent;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.presenter.authorization.SplashPresenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.iview.authorization.ISplashView;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements ISplashView {

    private LaunchComponent mLaunchComponent;


    @BindView(R.id.rlyt_btn)
    RelativeLayout mRlytBtn;
    @Inject
    SplashPresenter mPresenter;
    @Inject
    IReporter mReporter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.mPresenter.setView(this);
        // Binding must come before mPresenter.create, because create may lead to showBottomBtn,
        // which reads mRlytBtn.
        ButterKnife.bind(this);
        this.mPresenter.create();
    }

    @Override
    protected void initializeInjector() {
        this.mLaunchComponent = getApplicationComponent().getLaunchComponent(new ActivityModule(this), new RepositoryModule());
        this.mLaunchComponent.inject(this);
    }

    @OnClick(R.id.btn_register)
    public void navigateToRegisterActivity() {
        // Only the register path reports an event; the login path sends none.
        this.mReporter.report("event_reg");
        Intent i = new Intent(this, RegisterAccountNormalActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.btn_login)
    public void navigateToLoginActivity() {
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped and the component reference cleared before the base class
        // finishes destruction.
        this.mPresenter.destroy();
        this.mLaunchComponent = null;
        super.onDestroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // A null argument cannot match boolean, so this resolves to the other showProgress
            // overload instead of recursing.
            showProgress(null);
        } else {
            dismissProgress();
        }
    }

    @Override
    public void showBottomBtn() {
        Animation animationUp = AnimationUtils.loadAnimation(this, R.anim.menu_up);
        // mRlytBtn is set only by ButterKnife.bind in onCreate, so calling this before binding
        // would throw.
        this.mRlytBtn.startAnimation(animationUp);
        this.mRlytBtn.setVisibility(View.VISIBLE);
    }
}
