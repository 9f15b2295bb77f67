package com.quabera.plato.di.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.database.dao.UserListEntityDao;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.UserDataRepository;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MainActivityModule;
import com.quabera.plato.di.module.MeetActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.ServiceModule;
import com.quabera.plato.di.module.UserModule;
import com.quabera.plato.di.module.UserModule_ProvideChatHelperFactory;
import com.quabera.plato.di.module.UserModule_ProvideSharedPreferencesFactory;
import com.quabera.plato.di.module.UserModule_ProvideUserContextFactory;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.domain.repository.UserRepository;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.meet.ConfirmPresenter;
import com.quabera.plato.presenter.meet.SeekPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.net.MeetSocketClient;
import com.quabera.plato.view.activity.authorization.LoginActivity;
import com.quabera.plato.view.activity.authorization.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.authorization.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.authorization.RegisterVeriCodeActivity;
import com.quabera.plato.view.activity.authorization.autologin.AutoLoginActivity;
import com.quabera.plato.view.activity.launch.SplashActivity;
import com.quabera.plato.view.activity.launch.WelcomeActivity;
import com.quabera.plato.view.activity.meet.ConfirmFragment;
import com.quabera.plato.view.activity.meet.MeetActivity;
import com.quabera.plato.view.activity.meet.SeekFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; the Context provider here is shared by every nested subcomponent, which reads it
 * through the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Context> provideContextProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Launch-scope subcomponent whose inject methods delegate to per-type members injectors; each
     * injector field must be assigned before the matching inject call or it throws a
     * NullPointerException.
     */
    private final class LaunchComponentImpl implements LaunchComponent {
        private MembersInjector<AutoLoginActivity> autoLoginActivityMembersInjector;
        private MembersInjector<LoginActivity> loginActivityMembersInjector;
        private MembersInjector<RegisterAccountNormalActivity> registerAccountNormalActivityMembersInjector;
        private MembersInjector<RegisterBaseInfoActivity> registerBaseInfoActivityMembersInjector;
        private MembersInjector<RegisterVeriCodeActivity> registerVeriCodeActivityMembersInjector;
        private MembersInjector<SplashActivity> splashActivityMembersInjector;
        private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

        @Override
        public void inject(SplashActivity activity) {
            splashActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            loginActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(WelcomeActivity activity) {
            welcomeActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(AutoLoginActivity activity) {
            autoLoginActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(RegisterAccountNormalActivity activity) {
            registerAccountNormalActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(RegisterVeriCodeActivity activity) {
            registerVeriCodeActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(RegisterBaseInfoActivity activity) {
            registerBaseInfoActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Subcomponent holding user-scoped bindings; it reads the outer component's Context provider
     * through DaggerApplicationComponent.this, so it can only exist alongside an instance of the
     * outer class.
     */
    private final class UserComponentImpl implements UserComponent {
        private Provider<IChatHelper> provideChatHelperProvider;
        private Provider<SharedPreferences> provideSharedPreferencesProvider;
        private Provider<IUserContext> provideUserContextProvider;
        private final UserModule userModule;

        /**
         * A null UserModule fails here with a NullPointerException rather than later inside a
         * factory call; initialize() runs only after the module field is set because the factories
         * read it.
         */
        private UserComponentImpl(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            initialize();
        }

        /**
         * Each provider is wrapped in DoubleCheck, so within one UserComponentImpl the factory
         * runs at most once and every later get() returns the same instance, giving per-user
         * singletons that live as long as this component.
         */
        private void initialize() {
            // Both this and the outer class keep a field named provideSharedPreferencesProvider;
            // the user-scoped one is built here from the application's Context provider and must
            // be assigned before line 132 reads it through this.
            provideSharedPreferencesProvider = DoubleCheck.provider(UserModule_ProvideSharedPreferencesFactory.create(userModule, DaggerApplicationComponent.this.provideContextProvider));
            // Order matters: this factory captures the SharedPreferences provider field at
            // creation time, so assigning it after this line would hand the factory a null
            // provider and fail on first get().
            provideUserContextProvider = DoubleCheck.provider(UserModule_ProvideUserContextFactory.create(userModule, this.provideSharedPreferencesProvider));
            // Must run after the user context provider is assigned, since the chat helper factory
            // takes it as an argument; reordering would capture null.
            provideChatHelperProvider = DoubleCheck.provider(UserModule_ProvideChatHelperFactory.create(userModule, DaggerApplicationComponent.this.provideContextProvider, this.provideUserContextProvider));
        }

        @Override
        public IUserContext getUserContext() {
            return provideUserContextProvider.get();
        }

        @Override
        public IChatHelper getChatHelper() {
            return provideChatHelperProvider.get();
        }

        @Override
        public ActivityComponent plus(ActivityModule activityModule, RepositoryModule repositoryModule) {
            return new ActivityComponentImpl(activityModule, repositoryModule);
        }

        @Override
        public ServiceComponent plus(ServiceModule serviceModule, RepositoryModule repositoryModule) {
            return new ServiceComponentImpl(serviceModule, repositoryModule);
        }

        @Override
        public LoginComponent getLoginComponent(ActivityModule activityModule, RepositoryModule repositoryModule) {
            return new LoginComponentImpl(activityModule, repositoryModule);
        }

        @Override
        public MainActivityComponent getMainActivityComponent(ActivityModule activityModule, RepositoryModule repositoryModule,
                                                              MainActivityModule mainActivityModule) {
            return new MainActivityComponentImpl(activityModule, repositoryModule, mainActivityModule);
        }

        @Override
        public MeetComponent getMeetComponent(ActivityModule activityModule, MeetActivityModule meetActivityModule,
                                              RepositoryModule repositoryModule) {
            return new MeetComponentImpl(activityModule, meetActivityModule, repositoryModule);
        }

        /**
         * Meet-screen subcomponent nested in the user component, so its bindings can reach both
         * user-scoped and application-level providers.
         */
        private final class MeetComponentImpl implements MeetComponent {
            private final ActivityModule activityModule;

            private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;

            private Provider<CacheDataStore> cacheDataStoreProvider;

            private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;

            private Provider<CacheEntityDao> cacheEntityDaoProvider;

            private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;

            private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;

            private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;

            private Provider<CommonDataRepository> commonDataRepositoryProvider;

            private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;

            private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;

            private MembersInjector<ConfirmFragment> confirmFragmentMembersInjector;

            private Provider<ConfirmPresenter> confirmPresenterProvider;

            private MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;

            private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

            private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

            private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;

            private MembersInjector<MeetActivity> meetActivityMembersInjector;

            private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;

            private Provider<MomentEntityMapper> momentEntityMapperProvider;

            private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;

            private final MeetActivityModule meetActivityModule;

            private Provider<CommonRepository> provideCommonRepositoryProvider;

            private Provider<DatabaseHelper> provideDatabaseHelperProvider;

            private Provider<Handler> provideHandlerProvider;

            private Provider<IPlatoImageLoader> provideImageLoaderProvider;

            private Provider<MeetActivity> provideMeet2ActivityProvider;

            private Provider<MeetSocketClient> provideMeetSocketClientProvider;

            private Provider<UserRepository> provideUserRepositoryProvider;

            private MembersInjector<RecommendUserEntityDao> recommendUserEntityDaoMembersInjector;

            private Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;

            private MembersInjector<RecommendUserEntityMapper> recommendUserEntityMapperMembersInjector;

            private Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider;

            private final RepositoryModule repositoryModule;

            private MembersInjector<SeekFragment> seekFragmentMembersInjector;

            private MembersInjector<SeekPresenter> seekPresenterMembersInjector;

            private Provider<SeekPresenter> seekPresenterProvider;

            private Provider<SyncInfoMapper> syncInfoMapperProvider;

            private MembersInjector<TimelineEntityMapper> timelineEntityMapperMembersInjector;

            private Provider<TimelineEntityMapper> timelineEntityMapperProvider;

            private MembersInjector<TimelineMomentEntityMapper> timelineMomentEntityMapperMembersInjector;

            private Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider;

            private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

            private Provider<UCloudDataStore> uCloudDataStoreProvider;

            private Provider<UFileEntityMapper> uFileEntityMapperProvider;

            private Provider<UrlInfoMapper> urlInfoMapperProvider;

            private MembersInjector<UserCloudDataStore> userCloudDataStoreMembersInjector;

            private Provider<UserCloudDataStore> userCloudDataStoreProvider;

            private MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;

            private Provider<UserDataRepository> userDataRepositoryProvider;

            private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;

            private Provider<UserEntityDao> userEntityDaoProvider;

            private Provider<UserEntityMapper> userEntityMapperProvider;

            private MembersInjector<UserListEntityDao> userListEntityDaoMembersInjector;

            private Provider<UserListEntityDao> userListEntityDaoProvider;

            private MembersInjector<UserListEntityMapper> userListEntityMapperMembersInjector;

            private Provider<UserListEntityMapper> userListEntityMapperProvider;

            private MembersInjector<UserLocalDataStore> userLocalDataStoreMembersInjector;

            private Provider<UserLocalDataStore> userLocalDataStoreProvider;

            private MembersInjector<UserMapper> userMapperMembersInjector;

            private Provider<UserMapper> userMapperProvider;

            private MembersInjector<UserModelMapper> userModelMapperMembersInjector;

            private Provider<UserModelMapper> userModelMapperProvider;

            private MembersInjector<UserRelationshipEntityDao> userRelationshipEntityDaoMembersInjector;

            private Provider<UserRelationshipEntityDao> userRelationshipEntityDaoProvider;

            /**
             * All three modules are checked for null before initialize() runs, so a missing module
             * fails at construction rather than on first injection.
             */
            private MeetComponentImpl(ActivityModule activityModule, MeetActivityModule meetActivityModule, RepositoryModule repositoryModule) {
                this.activityModule = Preconditions.checkNotNull(activityModule);
                this.meetActivityModule = Preconditions.checkNotNull(meetActivityModule);
                this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
                initialize();
            }

        }
    }

}
