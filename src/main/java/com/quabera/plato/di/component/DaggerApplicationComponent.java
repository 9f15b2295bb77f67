package com.quabera.plato.di.component;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao;
import com.quabera.plato.data.di.NetworkModule_ProvideAddBaseParamInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideAuthorizationServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideChatServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideCommonServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideMomentEventServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideMomentServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideOkHttpClientFactory;
import com.quabera.plato.data.di.NetworkModule_ProvidePayServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideRetrofitFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideRichMomentServiceFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideSessionInterceptorFactory;
import com.quabera.plato.data.di.NetworkModule_ProvideUserServiceFactory;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.interceptor.AddBaseParamInterceptor;
import com.quabera.plato.data.net.interceptor.SessionInterceptor;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper;
import com.quabera.plato.data.repository.AuthorizationDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.ApplicationModule_ProvideContentResolverFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideContextFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideLocalInfoFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvidePlatoContextFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideRecorderFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideRtcEngineFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideUiSchedulerFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideVideoEventHandlerFactory;
import com.quabera.plato.di.module.ApplicationModule_ProvideWorkerSchedulerFactory;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.UserModule;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.presenter.authorization.LoginPresenter;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter;
import com.quabera.plato.presenter.authorization.SplashPresenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.util.social.SocialHelper;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginPresenter;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.activity.launch.WelcomeActivity;
import com.quabera.plato.view.activity.meet.VideoEventHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.agora.rtc.RtcEngine;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AddBaseParamInterceptor> provideAddBaseParamInterceptorProvider;

    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    private Provider<ChatService> provideChatServiceProvider;

    private Provider<CommonService> provideCommonServiceProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<Context> provideContextProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<ILocalInfo> provideLocalInfoProvider;

    private Provider<MomentEventService> provideMomentEventServiceProvider;

    private Provider<MomentService> provideMomentServiceProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PayService> providePayServiceProvider;

    private Provider<IPlatoContext> providePlatoContextProvider;

    private Provider<IReporter> provideRecorderProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RichMomentService> provideRichMomentServiceProvider;

    private Provider<RtcEngine> provideRtcEngineProvider;

    private Provider<SessionInterceptor> provideSessionInterceptorProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Scheduler> provideUiSchedulerProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<VideoEventHandler> provideVideoEventHandlerProvider;

    private Provider<Scheduler> provideWorkerSchedulerProvider;

    /**
     * The assert runs only when assertions are enabled. Otherwise a null builder surfaces as a
     * NullPointerException inside initialize.
     */
    private DaggerApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for assembling the component. Construction goes only through the builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order. Each factory captures the provider fields it is
     * given at this moment, so a line moved above the one that assigns its input would capture
     * null and fail on first use. Nothing is built here; objects are created only when a
     * provider's get() is first called.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck caches the first result and hands the same instance to every later caller,
        // across threads. Every provider wrapped this way acts as a single instance for the life
        // of this component.
        this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

        this.provideVideoEventHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideVideoEventHandlerFactory.create(builder.applicationModule));

        // The engine is built from the same cached Context and VideoEventHandler returned by
        // context() and videoEventHandler(). Callbacks therefore reach the handler instance that
        // other code obtains from this component.
        this.provideRtcEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideRtcEngineFactory.create(builder.applicationModule, provideContextProvider, provideVideoEventHandlerProvider));

        this.provideRecorderProvider = DoubleCheck.provider(ApplicationModule_ProvideRecorderFactory.create(builder.applicationModule, provideContextProvider));

        this.provideUiSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideUiSchedulerFactory.create(builder.applicationModule));

        this.provideWorkerSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideWorkerSchedulerFactory.create(builder.applicationModule));

        this.provideContentResolverProvider = DoubleCheck.provider(ApplicationModule_ProvideContentResolverFactory.create(builder.applicationModule));

        this.provideLocalInfoProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalInfoFactory.create(builder.applicationModule, provideContextProvider));

        this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule, provideContextProvider));

        // This reads the same cached SharedPreferences instance that the session interceptor and
        // sharedpreferences() use.
        this.providePlatoContextProvider = DoubleCheck.provider(ApplicationModule_ProvidePlatoContextFactory.create(builder.applicationModule, provideSharedPreferencesProvider));

        // The interceptor providers and the OkHttpClient provider are not wrapped in DoubleCheck,
        // so each get() builds a new object. In practice they are pulled only by the cached
        // Retrofit provider, so one client with one set of interceptors is built per component.
        // Any new direct consumer of these providers would receive fresh copies.
        this.provideAddBaseParamInterceptorProvider = NetworkModule_ProvideAddBaseParamInterceptorFactory.create(builder.networkModule, provideLocalInfoProvider);

        // The session interceptor takes the shared SharedPreferences provider, so it sees the same
        // preference store as platoContext().
        this.provideSessionInterceptorProvider = NetworkModule_ProvideSessionInterceptorFactory.create(builder.networkModule, provideSharedPreferencesProvider);

        this.provideHttpLoggingInterceptorProvider = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule);

        // The interceptors are passed in this order: base params, session, logging. Whether that
        // order affects the request depends on how the factory adds them to the client.
        this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideAddBaseParamInterceptorProvider, provideSessionInterceptorProvider, provideHttpLoggingInterceptorProvider);

        // Caching Retrofit here is what keeps the client above to a single instance. All service
        // providers below share this one Retrofit and therefore one HTTP client.
        this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider));

        // Every service is cached, so each interface proxy is created once and reused by all
        // callers.
        this.provideAuthorizationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthorizationServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideRichMomentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRichMomentServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideMomentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMomentServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideChatServiceProvider = DoubleCheck.provider(NetworkModule_ProvideChatServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.providePayServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePayServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideMomentEventServiceProvider = DoubleCheck.provider(NetworkModule_ProvideMomentEventServiceFactory.create(builder.networkModule, provideRetrofitProvider));

        this.provideCommonServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCommonServiceFactory.create(builder.networkModule, provideRetrofitProvider));

    }

    /**
     * Each accessor returns the instance cached by its provider, so repeated calls give the same
     * object.
     */
    @Override
    public Context context() {
        return provideContextProvider.get();
    }

    @Override
    public RtcEngine rtcEngine() {
        return provideRtcEngineProvider.get();
    }

    @Override
    public VideoEventHandler videoEventHandler() {
        return provideVideoEventHandlerProvider.get();
    }

    @Override
    public IReporter recorder() {
        return provideRecorderProvider.get();
    }

    @Override
    public Scheduler uiScheduler() {
        return provideUiSchedulerProvider.get();
    }

    @Override
    public Scheduler workerScheduler() {
        return provideWorkerSchedulerProvider.get();
    }

    @Override
    public ContentResolver contentResolver() {
        return provideContentResolverProvider.get();
    }

    @Override
    public ILocalInfo localInfo() {
        return provideLocalInfoProvider.get();
    }

    @Override
    public IPlatoContext platoContext() {
        return providePlatoContextProvider.get();
    }

    @Override
    public SharedPreferences sharedpreferences() {
        return provideSharedPreferencesProvider.get();
    }

    @Override
    public AuthorizationService authorizationService() {
        return provideAuthorizationServiceProvider.get();
    }

    @Override
    public UserService userService() {
        return provideUserServiceProvider.get();
    }

    @Override
    public RichMomentService richMomentService() {
        return provideRichMomentServiceProvider.get();
    }

    @Override
    public MomentService momentService() {
        return provideMomentServiceProvider.get();
    }

    @Override
    public ChatService chatService() {
        return provideChatServiceProvider.get();
    }

    @Override
    public PayService payService() {
        return providePayServiceProvider.get();
    }

    @Override
    public MomentEventService momentEventService() {
        return provideMomentEventServiceProvider.get();
    }

    @Override
    public CommonService commonService() {
        return provideCommonServiceProvider.get();
    }

    /**
     * A new subcomponent is created on every call and nothing here keeps it. Callers that need one
     * shared user-scoped graph must hold on to the result themselves.
     */
    @Override
    public UserComponent plus(UserModule module) {
        return new UserComponentImpl(module);
    }

    /**
     * A new launch subcomponent is created on every call with the given modules. Objects scoped to
     * it live only as long as the caller keeps that instance.
     */
    @Override
    public LaunchComponent getLaunchComponent(ActivityModule activityModule, RepositoryModule repositoryModule) {
        return new LaunchComponentImpl(activityModule, repositoryModule);
    }

    /**
     * This is an inner, non-static class, so it can reach the parent's cached providers and shares
     * the same network services, preferences and schedulers.
     */
    private final class LaunchComponentImpl implements LaunchComponent {
        private final RepositoryModule repositoryModule;

        private final ActivityModule activityModule;

        /**
         * The provider and injector fields below are assigned by initialize() in the constructor.
         * They stay null until then and are set once per instance.
         */
        private Provider<Activity> provideActivityProvider;

        private Provider<DatabaseHelper> provideDatabaseHelperProvider;

        private MembersInjector<SocialHelper> socialHelperMembersInjector;

        private Provider<SocialHelper> socialHelperProvider;

        private MembersInjector<SplashActivity> splashActivityMembersInjector;

        private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

        private Provider<SplashPresenter> splashPresenterProvider;

        private Provider<LoginPresenter> loginPresenterProvider;

        private Provider<AutoLoginPresenter> autoLoginPresenterProvider;

        private Provider<RegisterBaseInfoPresenter> registerBaseInfoPresenterProvider;

        private Provider<RegisterVeriCodePresenter> registerVeriCodePresenterProvider;

        private Provider<RegisterAccountNormalPresenter> registerAccountNormalPresenterProvider;

        private MembersInjector<WelcomeUseCase> welcomeUseCaseMembersInjector;

        private Provider<WelcomeUseCase> welcomeUseCaseProvider;

        private MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector;

        private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;

        private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;

        private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;

        private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;

        private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;

        private Provider<CommonDataRepository> commonDataRepositoryProvider;

        private MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector;

        private Provider<LoginInfoMapper> loginInfoMapperProvider;

        private Provider<UrlInfoMapper> urlInfoMapperProvider;

        private Provider<CommonRepository> provideCommonRepositoryProvider;

        private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

        private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;

        private MembersInjector<AutoLoginActivity> autoLoginActivityMembersInjector;

        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private MembersInjector<RegisterBaseInfoActivity> registerBaseInfoActivityMembersInjector;

        private MembersInjector<RegisterAccountNormalActivity> registerAccountNormalActivityMembersInjector;

        private MembersInjector<RegisterBaseInfoPresenter> registerBaseInfoPresenterMembersInjector;

        private MembersInjector<RegisterBaseInfoUseCase> registerBaseInfoUseCaseMembersInjector;

        private Provider<RegisterBaseInfoUseCase> registerBaseInfoUseCaseProvider;

        private MembersInjector<RegisterAccountNormalPresenter> registerAccountNormalPresenterMembersInjector;

        private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

        private Provider<UCloudDataStore> uCloudDataStoreProvider;

        private Provider<UFileEntityMapper> uFileEntityMapperProvider;

        private Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider;

        private Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider;

        private MembersInjector<AuthorizationCloudDataStore> authorizationCloudDataStoreMembersInjector;

        private MembersInjector<AuthorizationLocalDataStore> authorizationLocalDataStoreMembersInjector;

        private MembersInjector<AuthorizationDataRepository> authorizationDataRepositoryMembersInjector;

        private Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider;

        private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

        private MembersInjector<VoiceValidationUseCase> voiceValidationUseCaseMembersInjector;

        private Provider<VoiceValidationUseCase> voiceValidationUseCaseProvider;

        private MembersInjector<ApiLoginUseCase> apiLoginUseCaseMembersInjector;

        private Provider<ApiLoginUseCase> apiLoginUseCaseProvider;

        private MembersInjector<RegisterVeriCodePresenter> registerVeriCodePresenterMembersInjector;

        private MembersInjector<RegisterVeriCodeUseCase> registerVeriCodeUseCaseMembersInjector;

        private Provider<RegisterVeriCodeUseCase> registerVeriCodeUseCaseProvider;

        private MembersInjector<RegisterVeriCodeActivity> registerVeriCodeActivityMembersInjector;

        private MembersInjector<RegisterAccountUseCase> registerAccountUseCaseMembersInjector;

        private Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

        private MembersInjector<LoginInfoEntityMapper> loginInfoEntityMapperMembersInjector;

        private Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider;

        private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

        private MembersInjector<LoginUseCase> loginUseCaseMembersInjector;

        private Provider<LoginUseCase> loginUseCaseProvider;

        private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

        private Provider<SyncInfoMapper> syncInfoMapperProvider;

        private Provider<UserEntityMapper> userEntityMapperProvider;

        private Provider<UserEntityDao> userEntityDaoProvider;

        private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;

        private Provider<UserRelationshipEntityDao> userRelationshipEntityDaoProvider;

        private MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector;

        private Provider<UserMapper> userMapperProvider;

        private MembersInjector<UserMapper> userMapperMembersInjector;

        /**
         * Both modules are required.
         */
        private LaunchComponentImpl(ActivityModule activityModule, RepositoryModule repositoryModule) {
            // checkNotNull throws a NullPointerException right away for a null module, rather than
            // failing later when a provider first reads it.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            // This must run after both module fields are set, because the providers it builds take
            // those modules.
            initialize();
        }
    }
}
