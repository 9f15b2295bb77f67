/*
 * Binds application-wide objects, each marked @Singleton and rooted in the PlatoApplication passed
 * in. The application acts as the Context that feeds SharedPreferences, local info, the reporter
 * and the RtcEngine, and the preferences in turn feed the IPlatoContext. The two Scheduler
 * bindings are told apart by the names ui and worker.
 */
package com.quabera.plato.di.module;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.quabera.plato.PlatoApplication;
import com.quabera.plato.application.LocalInfo;
import com.quabera.plato.application.platocontext.PlatoContext;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.util.reporter.UmengReporter;
import com.quabera.plato.view.activity.meet.VideoEventHandler;

import dagger.Provides;

import io.agora.rtc.RtcEngine;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A module to wrap the Application state and expose it to the graph.
 */

@dagger.Module
public class ApplicationModule {

    private PlatoApplication mPlatoApplication;
    private static final String PLATO_PREF = "plato_pref";
    /**
     * Passed as the app id to RtcEngine.create.
     */
    public static final String KEY = "YOUR_AGORA_APP_ID";

    /**
     * A null application would surface only when a binding first reads it.
     */
    public ApplicationModule(PlatoApplication platoApplication) {
        mPlatoApplication = platoApplication;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mPlatoApplication;
    }

    @Provides
    @Singleton
    VideoEventHandler provideVideoEventHandler() {
        return new VideoEventHandler();
    }

    @Provides
    @Singleton
    RtcEngine provideRtcEngine(Context context, VideoEventHandler videoEventHandler) {
        // Uses the singleton VideoEventHandler, so engine callbacks reach the same handler
        // instance that other injections receive.
        return RtcEngine.create(context, KEY, videoEventHandler);
    }

    @Provides
    @Singleton
    IReporter provideRecorder(Context context) {
        return new UmengReporter(context);
    }

    @Provides
    @Singleton
    @Named("ui")
    Scheduler provideUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Singleton
    @Named("worker")
    Scheduler provideWorkerScheduler() {
        // Schedulers.io() uses a growing thread pool meant for blocking I/O.
        return Schedulers.io();
    }

    @Provides
    @Singleton
    ContentResolver provideContentResolver() {
        return mPlatoApplication.getContentResolver();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. The same preferences back the
        // IPlatoContext through providePlatoContext.
        return context.getSharedPreferences(PLATO_PREF, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    ILocalInfo provideLocalInfo(Context context) {
        return new LocalInfo(context);
    }

    @Provides
    @Singleton
    IPlatoContext providePlatoContext(SharedPreferences sharedPreferences) {
        return new PlatoContext(sharedPreferences);
    }

}
