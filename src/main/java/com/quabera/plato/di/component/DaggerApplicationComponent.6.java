package com.quabera.plato.di.component;

import android.app.Activity;
import android.content.Context;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.CacheEntityDao_Factory;
import com.quabera.plato.data.database.dao.CacheEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentEventEntityDao;
import com.quabera.plato.data.database.dao.MomentEventEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentEventEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserListEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserListEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_MembersInjector;
import com.quabera.plato.data.entity.mapper.GenderMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginTypeMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentEventMapper;
import com.quabera.plato.data.entity.mapper.MomentEventMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.entity.mapper.MomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper_Factory;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.SignInInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.TimelineMapper_Factory;
import com.quabera.plato.data.entity.mapper.TimelineMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper_Factory;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UserRelationshipMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTagMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTypeMapper_Factory;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RechargeItemMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.SettingMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserRelationshipEntityMapper_Factory;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository_Factory;
import com.quabera.plato.data.repository.CommonDataRepository_MembersInjector;
import com.quabera.plato.data.repository.SettingDataRepository_Factory;
import com.quabera.plato.data.repository.SettingDataRepository_MembersInjector;
import com.quabera.plato.data.repository.TimelineDataRepository_Factory;
import com.quabera.plato.data.repository.TimelineDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserDataRepository_Factory;
import com.quabera.plato.data.repository.UserDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.CacheDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CacheDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_MembersInjector;
import com.quabera.plato.data.util.ucloud.UCloudHelper_Factory;
import com.quabera.plato.di.module.ActivityModule_ProvideActivityFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideImageLoaderFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideLocationHelperFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideCommonRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideSettingRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideTimelineRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase_Factory;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_Factory;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase_Factory;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase_MembersInjector;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.domain.repository.SettingRepository;
import com.quabera.plato.domain.repository.TimelineRepository;
import com.quabera.plato.domain.repository.UserRepository;
import com.quabera.plato.model.mapper.UrlInfoModelMapper;
import com.quabera.plato.model.mapper.UrlInfoModelMapper_Factory;
import com.quabera.plato.presenter.MainPresenter;
import com.quabera.plato.presenter.MainPresenter_Factory;
import com.quabera.plato.presenter.MainPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter_Factory;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter_MembersInjector;
import com.quabera.plato.util.ILocationHelper;
import com.quabera.plato.util.MomentUtils_Factory;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component of the object graph. The application-wide providers declared below are handed by
 * reference into the nested user and activity components. Anything the nested components read from
 * here must therefore be assigned before their initialize() runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Network service for common endpoints. It is shared by the cloud data stores built in the
   * activity component.
   */
  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<ILocalInfo> provideLocalInfoProvider;

  private Provider<UserService> provideUserServiceProvider;

  /**
   * Two schedulers are passed to every use case, the UI one first and the worker one second.
   * Swapping the two arguments still compiles, because both have type Scheduler.
   */
  private Provider<Scheduler> provideWorkerSchedulerProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  /**
   * Handed to MainActivity under the name "recorder", although its type is IReporter.
   */
  private Provider<IReporter> provideRecorderProvider;

  private Provider<PayService> providePayServiceProvider;

  private Provider<IPlatoContext> providePlatoContextProvider;

  private Provider<MomentService> provideMomentServiceProvider;

  /**
   * Application-level Context. It is used for the database helper and the location helper, so
   * neither of them holds the Activity.
   */
  private Provider<Context> provideContextProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  /**
   * Child component whose lifetime follows the signed-in user. Its user context and chat helper
   * are shared by every activity component created inside it.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * The user context is read by the setting, user and timeline repositories, by MomentMapper and
     * by MainPresenter. Each of them sees the user context of the enclosing UserComponentImpl, not
     * a copy of its own.
     */
    private Provider<IUserContext> provideUserContextProvider;
    private Provider<IChatHelper> provideChatHelperProvider;

    /**
     * Activity-lifetime component for MainActivity. It builds the whole repository, mapper and DAO
     * graph on top of the user and application providers.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent {
      private Provider<IPlatoImageLoader> provideImageLoaderProvider;

      private Provider<DatabaseHelper> provideDatabaseHelperProvider;

      private Provider<CommonRepository> provideCommonRepositoryProvider;

      private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;

      private Provider<CacheEntityDao> cacheEntityDaoProvider;

      private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;

      private Provider<CacheDataStore> cacheDataStoreProvider;

      private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;

      private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;

      private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;

      private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;

      private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;

      private Provider<CommonDataRepository> commonDataRepositoryProvider;

      private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

      private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;

      private Provider<Activity> provideActivityProvider;

      private MembersInjector<MomentBackendServicePresenter> momentBackendServicePresenterMembersInjector;

      private Provider<MomentBackendServicePresenter> momentBackendServicePresenterProvider;

      private MembersInjector<SettingCloudDataStore> settingCloudDataStoreMembersInjector;

      private Provider<SettingRepository> provideSettingRepositoryProvider;

      private MembersInjector<GetSignInInfoUseCase> getSignInInfoUseCaseMembersInjector;

      private Provider<GetSignInInfoUseCase> getSignInInfoUseCaseProvider;

      private MembersInjector<CheckClipboardUseCase> checkClipboardUseCaseMembersInjector;

      private Provider<CheckClipboardUseCase> checkClipboardUseCaseProvider;

      private Provider<SignInUseCase> signInUseCaseProvider;

      private Provider<ILocationHelper> provideLocationHelperProvider;

      private MembersInjector<MainPresenter> mainPresenterMembersInjector;

      private Provider<MainPresenter> mainPresenterProvider;

      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<RecommendUserEntityMapper> recommendUserEntityMapperMembersInjector;

      private Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider;

      private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;

      private Provider<MomentEntityMapper> momentEntityMapperProvider;

      private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;

      private MembersInjector<RecommendUserEntityDao> recommendUserEntityDaoMembersInjector;

      private Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;

      private Provider<UserRepository> provideUserRepositoryProvider;

      private MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector;

      private Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;

      private MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector;

      private Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;

      private MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;

      private Provider<MomentEntityDao> momentEntityDaoProvider;

      private MembersInjector<MomentEventEntityDao> momentEventEntityDaoMembersInjector;

      private Provider<MomentEventEntityDao> momentEventEntityDaoProvider;

      private MembersInjector<MomentMapper> momentMapperMembersInjector;

      private Provider<MomentMapper> momentMapperProvider;

      private Provider<MomentEventMapper> momentEventMapperProvider;

      private MembersInjector<RecommendUserMapper> recommendUserMapperMembersInjector;

      private Provider<RecommendUserMapper> recommendUserMapperProvider;

      private Provider<TimelineRepository> provideTimelineRepositoryProvider;

      /**
       * Wires every provider of this component. Each create() call captures the provider objects
       * as they stand at the time of the call. A provider used as an argument must therefore
       * already be assigned above that line, or a null gets captured and fails only later, at
       * get() time. Keep this dependency order when adding or moving bindings.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Wrapped in DoubleCheck, so one image loader is created lazily and then reused for the
        // life of this activity component. The same holds for the database helper and the Activity
        // below.
        this.provideImageLoaderProvider = DoubleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(activityModule));

        // There is a single DatabaseHelper per activity component. Every DAO below receives this
        // same provider, so all of them share one helper instance.
        this.provideDatabaseHelperProvider = DoubleCheck.provider(ActivityModule_ProvideDatabaseHelperFactory
            .create(activityModule, DaggerApplicationComponent.this.provideContextProvider, DaggerApplicationComponent.this.providePlatoContextProvider));

        // noOp members injector: SyncInfoMapper has no injected fields. Every get() still builds a
        // new instance, because the provider is not scoped.
        this.syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.<SyncInfoMapper>noOp());

        // The argument order must match the declared order of the injector's parameters: user
        // service, common service, local info, then the sync mapper. Types alone do not catch a
        // swap between two providers of the same type.
        this.commonCloudDataStoreMembersInjector = CommonCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
            DaggerApplicationComponent.this.provideCommonServiceProvider, DaggerApplicationComponent.this.provideLocalInfoProvider, syncInfoMapperProvider);

        // Unscoped. Each CommonDataRepository that gets built receives its own fresh cloud data
        // store.
        this.commonCloudDataStoreProvider = CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);

        this.commonLocalDataStoreMembersInjector = CommonLocalDataStore_MembersInjector.create(DaggerApplicationComponent.this.providePlatoContextProvider);

        this.commonLocalDataStoreProvider = CommonLocalDataStore_Factory.create(commonLocalDataStoreMembersInjector);

        this.urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.<UrlInfoMapper>noOp());

        // The repository depends on the cloud store, the local store and the URL mapper. All three
        // providers must be assigned above this line.
        this.commonDataRepositoryMembersInjector = CommonDataRepository_MembersInjector.create(commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);

        this.commonDataRepositoryProvider = CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);

        // The module method adapts the concrete CommonDataRepository to the CommonRepository
        // interface. It is not scoped, so each use case below gets a separate repository instance.
        this.provideCommonRepositoryProvider = RepositoryModule_ProvideCommonRepositoryFactory.create(repositoryModule, commonDataRepositoryProvider);

        // The use case receives the UI scheduler first and the worker scheduler second. The same
        // order holds for every use case injector in this method.
        this.logMessageToServerUseCaseMembersInjector = LogMessageToServerUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.logMessageToServerUseCaseProvider = LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

        // Scoped, so the presenter below sees the same Activity on every get() within this
        // component.
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));

        // Only the Activity is injected here. The presenter has no repository or use-case
        // dependencies in this graph.
        this.momentBackendServicePresenterMembersInjector = MomentBackendServicePresenter_MembersInjector.create(provideActivityProvider);

        this.momentBackendServicePresenterProvider = MomentBackendServicePresenter_Factory.create(momentBackendServicePresenterMembersInjector);

        this.syncInfoUseCaseMembersInjector = SyncInfoUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider, DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
            provideCommonRepositoryProvider);

        this.syncInfoUseCaseProvider = SyncInfoUseCase_Factory.create(syncInfoUseCaseMembersInjector);

        // SettingMapper_Factory.create() is called inline because the mapper has no dependencies
        // of its own and is not reused elsewhere in this method.
        this.settingCloudDataStoreMembersInjector = SettingCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider, DaggerApplicationComponent.this.providePayServiceProvider,
            DaggerApplicationComponent.this.provideLocalInfoProvider, SettingMapper_Factory.create());

        this.settingCloudDataStoreProvider = SettingCloudDataStore_Factory.create(settingCloudDataStoreMembersInjector);

        // This is the first binding that reaches up into the user component. Settings data depends
        // on the current user context, which is why this graph lives under UserComponent.
        this.settingDataRepositoryMembersInjector = SettingDataRepository_MembersInjector.create(settingCloudDataStoreProvider, SignInInfoMapper_Factory.create(), RechargeItemMapper_Factory.create(),
            UserComponentImpl.this.provideUserContextProvider);

        this.settingDataRepositoryProvider = SettingDataRepository_Factory.create(settingDataRepositoryMembersInjector);

        // Shared by GetSignInInfoUseCase and SignInUseCase. It is unscoped, though, so each of
        // them ends up with a distinct repository instance.
        this.provideSettingRepositoryProvider = RepositoryModule_ProvideSettingRepositoryFactory.create(repositoryModule, settingDataRepositoryProvider);

        this.getSignInInfoUseCaseMembersInjector = GetSignInInfoUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideSettingRepositoryProvider);

        this.getSignInInfoUseCaseProvider = GetSignInInfoUseCase_Factory.create(getSignInInfoUseCaseMembersInjector);

        this.updateLocationUseCaseMembersInjector = UpdateLocationUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.updateLocationUseCaseProvider = UpdateLocationUseCase_Factory.create(updateLocationUseCaseMembersInjector);

        this.checkClipboardUseCaseMembersInjector = CheckClipboardUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.checkClipboardUseCaseProvider = CheckClipboardUseCase_Factory.create(checkClipboardUseCaseMembersInjector);

        this.signInUseCaseMembersInjector = SignInUseCase_MembersInjector.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
            DaggerApplicationComponent.this.provideWorkerSchedulerProvider, provideSettingRepositoryProvider);

        this.signInUseCaseProvider = SignInUseCase_Factory.create(signInUseCaseMembersInjector);

        this.urlInfoModelMapperProvider = UrlInfoModelMapper_Factory.create(MembersInjectors.<UrlInfoModelMapper>noOp());

        // Not wrapped in DoubleCheck. Every get() asks the module for a location helper, and the
        // helper receives the application Context rather than the Activity.
        this.provideLocationHelperProvider =
        		ActivityModule_ProvideLocationHelperFactory.create(activityModule, DaggerApplicationComponent.this.provideContextProvider);

        // MainPresenter depends on eleven providers. The parameter order must follow its members
        // injector exactly. Several arguments share a type family, so a misplaced argument may
        // still compile.
        this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(momentBackendServicePresenterProvider, syncInfoUseCaseProvider,
            getSignInInfoUseCaseProvider, updateLocationUseCaseProvider, checkClipboardUseCaseProvider, signInUseCaseProvider, urlInfoModelMapperProvider,
            UserComponentImpl.this.provideUserContextProvider, provideLocationHelperProvider, MomentUtils_Factory.create(), UserComponentImpl.this.provideChatHelperProvider);

        this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

        // The activity receives providers for the database helper, the logging use case, the
        // reporter, the presenter and the image loader. This injector has to be the last thing
        // built on the MainActivity path, because it reads everything assigned above it.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, DaggerApplicationComponent.this.provideRecorderProvider,
            mainPresenterProvider, provideImageLoaderProvider);

        // From here on, the bindings build the user and timeline repositories. They are not
        // reached by the MainActivity injector above, so they are wired after it.
        this.userEntityMapperProvider = UserEntityMapper_Factory.create(MembersInjectors.noOp(), UserRelationshipEntityMapper_Factory.create());

        // The relationship DAO needs only the database helper. It is a leaf of the DAO graph and
        // must come before the user DAO, which depends on it.
        this.userRelationshipEntityDaoMembersInjector = UserRelationshipEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.userRelationshipEntityDaoProvider = UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);

        // UserEntityDao needs the relationship DAO provider assigned just above. The user list,
        // recommend user and moment DAOs all depend on it in turn.
        this.userEntityDaoMembersInjector = UserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);

        this.userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);

        // DAO chain order: relationship DAO, then user DAO, then user list DAO. Reordering these
        // three lines would capture a null provider.
        this.userListEntityDaoMembersInjector = UserListEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.userListEntityDaoProvider = UserListEntityDao_Factory.create(userListEntityDaoMembersInjector);

        // The list mapper combines the list DAO with the user entity mapper, so both must exist
        // before this line.
        this.userListEntityMapperMembersInjector = UserListEntityMapper_MembersInjector.create(userListEntityDaoProvider, userEntityMapperProvider);

        this.userListEntityMapperProvider = UserListEntityMapper_Factory.create(userListEntityMapperMembersInjector);

        this.recommendUserEntityMapperMembersInjector = RecommendUserEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.recommendUserEntityMapperProvider = RecommendUserEntityMapper_Factory.create(recommendUserEntityMapperMembersInjector);

        this.momentEntityMapperMembersInjector = MomentEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.momentEntityMapperProvider = MomentEntityMapper_Factory.create(momentEntityMapperMembersInjector);

        // The timeline moment mapper wraps the moment entity mapper, which in turn wraps the user
        // entity mapper. The three are built in that order.
        this.timelineMomentEntityMapperMembersInjector = TimelineMomentEntityMapper_MembersInjector.create(momentEntityMapperProvider);

        this.timelineMomentEntityMapperProvider = TimelineMomentEntityMapper_Factory.create(timelineMomentEntityMapperMembersInjector);

        this.momentEventEntityMapperProvider = MomentEventEntityMapper_Factory.create(MembersInjectors.<MomentEventEntityMapper>noOp());

        // The timeline mapper collects the moment, event and recommend-user entity mappers. All
        // three must be assigned above this line.
        this.timelineEntityMapperMembersInjector = TimelineEntityMapper_MembersInjector.create(timelineMomentEntityMapperProvider, momentEventEntityMapperProvider, recommendUserEntityMapperProvider);

        this.timelineEntityMapperProvider = TimelineEntityMapper_Factory.create(timelineEntityMapperMembersInjector);

        // The user cloud store also takes the moment service and the timeline mapper. That is why
        // it is wired only after the entire entity-mapper chain.
        this.userCloudDataStoreMembersInjector = UserCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideUserServiceProvider,
            DaggerApplicationComponent.this.provideMomentServiceProvider, userEntityMapperProvider, userListEntityMapperProvider, recommendUserEntityMapperProvider, timelineEntityMapperProvider);

        this.userCloudDataStoreProvider = UserCloudDataStore_Factory.create(userCloudDataStoreMembersInjector);

        // This DAO reuses the same user DAO provider as the list DAO. Both therefore depend on the
        // shared DatabaseHelper through one path.
        this.recommendUserEntityDaoMembersInjector = RecommendUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.recommendUserEntityDaoProvider = RecommendUserEntityDao_Factory.create(recommendUserEntityDaoMembersInjector);

        this.userLocalDataStoreMembersInjector = UserLocalDataStore_MembersInjector.create(userEntityDaoProvider, userRelationshipEntityDaoProvider, userListEntityDaoProvider,
            recommendUserEntityDaoProvider);

        this.userLocalDataStoreProvider = UserLocalDataStore_Factory.create(userLocalDataStoreMembersInjector);

        // The UCloud helper is created inline with no dependencies, and it is paired with the rich
        // moment service from the root component.
        this.uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(), DaggerApplicationComponent.this.provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        // The cache DAO and cache store are shared by the user repository and the timeline
        // repository below. They are built once here, as providers only; each get() still creates
        // new instances.
        this.cacheEntityDaoMembersInjector = CacheEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.cacheEntityDaoProvider = CacheEntityDao_Factory.create(cacheEntityDaoMembersInjector);

        this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector.create(cacheEntityDaoProvider);

        this.cacheDataStoreProvider = CacheDataStore_Factory.create(cacheDataStoreMembersInjector);

        // The five small enum-style mappers are created inline. UserMapper is the root of the
        // domain-side mapper chain used by MomentMapper and RecommendUserMapper.
        this.userMapperMembersInjector = UserMapper_MembersInjector.create(UserRelationshipMapper_Factory.create(), UserTypeMapper_Factory.create(), UserTagMapper_Factory.create(),
            GenderMapper_Factory.create(), LoginTypeMapper_Factory.create());

        this.userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);

        this.uFileEntityMapperProvider = UFileEntityMapper_Factory.create(MembersInjectors.<UFileEntityMapper>noOp());

        // The user repository gathers the cloud, local, UCloud and cache stores, two mappers and
        // the user context. Every one of these providers has to be assigned before this call.
        this.userDataRepositoryMembersInjector = UserDataRepository_MembersInjector.create(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, cacheDataStoreProvider,
            userMapperProvider, uFileEntityMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.userDataRepositoryProvider = UserDataRepository_Factory.create(userDataRepositoryMembersInjector);

        // Adapts UserDataRepository to the UserRepository interface. Like the other repository
        // bindings, it is unscoped.
        this.provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, userDataRepositoryProvider);

        this.timelineCloudDataStoreMembersInjector = TimelineCloudDataStore_MembersInjector.create(DaggerApplicationComponent.this.provideMomentServiceProvider, timelineEntityMapperProvider);

        this.timelineCloudDataStoreProvider = TimelineCloudDataStore_Factory.create(timelineCloudDataStoreMembersInjector);

        this.simpleUserEntityDaoMembersInjector = SimpleUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.simpleUserEntityDaoProvider = SimpleUserEntityDao_Factory.create(simpleUserEntityDaoMembersInjector);

        // The comment DAO depends on the simple user DAO, which must be assigned first.
        this.momentCommentEntityDaoMembersInjector = MomentCommentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, simpleUserEntityDaoProvider);

        this.momentCommentEntityDaoProvider = MomentCommentEntityDao_Factory.create(momentCommentEntityDaoMembersInjector);

        this.momentLikeUserEntityDaoMembersInjector = MomentLikeUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.momentLikeUserEntityDaoProvider = MomentLikeUserEntityDao_Factory.create(momentLikeUserEntityDaoMembersInjector);

        // The moment DAO depends on the comment DAO, the like-user DAO and the user DAO. This is
        // the deepest point of the DAO chain, so it comes after all three of them.
        this.momentEntityDaoMembersInjector = MomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentCommentEntityDaoProvider, momentLikeUserEntityDaoProvider, userEntityDaoProvider);

        this.momentEntityDaoProvider = MomentEntityDao_Factory.create(momentEntityDaoMembersInjector);

        // The timeline moment DAO wraps the moment DAO just built above.
        this.timelineMomentEntityDaoMembersInjector = TimelineMomentEntityDao_MembersInjector.create(provideDatabaseHelperProvider, momentEntityDaoProvider);

        this.timelineMomentEntityDaoProvider = TimelineMomentEntityDao_Factory.create(timelineMomentEntityDaoMembersInjector);

        this.momentEventEntityDaoMembersInjector = MomentEventEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.momentEventEntityDaoProvider = MomentEventEntityDao_Factory.create(momentEventEntityDaoMembersInjector);

        // The timeline local store reuses the recommend-user DAO provider that was also given to
        // the user local store.
        this.timelineLocalDataStoreMembersInjector = TimelineLocalDataStore_MembersInjector.create(timelineMomentEntityDaoProvider, recommendUserEntityDaoProvider, momentEventEntityDaoProvider);

        this.timelineLocalDataStoreProvider = TimelineLocalDataStore_Factory.create(timelineLocalDataStoreMembersInjector);

        // The domain-side moment mapper reads the user context, so how moments map can depend on
        // which user is signed in.
        this.momentMapperMembersInjector = MomentMapper_MembersInjector.create(userMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.momentMapperProvider = MomentMapper_Factory.create(momentMapperMembersInjector);

        this.timelineMomentMapperMembersInjector = TimelineMomentMapper_MembersInjector.create(momentMapperProvider);

        this.timelineMomentMapperProvider = TimelineMomentMapper_Factory.create(timelineMomentMapperMembersInjector);

        this.momentEventMapperProvider = MomentEventMapper_Factory.create(MembersInjectors.<MomentEventMapper>noOp());

        this.recommendUserMapperMembersInjector = RecommendUserMapper_MembersInjector.create(userMapperProvider);

        this.recommendUserMapperProvider = RecommendUserMapper_Factory.create(recommendUserMapperMembersInjector);

        // Same structure as the entity-side timeline mapper above, but built from the domain
        // mappers.
        this.timelineMapperMembersInjector = TimelineMapper_MembersInjector.create(timelineMomentMapperProvider, momentEventMapperProvider, recommendUserMapperProvider);

        this.timelineMapperProvider = TimelineMapper_Factory.create(timelineMapperMembersInjector);

        // The timeline repository shares cacheDataStoreProvider with the user repository. It takes
        // the timeline moment mapper both directly and through the timeline mapper.
        this.timelineDataRepositoryMembersInjector = TimelineDataRepository_MembersInjector.create(timelineCloudDataStoreProvider, timelineLocalDataStoreProvider, cacheDataStoreProvider, timelineMapperProvider,
            timelineMomentMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.timelineDataRepositoryProvider = TimelineDataRepository_Factory.create(timelineDataRepositoryMembersInjector);

        // Last binding in this method. It depends on everything built after the MainActivity
        // injector.
        this.provideTimelineRepositoryProvider = RepositoryModule_ProvideTimelineRepositoryFactory.create(repositoryModule, timelineDataRepositoryProvider);
      }
    }
  }
}
