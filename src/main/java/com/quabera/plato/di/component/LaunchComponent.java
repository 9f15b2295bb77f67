/*
 * Declares an activity-scoped subcomponent over ActivityModule and RepositoryModule that injects
 * the launch, sign-in and registration screens. Each inject method fills the @Inject members of
 * one screen type, and the overload is chosen by the argument's static type.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.scope.ActivityScope;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.activity.launch.WelcomeActivity;

import dagger.Subcomponent;

/**
 * Any binding in the two modules marked with this scope is created once per LaunchComponent
 * instance and shared by every screen that instance injects.
 */
@ActivityScope
@Subcomponent(modules = {ActivityModule.class, RepositoryModule.class})
public interface LaunchComponent {
    // Overloads resolve at compile time, so an activity passed through a reference typed as a
    // superclass would not select this method.
    void inject(LoginActivity loginActivity);

    void inject(AutoLoginActivity autoLoginActivity);

    void inject(RegisterVeriCodeActivity registerVeriCodeActivity);

    void inject(RegisterAccountNormalActivity registerAccountNormalActivity);

    void inject(RegisterBaseInfoActivity registerBaseInfoActivity);

    void inject(SplashActivity splashActivity);

    void inject(WelcomeActivity welcomeActivity);

    // The older registration screens share this graph; their simple names clash with the ones above.
    void inject(com.quabera.plato.view.activity.registration.LoginActivity loginActivity);

    void inject(com.quabera.plato.view.activity.registration.RegisterAccountThirdPartyActivity activity);

    void inject(com.quabera.plato.view.activity.registration.RegisterBaseInfoActivity activity);
}
