/*
 * Declares a Dagger component, scoped with PerActivity, that takes shared objects from
 * ApplicationComponent and combines ActivityModule, AuthorizationModule and RepositoryModule. Its
 * inject methods fill the fields of the registration and login activities, and
 * DaggerAuthorizationComponent implements it.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.di.PerActivity;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.AuthorizationModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.view.activity.registration.LoginActivity;
import com.quabera.plato.view.activity.registration.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.registration.RegisterAccountThirdPartyActivity;
import com.quabera.plato.view.activity.registration.RegisterAvatarActivity;
import com.quabera.plato.view.activity.registration.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.registration.RegisterDreamActivity;
import com.quabera.plato.view.activity.registration.RegisterDreamSelectActivity;

import dagger.Component;

/**
 * A scope {@link PerActivity}.
 * 用户注册组件
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = { ActivityModule.class, AuthorizationModule.class, RepositoryModule.class })
public interface AuthorizationComponent {

    // Each inject call has to run before the activity uses its injected fields; for some of these
    // screens the implementation injects nothing.
    void inject(RegisterAccountNormalActivity activity);
    void inject(RegisterAccountThirdPartyActivity activity);
    void inject(RegisterBaseInfoActivity activity);
    void inject(RegisterAvatarActivity activity);
    void inject(RegisterDreamActivity activity);
    void inject(RegisterDreamSelectActivity activity);

    void inject(LoginActivity activity);
}
