/*
 * Signs the current user out and then relaunches the splash screen in a fresh task, showing the
 * splash layout while this runs. onCreate injects dependencies, attaches itself to the presenter,
 * runs logout and navigates straight away, with no user input. logout resets the stored login
 * values, clears the cached contacts JSON, releases the application's user component, signs the
 * analytics profile off and posts a stop-playing audio event.
 */
package com.quabera.plato.view.activity.authorization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.presenter.authorization.LogoutPresenter;
import com.quabera.plato.util.DataCache;
import com.quabera.plato.util.event.AudioEventPoster;
import com.quabera.plato.view.activity.base.BaseActivity;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.iview.authorization.ILogoutView;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class LogoutActivity extends BaseActivity implements ILogoutView {

    @Inject
    LogoutPresenter mPresenter;

    @Inject
    IPlatoContext mPlatoContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection has to come before setView, because mPresenter is still null until this call
        // fills it.
        getActivityComponent().inject(this);
        mPresenter.setView(this);

        logout();
        // logout runs first, so the saved user and auto-login flag are already cleared when
        // SplashActivity starts.
        navigateToSplashActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void navigateToSplashActivity() {
        try {
            Intent login = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK finishes every activity in the current task, including this
            // one, so Back cannot return to signed-in screens.
            login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(login);
        } catch (Exception e) {
            // A failure to start the splash screen is only logged, and this activity then stays
            // open.
            Log.e(TAG, e.getMessage());
        }
    }

    private void logout() {
        // The stored login state is reset to a null user, auto-login off and a last-login version
        // code of 0.
        mPlatoContext.saveLoginedUser(null);
        mPlatoContext.saveAutoLogin(false);
        mPlatoContext.saveLastLoginVersionCode(0);
        DataCache.saveContactsJson(mContext, null);
        getPlatoApplication().releaseUserComponent();
        MobclickAgent.onProfileSignOff();
        AudioEventPoster.postStopPlaying();
    }
}
