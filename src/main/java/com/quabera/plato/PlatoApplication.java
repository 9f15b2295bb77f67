/*
 * Starts the app-wide dependency graph and the shared image loader when the process starts, and
 * keeps the per-user dependency scope that screens use after login. initUserComponent builds that
 * scope as a child of the application component for one user id. resumeUserComponent builds it
 * again from the logged-in user that the application component supplies. releaseUserComponent
 * drops the scope, and getUserComponent then returns null until a new one is built.
 */
package com.quabera.plato;

import android.app.Application;
import android.content.Context;

import com.quabera.plato.di.component.ApplicationComponent;
import com.quabera.plato.di.component.DaggerApplicationComponent;
import com.quabera.plato.di.component.UserComponent;
import com.quabera.plato.di.module.ApplicationModule;
import com.quabera.plato.di.module.UserModule;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Application: builds the application component once and holds the user component of
 * the logged-in user.
 */
public class PlatoApplication extends Application {

    /**
     * Set to this Application in onCreate, so it stays null until the Application has been
     * created.
     */
    public static Context applicationContext;
    public static String latitude;
    public static String longitude;

    private ApplicationComponent mApplicationComponent;
    private UserComponent mUserComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        // Built before anything else in onCreate, so getApplicationComponent and initUserComponent
        // only work after this line has run.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // The screens load images through the shared ImageLoader, which needs its configuration first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public UserComponent initUserComponent(String userId) {
        // Each call replaces the held scope with a fresh child, so objects scoped to the previous
        // user are not carried over.
        mUserComponent = mApplicationComponent.plus(new UserModule(userId));
        return mUserComponent;
    }

    public UserComponent resumeUserComponent() {
        return initUserComponent(mApplicationComponent.platoContext().getLoginedUser().getUserid());
    }

    public UserComponent getUserComponent() {
        return mUserComponent;
    }

    public void releaseUserComponent() {
        mUserComponent = null;
    }
}
