/*
 * Declares the application-wide singleton Dagger component built from ApplicationModule and
 * NetworkModule. Its provision methods expose the context, preferences, the RtcEngine, the network
 * services and two schedulers to subcomponents and other code. Its two factory methods create
 * child components that inherit these bindings.
 */
package com.quabera.plato.di.component;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.quabera.plato.data.di.NetworkModule;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.ApplicationModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.UserModule;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.meet.VideoEventHandler;

import dagger.Component;

import io.agora.rtc.RtcEngine;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;

/**
 * Singleton-scoped bindings are created once per component instance, so keeping one
 * ApplicationComponent gives one copy of each.
 */
@Component(modules = {ApplicationModule.class, NetworkModule.class })
@Singleton
public interface ApplicationComponent {
    Context context();
    ContentResolver contentResolver();

    //Exposed to sub-graphs.
    RtcEngine rtcEngine();

    VideoEventHandler videoEventHandler();

    SharedPreferences sharedpreferences();

    IPlatoContext platoContext();

    IReporter recorder();

	ILocalInfo localInfo();

	AuthorizationService authorizationService();

	UserService userService();

	MomentService momentService();

    ChatService chatService();

	CommonService commonService();

	PayService payService();

	MomentEventService momentEventService();

	RichMomentService richMomentService();

    // Both schedulers have the Scheduler type, so only the @Named qualifier tells them apart; an
    // injection site must use the same name.
    @Named("ui")
    Scheduler uiScheduler();

    @Named("worker")
    Scheduler workerScheduler();

	// Subcomponent factory methods: the module instances passed in become the child's modules, so
	// they can carry constructor arguments that the parent cannot supply.
	LaunchComponent getLaunchComponent(ActivityModule activityModule, RepositoryModule repositoryModule);
	UserComponent plus(UserModule userModule);
}
