/*
 * Binds the objects that one Activity and its Fragments inject, built from the Activity given to
 * the constructor or from an injected Context. Methods marked @ActivityScope are cached by the
 * owning component for its lifetime. provideLocationHelper and audioManager carry no scope, so
 * they run again on every injection.
 */
package com.quabera.plato.di.module;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.di.scope.ActivityScope;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.util.ILocationHelper;
import com.quabera.plato.util.LocationHelper;
import com.quabera.plato.util.imageloader.ActivityImageLoader;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.Provides;

/**
 * Activity 级别的通用Module，提供的实例可以被该Activity以及其下所有Fragment使用
 */
@dagger.Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @ActivityScope
    @Provides
    Handler provideHandler() {
        // A no-argument Handler attaches to the Looper of the thread that first requests it.
        return new Handler();
    }

    @ActivityScope
    @Provides
    IPlatoImageLoader provideImageLoader() {
        return new ActivityImageLoader(mActivity);
    }

    @ActivityScope
    @Provides
    @Nullable
    DatabaseHelper provideDatabaseHelper(Context context, IPlatoContext platoContext) {
        // Returns null when the logged-in user id is empty, so injection sites must accept a null
        // helper; otherwise each user gets a database file named after the id, for example id 42
        // opens 42.db.
        DatabaseHelper helper = null;

        String currentUserid = platoContext.getLoginedUser().getUserid();
        if (!TextUtils.isEmpty(currentUserid)) {
            String databaseName = currentUserid + ".db";
            helper = new DatabaseHelper(context, databaseName);
        }

        return helper;
    }

    @Provides
    ILocationHelper provideLocationHelper(Context context) {
        return new LocationHelper(context);
    }

    @Provides
    AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
