package com.quabera.plato.di.component;

import android.app.Activity;
import android.content.Context;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.UserEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_MembersInjector;
import com.quabera.plato.data.entity.mapper.GenderMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginInfoMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.LoginTypeMapper_Factory;
import com.quabera.plato.data.entity.mapper.SignInInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper_Factory;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UserRelationshipMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTagMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTypeMapper_Factory;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.SettingMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserRelationshipEntityMapper_Factory;
import com.quabera.plato.data.repository.AuthorizationDataRepository;
import com.quabera.plato.data.repository.AuthorizationDataRepository_Factory;
import com.quabera.plato.data.repository.AuthorizationDataRepository_MembersInjector;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository_Factory;
import com.quabera.plato.data.repository.CommonDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_MembersInjector;
import com.quabera.plato.data.util.ucloud.UCloudHelper_Factory;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.ActivityModule_ProvideActivityFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideAuthorizationRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideCommonRepositoryFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.ApiLoginUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.LoginUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterBaseInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.RegisterVeriCodeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.WelcomeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_Factory;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_MembersInjector;
import com.quabera.plato.domain.repository.AuthorizationRepository;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.presenter.authorization.LoginPresenter;
import com.quabera.plato.presenter.authorization.LoginPresenter_Factory;
import com.quabera.plato.presenter.authorization.LoginPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter_Factory;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter_MembersInjector;
import com.quabera.plato.presenter.authorization.SplashPresenter_Factory;
import com.quabera.plato.presenter.authorization.SplashPresenter_MembersInjector;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.util.social.SocialHelper;
import com.quabera.plato.util.social.SocialHelper_Factory;
import com.quabera.plato.util.social.SocialHelper_MembersInjector;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.LoginActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity_MembersInjector;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginPresenter;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginPresenter_Factory;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginPresenter_MembersInjector;
import com.quabera.plato.view.activity.launch.SplashActivity_MembersInjector;
import com.quabera.plato.view.activity.launch.WelcomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Application-wide object graph. The providers held here are read by the nested launch component,
 * so they must be assigned before any of its instances call initialize.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The UI and worker scheduler providers are passed together to every use case, always in the
   * order UI first, then worker, to match the order of the injectors' parameters.
   */
  private Provider<Scheduler> provideUiSchedulerProvider;
  private Provider<Scheduler> provideWorkerSchedulerProvider;

  private Provider<UserService> provideUserServiceProvider;
  private Provider<Context> provideContextProvider;
  private Provider<ILocalInfo> provideLocalInfoProvider;
  private Provider<CommonService> provideCommonServiceProvider;
  private Provider<IPlatoContext> providePlatoContextProvider;

  private Provider<IReporter> provideRecorderProvider;
  private Provider<RichMomentService> provideRichMomentServiceProvider;
  private Provider<AuthorizationService> provideAuthorizationServiceProvider;

  /**
   * Activity-level graph for the launch, login and registration screens. It holds its own
   * ActivityModule, and it reads the outer component's providers through the enclosing instance.
   */
  private final class LaunchComponentImpl implements LaunchComponent {
  private final ActivityModule activityModule;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;
  private Provider<Activity> provideActivityProvider;
  private MembersInjector<SocialHelper> socialHelperMembersInjector;

  private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;
  private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;
  private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;
  private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;
  private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;
  private Provider<CommonDataRepository> commonDataRepositoryProvider;
  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private MembersInjector<AuthorizationCloudDataStore> authorizationCloudDataStoreMembersInjector;
  private Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider;
  private MembersInjector<AuthorizationLocalDataStore> authorizationLocalDataStoreMembersInjector;
  private Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider;
  private MembersInjector<LoginInfoEntityMapper> loginInfoEntityMapperMembersInjector;
  private Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider;
  private MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector;
  private Provider<LoginInfoMapper> loginInfoMapperProvider;
  private MembersInjector<AuthorizationDataRepository> authorizationDataRepositoryMembersInjector;
  private Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private MembersInjector<LoginUseCase> loginUseCaseMembersInjector;
  private Provider<ApiLoginUseCase> apiLoginUseCaseProvider;
  private MembersInjector<ApiLoginUseCase> apiLoginUseCaseMembersInjector;
  private Provider<AutoLoginPresenter> autoLoginPresenterProvider;

  private MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector;

  private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;

  private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<AutoLoginActivity> autoLoginActivityMembersInjector;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;
  private Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;
  private MembersInjector<RegisterAccountUseCase> registerAccountUseCaseMembersInjector;

  private Provider<RegisterAccountNormalPresenter> registerAccountNormalPresenterProvider;
  private MembersInjector<RegisterAccountNormalPresenter> registerAccountNormalPresenterMembersInjector;

  private MembersInjector<RegisterAccountNormalActivity> registerAccountNormalActivityMembersInjector;

  private Provider<RegisterVeriCodePresenter> registerVeriCodePresenterProvider;
  private MembersInjector<RegisterVeriCodePresenter> registerVeriCodePresenterMembersInjector;

  private Provider<RegisterVeriCodeUseCase> registerVeriCodeUseCaseProvider;
  private MembersInjector<RegisterVeriCodeUseCase> registerVeriCodeUseCaseMembersInjector;

  private MembersInjector<RegisterVeriCodeActivity> registerVeriCodeActivityMembersInjector;

  private Provider<RegisterBaseInfoPresenter> registerBaseInfoPresenterProvider;
  private MembersInjector<RegisterBaseInfoPresenter> registerBaseInfoPresenterMembersInjector;

  private Provider<RegisterBaseInfoUseCase> registerBaseInfoUseCaseProvider;
  private MembersInjector<RegisterBaseInfoUseCase> registerBaseInfoUseCaseMembersInjector;

  private MembersInjector<RegisterBaseInfoActivity> registerBaseInfoActivityMembersInjector;

  /**
   * Builds the graph bottom-up. Each create call captures the provider object held in a field at
   * that moment, not the field itself. A provider used before its own assignment would therefore
   * be captured as null, so dependencies must stay above their users when lines are reordered.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck makes this provider lazy and shared: the database helper is created on the first
    // get and then reused by every DAO and activity in this component. Without the wrapper, each
    // injection site would open its own helper.
    provideDatabaseHelperProvider =
      DoubleCheck.provider(
          ActivityModule_ProvideDatabaseHelperFactory.create(activityModule,
              provideContextProvider,
              providePlatoContextProvider));
    // The noOp injector means the mapper is built by its constructor alone and gets no field
    // injection.
    syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.noOp());

    // Argument order must match the injector's parameter order, because the injector assigns the
    // fields by position.
    commonCloudDataStoreMembersInjector =
        CommonCloudDataStore_MembersInjector.create(
            provideUserServiceProvider,
            provideCommonServiceProvider,
            provideLocalInfoProvider,
            syncInfoMapperProvider);
    // A plain factory, so every get returns a new data store, each filled by the injector above.
    commonCloudDataStoreProvider =
        CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);
    commonLocalDataStoreMembersInjector =
        CommonLocalDataStore_MembersInjector.create(providePlatoContextProvider);
    commonLocalDataStoreProvider =
        CommonLocalDataStore_Factory.create(commonLocalDataStoreMembersInjector);
    urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.noOp());

    commonDataRepositoryMembersInjector =
        CommonDataRepository_MembersInjector.create(
            commonCloudDataStoreProvider,
            commonLocalDataStoreProvider,
            urlInfoMapperProvider);
    commonDataRepositoryProvider =
        CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);
    // Exposes the concrete repository under its CommonRepository interface. The binding is
    // unscoped, so each use case gets its own repository instance.
    provideCommonRepositoryProvider =
        RepositoryModule_ProvideCommonRepositoryFactory.create(repositoryModule, commonDataRepositoryProvider);

    // Built before the screen injectors, because every activity injector below takes this
    // provider.
    logMessageToServerUseCaseMembersInjector =
    LogMessageToServerUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideCommonRepositoryProvider);

    logMessageToServerUseCaseProvider =
        LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

    welcomeUseCaseMembersInjector =
        WelcomeUseCase_MembersInjector.create(
            provideUiSchedulerProvider,
            provideWorkerSchedulerProvider,
            provideCommonRepositoryProvider);

    welcomeUseCaseProvider = WelcomeUseCase_Factory.create(welcomeUseCaseMembersInjector);

    // The splash presenter depends on the welcome use case, so that use case must be wired first.
    splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(welcomeUseCaseProvider, providePlatoContextProvider);

    splashPresenterProvider = SplashPresenter_Factory.create(splashPresenterMembersInjector);

    // This injector fills fields on an activity that the platform has already created. It
    // constructs nothing. The four providers are read when the injection runs, not when the
    // injector is created.
    splashActivityMembersInjector =
    SplashActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, splashPresenterProvider, provideRecorderProvider);

    // The sign-in mapper factory is created inline because no other binding shares it.
    authorizationCloudDataStoreMembersInjector =
    AuthorizationCloudDataStore_MembersInjector.create(
        provideAuthorizationServiceProvider, SignInInfoMapper_Factory.create(), provideLocalInfoProvider);
    authorizationCloudDataStoreProvider =
        AuthorizationCloudDataStore_Factory.create(authorizationCloudDataStoreMembersInjector);
    // This DAO is wired before the user DAO, because the user DAO takes it as a dependency. Both
    // DAOs draw from the shared database helper.
    userRelationshipEntityDaoMembersInjector =
        UserRelationshipEntityDao_MembersInjector.create(provideDatabaseHelperProvider);
    userRelationshipEntityDaoProvider =
        UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);
    userEntityDaoMembersInjector =
        UserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);
    userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);
    authorizationLocalDataStoreMembersInjector =
        AuthorizationLocalDataStore_MembersInjector.create(userEntityDaoProvider);
    authorizationLocalDataStoreProvider =
        AuthorizationLocalDataStore_Factory.create(authorizationLocalDataStoreMembersInjector);
    // The helper factory is created inline, so each data store gets a new helper.
    uCloudDataStoreMembersInjector =
        UCloudDataStore_MembersInjector.create(
            UCloudHelper_Factory.create(), provideRichMomentServiceProvider);
    uCloudDataStoreProvider =
        UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);
    uFileEntityMapperProvider = UFileEntityMapper_Factory.create(MembersInjectors.noOp());
    // The relationship mapper is nested inside the user entity mapper here and has no field of its
    // own.
    userEntityMapperProvider =
        UserEntityMapper_Factory.create(
            MembersInjectors.noOp(), UserRelationshipEntityMapper_Factory.create());
    loginInfoEntityMapperMembersInjector =
        LoginInfoEntityMapper_MembersInjector.create(userEntityMapperProvider, SettingMapper_Factory.create());
    loginInfoEntityMapperProvider =
        LoginInfoEntityMapper_Factory.create(loginInfoEntityMapperMembersInjector);
    // Five small mapper factories are created inline. Each user mapper built from them gets new
    // instances of all five.
    userMapperMembersInjector =
        UserMapper_MembersInjector.create(
            UserRelationshipMapper_Factory.create(),
            UserTypeMapper_Factory.create(),
            UserTagMapper_Factory.create(),
            GenderMapper_Factory.create(),
            LoginTypeMapper_Factory.create());
    userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);
    loginInfoMapperMembersInjector =
        LoginInfoMapper_MembersInjector.create(userMapperProvider);
    loginInfoMapperProvider = LoginInfoMapper_Factory.create(loginInfoMapperMembersInjector);
    // The authorization repository joins the cloud, local and cloud-file stores with the entity
    // and domain mappers. All six upstream providers must already be assigned at this point.
    authorizationDataRepositoryMembersInjector
            = AuthorizationDataRepository_MembersInjector.create(
                authorizationCloudDataStoreProvider,
                authorizationLocalDataStoreProvider,
                uCloudDataStoreProvider,
                uFileEntityMapperProvider,
                loginInfoEntityMapperProvider,
                loginInfoMapperProvider,
                providePlatoContextProvider,
                provideLocalInfoProvider);
    authorizationDataRepositoryProvider
            = AuthorizationDataRepository_Factory.create(authorizationDataRepositoryMembersInjector);
    // Every authorization use case below reads the repository through this interface binding, not
    // through the concrete provider.
    provideAuthorizationRepositoryProvider =
        RepositoryModule_ProvideAuthorizationRepositoryFactory.create(repositoryModule, authorizationDataRepositoryProvider);

    // Login and API-login share the same three inputs, but each is a separate unscoped factory and
    // so yields separate instances.
    loginUseCaseMembersInjector =
    LoginUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    loginUseCaseProvider = LoginUseCase_Factory.create(loginUseCaseMembersInjector);

    apiLoginUseCaseMembersInjector =
    ApiLoginUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    apiLoginUseCaseProvider = ApiLoginUseCase_Factory.create(apiLoginUseCaseMembersInjector);

    // The activity comes from the module held by this component and is cached by DoubleCheck.
    // Everything that asks for it inside one component gets the same activity. This binding is
    // declared after the database helper, but only the social helper needs it, so its position
    // only has to stay above that helper.
    provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
    // The social helper needs the host activity, which is why it lives in the activity-level graph
    // and not the application graph.
    socialHelperMembersInjector = SocialHelper_MembersInjector.create(provideActivityProvider);
    socialHelperProvider = SocialHelper_Factory.create(socialHelperMembersInjector);

    // The login presenter gets new login and API-login use cases on each construction, because
    // neither factory is scoped.
    loginPresenterMembersInjector =
    LoginPresenter_MembersInjector.create(
    loginUseCaseProvider, apiLoginUseCaseProvider, socialHelperProvider, provideRecorderProvider);

    loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    loginActivityMembersInjector =
    LoginActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, loginPresenterProvider, provideRecorderProvider);

    // The welcome screen injector takes the platform context directly and has no presenter.
    welcomeActivityMembersInjector =
            WelcomeActivity_MembersInjector.create(
                    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, providePlatoContextProvider);

    // Auto-login reuses the login use case provider. It does not share instances with the login
    // presenter, because each get builds a new use case.
    autoLoginPresenterMembersInjector =
    AutoLoginPresenter_MembersInjector.create(loginUseCaseProvider, providePlatoContextProvider);

    autoLoginPresenterProvider = AutoLoginPresenter_Factory.create(autoLoginPresenterMembersInjector);

    autoLoginActivityMembersInjector =
    AutoLoginActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, autoLoginPresenterProvider);

    // The registration use case is built once as a provider, then used by both the
    // normal-registration presenter and the verification-code presenter.
    registerAccountUseCaseMembersInjector =
    RegisterAccountUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    registerAccountUseCaseProvider =
    RegisterAccountUseCase_Factory.create(registerAccountUseCaseMembersInjector);

    registerAccountNormalPresenterMembersInjector =
    RegisterAccountNormalPresenter_MembersInjector.create(
    registerAccountUseCaseProvider, provideRecorderProvider);

    registerAccountNormalPresenterProvider =
    RegisterAccountNormalPresenter_Factory.create(registerAccountNormalPresenterMembersInjector);

    registerAccountNormalActivityMembersInjector =
    RegisterAccountNormalActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, registerAccountNormalPresenterProvider);

    // Voice validation is wired just above the verification-code presenter, its only consumer
    // here, so that its provider is assigned before capture.
    voiceValidationUseCaseMembersInjector =
    VoiceValidationUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    voiceValidationUseCaseProvider =
    VoiceValidationUseCase_Factory.create(voiceValidationUseCaseMembersInjector);

    registerVeriCodeUseCaseMembersInjector =
    RegisterVeriCodeUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    registerVeriCodeUseCaseProvider =
    RegisterVeriCodeUseCase_Factory.create(registerVeriCodeUseCaseMembersInjector);

    // The parameter order here is registration, voice validation, verification code, then
    // recorder. Swapping two providers of different types would fail to compile. The order still
    // has to follow the injector's signature.
    registerVeriCodePresenterMembersInjector =
    RegisterVeriCodePresenter_MembersInjector.create(
        registerAccountUseCaseProvider,
        voiceValidationUseCaseProvider,
        registerVeriCodeUseCaseProvider,
        provideRecorderProvider);

    registerVeriCodePresenterProvider =
    RegisterVeriCodePresenter_Factory.create(registerVeriCodePresenterMembersInjector);

    registerVeriCodeActivityMembersInjector =
    RegisterVeriCodeActivity_MembersInjector.create(
    provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, registerVeriCodePresenterProvider);

    // The base-info flow repeats the same pattern: use case, then presenter, then activity
    // injector. Each step depends on the provider assigned just before it.
    registerBaseInfoUseCaseMembersInjector =
    RegisterBaseInfoUseCase_MembersInjector.create(
        provideUiSchedulerProvider,
        provideWorkerSchedulerProvider,
        provideAuthorizationRepositoryProvider);

    registerBaseInfoUseCaseProvider =
    RegisterBaseInfoUseCase_Factory.create(registerBaseInfoUseCaseMembersInjector);

    registerBaseInfoPresenterMembersInjector =
    RegisterBaseInfoPresenter_MembersInjector.create(
      registerBaseInfoUseCaseProvider, provideRecorderProvider);

    registerBaseInfoPresenterProvider =
    RegisterBaseInfoPresenter_Factory.create(registerBaseInfoPresenterMembersInjector);

    // This is the last assignment. Any new screen injector added later must be placed after every
    // provider it captures.
    registerBaseInfoActivityMembersInjector =
      RegisterBaseInfoActivity_MembersInjector.create(
          provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, registerBaseInfoPresenterProvider);
        }
}
}
