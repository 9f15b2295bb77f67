package com.quabera.plato.di.component;
import android.content.Context;
import android.os.Handler;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.CacheEntityDao_Factory;
import com.quabera.plato.data.database.dao.CacheEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.database.dao.UserEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserListEntityDao;
import com.quabera.plato.data.database.dao.UserListEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserListEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_MembersInjector;
import com.quabera.plato.data.entity.mapper.GenderMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginTypeMapper_Factory;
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
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserRelationshipEntityMapper_Factory;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository_Factory;
import com.quabera.plato.data.repository.CommonDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserDataRepository;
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
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_MembersInjector;
import com.quabera.plato.data.util.ucloud.UCloudHelper_Factory;
import com.quabera.plato.di.module.ActivityModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideHandlerFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideImageLoaderFactory;
import com.quabera.plato.di.module.MeetActivityModule_ProvideMeet2ActivityFactory;
import com.quabera.plato.di.module.MeetActivityModule_ProvideMeetSocketClientFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideCommonRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_Factory;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_MembersInjector;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.domain.repository.UserRepository;
import com.quabera.plato.model.mapper.UserModelMapper_Factory;
import com.quabera.plato.model.mapper.UserModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.UserRelationshipModelMapper_Factory;
import com.quabera.plato.model.mapper.UserTagModelMapper_Factory;
import com.quabera.plato.presenter.meet.ConfirmPresenter;
import com.quabera.plato.presenter.meet.ConfirmPresenter_Factory;
import com.quabera.plato.presenter.meet.SeekPresenter;
import com.quabera.plato.presenter.meet.SeekPresenter_Factory;
import com.quabera.plato.presenter.meet.SeekPresenter_MembersInjector;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.net.MeetSocketClient;
import com.quabera.plato.view.activity.meet.ConfirmFragment;
import com.quabera.plato.view.activity.meet.ConfirmFragment_MembersInjector;
import com.quabera.plato.view.activity.meet.MeetActivity;
import com.quabera.plato.view.activity.meet.MeetActivity_MembersInjector;
import com.quabera.plato.view.activity.meet.SeekFragment;
import com.quabera.plato.view.activity.meet.SeekFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Component graph for the application scope. The Provider fields here are shared by the nested
 * UserComponentImpl and MeetComponentImpl, so a child component reuses the same context, services,
 * local info, plato context and both schedulers rather than building its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;
  private Provider<CommonService> provideCommonServiceProvider;
  private Provider<UserService> provideUserServiceProvider;
  private Provider<MomentService> provideMomentServiceProvider;
  private Provider<RichMomentService> provideRichMomentServiceProvider;
  private Provider<ILocalInfo> provideLocalInfoProvider;
  private Provider<IPlatoContext> providePlatoContextProvider;
  private Provider<Scheduler> provideUiSchedulerProvider;
  private Provider<Scheduler> provideWorkerSchedulerProvider;

  private final class UserComponentImpl implements UserComponent {
    private Provider<IUserContext> provideUserContextProvider;

    private final class MeetComponentImpl implements MeetComponent {
      private Provider<DatabaseHelper> provideDatabaseHelperProvider;

      private Provider<SyncInfoMapper> syncInfoMapperProvider;

      private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;

      private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;

      private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;

      private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;

      private Provider<UrlInfoMapper> urlInfoMapperProvider;

      private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;

      private Provider<CommonDataRepository> commonDataRepositoryProvider;

      private Provider<CommonRepository> provideCommonRepositoryProvider;

      private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

      private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;

      private Provider<MeetSocketClient> provideMeetSocketClientProvider;

      private Provider<MeetActivity> provideMeet2ActivityProvider;

      private MembersInjector<MeetActivity> meetActivityMembersInjector;

      private Provider<UserEntityMapper> userEntityMapperProvider;

      private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;

      private Provider<UserEntityDao> userEntityDaoProvider;

      private MembersInjector<UserListEntityDao> userListEntityDaoMembersInjector;

      private Provider<UserListEntityDao> userListEntityDaoProvider;

      private MembersInjector<UserListEntityMapper> userListEntityMapperMembersInjector;

      private Provider<UserListEntityMapper> userListEntityMapperProvider;

      private MembersInjector<RecommendUserEntityMapper> recommendUserEntityMapperMembersInjector;

      private Provider<RecommendUserEntityMapper> recommendUserEntityMapperProvider;

      private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;

      private Provider<MomentEntityMapper> momentEntityMapperProvider;

      private MembersInjector<TimelineMomentEntityMapper> timelineMomentEntityMapperMembersInjector;

      private Provider<TimelineMomentEntityMapper> timelineMomentEntityMapperProvider;

      private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;

      private MembersInjector<TimelineEntityMapper> timelineEntityMapperMembersInjector;

      private Provider<TimelineEntityMapper> timelineEntityMapperProvider;

      private MembersInjector<UserCloudDataStore> userCloudDataStoreMembersInjector;

      private Provider<UserCloudDataStore> userCloudDataStoreProvider;

      private MembersInjector<RecommendUserEntityDao> recommendUserEntityDaoMembersInjector;

      private Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;

      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;

      private Provider<CacheEntityDao> cacheEntityDaoProvider;

      private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;

      private Provider<CacheDataStore> cacheDataStoreProvider;

      private Provider<UFileEntityMapper> uFileEntityMapperProvider;

      private MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;

      private Provider<UserDataRepository> userDataRepositoryProvider;

      private Provider<UserRepository> provideUserRepositoryProvider;

      private MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;

      private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

      private MembersInjector<SeekPresenter> seekPresenterMembersInjector;

      private Provider<SeekPresenter> seekPresenterProvider;

      private Provider<IPlatoImageLoader> provideImageLoaderProvider;

      private MembersInjector<SeekFragment> seekFragmentMembersInjector;

      private Provider<Handler> provideHandlerProvider;

      private Provider<ConfirmPresenter> confirmPresenterProvider;

      private MembersInjector<ConfirmFragment> confirmFragmentMembersInjector;

      /**
       * Builds the provider graph for the meet screens. Each provider must be assigned before any
       * later create() call that takes it as an argument, because create() receives the field's
       * current value; moving a line above the dependencies it reads passes null into that
       * factory. For example, userEntityDaoMembersInjector at 286 needs
       * userRelationshipEntityDaoProvider from 284, and userListEntityDaoMembersInjector at 290
       * needs userEntityDaoProvider from 288.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {

        // Wrapped in DoubleCheck, so one DatabaseHelper is created lazily on first get() and then
        // returned for the life of this MeetComponentImpl. Every DAO below reads this same
        // provider, so all of them share one helper; replacing the wrapper with the bare factory
        // would give each DAO its own helper.
        this.provideDatabaseHelperProvider = DoubleCheck.provider(ActivityModule_ProvideDatabaseHelperFactory.create(activityModule, provideContextProvider, providePlatoContextProvider));

        // A no-op members injector means this type gets no field injection, only construction. The
        // factory is not scoped, so each get() yields a new instance.
        this.syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.<SyncInfoMapper>noOp());

        this.commonCloudDataStoreMembersInjector = CommonCloudDataStore_MembersInjector.create(provideUserServiceProvider, provideCommonServiceProvider, provideLocalInfoProvider, syncInfoMapperProvider);

        // Unscoped: every get() builds a new CommonCloudDataStore and runs the members injector on
        // it. Only providers passed through DoubleCheck.provider are cached within this component.
        this.commonCloudDataStoreProvider = CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);

        this.commonLocalDataStoreMembersInjector = CommonLocalDataStore_MembersInjector.create(providePlatoContextProvider);

        this.commonLocalDataStoreProvider = CommonLocalDataStore_Factory.create(commonLocalDataStoreMembersInjector);
        this.urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.<UrlInfoMapper>noOp());

        this.commonDataRepositoryMembersInjector = CommonDataRepository_MembersInjector.create(commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);

        this.commonDataRepositoryProvider = CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);

        // The module method binds the CommonRepository interface to the concrete
        // CommonDataRepository, so consumers depend on the interface while the graph supplies this
        // implementation.
        this.provideCommonRepositoryProvider = RepositoryModule_ProvideCommonRepositoryFactory.create(repositoryModule, commonDataRepositoryProvider);

        // Use cases take both the UI scheduler and the worker scheduler from the parent component,
        // so every use case built here shares the same two scheduler instances.
        this.logMessageToServerUseCaseMembersInjector = LogMessageToServerUseCase_MembersInjector.create(provideUiSchedulerProvider, provideWorkerSchedulerProvider, provideCommonRepositoryProvider);

        this.logMessageToServerUseCaseProvider = LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

        // Scoped with DoubleCheck, so MeetActivity, SeekPresenter and ConfirmPresenter all receive
        // the same MeetSocketClient within one MeetComponentImpl. Dropping the scope would give
        // each consumer a separate client.
        this.provideMeetSocketClientProvider = DoubleCheck.provider(MeetActivityModule_ProvideMeetSocketClientFactory.create(meetActivityModule));

        // Scoped so SeekFragment gets the one MeetActivity instance held by meetActivityModule,
        // not a fresh lookup on each injection.
        this.provideMeet2ActivityProvider = DoubleCheck.provider(MeetActivityModule_ProvideMeet2ActivityFactory.create(meetActivityModule));

        this.meetActivityMembersInjector = MeetActivity_MembersInjector.create(provideDatabaseHelperProvider, logMessageToServerUseCaseProvider, provideMeetSocketClientProvider);

        // UserRelationshipEntityMapper_Factory.create() takes no arguments, so it is built inline
        // rather than kept in a field. UserEntityMapper gets no field injection because of the
        // noOp injector.
        this.userEntityMapperProvider = UserEntityMapper_Factory.create(MembersInjectors.<UserEntityMapper>noOp(), UserRelationshipEntityMapper_Factory.create());

        // The relationship DAO depends only on the database helper, so it must exist before the
        // user DAO, which takes it as a dependency at 286.
        this.userRelationshipEntityDaoMembersInjector = UserRelationshipEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.userRelationshipEntityDaoProvider = UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);

        this.userEntityDaoMembersInjector = UserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);

        this.userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);

        // Dependency chain here: user list DAO needs the user DAO, which needs the relationship
        // DAO. All three share the single scoped DatabaseHelper from 251.
        this.userListEntityDaoMembersInjector = UserListEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.userListEntityDaoProvider = UserListEntityDao_Factory.create(userListEntityDaoMembersInjector);

        this.userListEntityMapperMembersInjector = UserListEntityMapper_MembersInjector.create(userListEntityDaoProvider, userEntityMapperProvider);

        this.userListEntityMapperProvider = UserListEntityMapper_Factory.create(userListEntityMapperMembersInjector);

        this.recommendUserEntityMapperMembersInjector = RecommendUserEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.recommendUserEntityMapperProvider = RecommendUserEntityMapper_Factory.create(recommendUserEntityMapperMembersInjector);

        this.momentEntityMapperMembersInjector = MomentEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.momentEntityMapperProvider = MomentEntityMapper_Factory.create(momentEntityMapperMembersInjector);

        // Mapper chain: TimelineEntityMapper needs TimelineMomentEntityMapper, which needs
        // MomentEntityMapper, which needs UserEntityMapper. That is why these lines run in this
        // order.
        this.timelineMomentEntityMapperMembersInjector = TimelineMomentEntityMapper_MembersInjector.create(momentEntityMapperProvider);

        this.timelineMomentEntityMapperProvider = TimelineMomentEntityMapper_Factory.create(timelineMomentEntityMapperMembersInjector);
        this.momentEventEntityMapperProvider = MomentEventEntityMapper_Factory.create(MembersInjectors.<MomentEventEntityMapper>noOp());

        this.timelineEntityMapperMembersInjector = TimelineEntityMapper_MembersInjector.create(timelineMomentEntityMapperProvider, momentEventEntityMapperProvider, recommendUserEntityMapperProvider);

        this.timelineEntityMapperProvider = TimelineEntityMapper_Factory.create(timelineEntityMapperMembersInjector);

        // UserCloudDataStore pulls in the user and moment services from the parent along with four
        // mappers. All four mapper providers must already be assigned at this point.
        this.userCloudDataStoreMembersInjector = UserCloudDataStore_MembersInjector.create(provideUserServiceProvider, provideMomentServiceProvider, userEntityMapperProvider, userListEntityMapperProvider, recommendUserEntityMapperProvider, timelineEntityMapperProvider);

        this.userCloudDataStoreProvider = UserCloudDataStore_Factory.create(userCloudDataStoreMembersInjector);

        this.recommendUserEntityDaoMembersInjector = RecommendUserEntityDao_MembersInjector.create(provideDatabaseHelperProvider, userEntityDaoProvider);

        this.recommendUserEntityDaoProvider = RecommendUserEntityDao_Factory.create(recommendUserEntityDaoMembersInjector);

        // userLocalDataStoreMembersInjector and userLocalDataStoreProvider are assigned here
        // without fields declared in the lines shown for this class. Their value feeds
        // UserDataRepository at 344, so this must run before that line.
        this.userLocalDataStoreMembersInjector = UserLocalDataStore_MembersInjector.create(userEntityDaoProvider, userRelationshipEntityDaoProvider, userListEntityDaoProvider, recommendUserEntityDaoProvider);

        this.userLocalDataStoreProvider = UserLocalDataStore_Factory.create(userLocalDataStoreMembersInjector);

        // UCloudHelper_Factory.create() takes no dependencies and is unscoped, so each
        // UCloudDataStore injection gets a new helper.
        this.uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector.create(UCloudHelper_Factory.create(), provideRichMomentServiceProvider);

        this.uCloudDataStoreProvider = UCloudDataStore_Factory.create(uCloudDataStoreMembersInjector);

        this.cacheEntityDaoMembersInjector = CacheEntityDao_MembersInjector.create(provideDatabaseHelperProvider);

        this.cacheEntityDaoProvider = CacheEntityDao_Factory.create(cacheEntityDaoMembersInjector);

        this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector.create(cacheEntityDaoProvider);

        this.cacheDataStoreProvider = CacheDataStore_Factory.create(cacheDataStoreMembersInjector);

        // The five small mappers have argument-less factories, so they are passed inline.
        // userMapperMembersInjector and userMapperProvider are used at 344 and must be set before
        // it.
        this.userMapperMembersInjector = UserMapper_MembersInjector.create(UserRelationshipMapper_Factory.create(), UserTypeMapper_Factory.create(), UserTagMapper_Factory.create(), GenderMapper_Factory.create(), LoginTypeMapper_Factory.create());

        this.userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);
        this.uFileEntityMapperProvider = UFileEntityMapper_Factory.create(MembersInjectors.<UFileEntityMapper>noOp());

        // The user context comes from the enclosing UserComponentImpl, reached through
        // UserComponentImpl.this. As a result, a repository built here is tied to the user scope
        // that owns this meet component.
        this.userDataRepositoryMembersInjector = UserDataRepository_MembersInjector.create(userCloudDataStoreProvider, userLocalDataStoreProvider, uCloudDataStoreProvider, cacheDataStoreProvider, userMapperProvider, uFileEntityMapperProvider, UserComponentImpl.this.provideUserContextProvider);

        this.userDataRepositoryProvider = UserDataRepository_Factory.create(userDataRepositoryMembersInjector);

        // Binds the UserRepository interface to UserDataRepository. The binding is unscoped, so
        // every GetCurrentUserUseCase injection builds a new repository along with its whole
        // data-store subtree.
        this.provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, userDataRepositoryProvider);

        this.getCurrentUserUseCaseMembersInjector = GetCurrentUserUseCase_MembersInjector.create(provideUiSchedulerProvider, provideWorkerSchedulerProvider, provideUserRepositoryProvider);

        this.getCurrentUserUseCaseProvider = GetCurrentUserUseCase_Factory.create(getCurrentUserUseCaseMembersInjector);

        // userModelMapperMembersInjector and userModelMapperProvider are consumed by SeekPresenter
        // at 358, so they must be assigned first.
        this.userModelMapperMembersInjector = UserModelMapper_MembersInjector.create(UserRelationshipModelMapper_Factory.create(), UserTagModelMapper_Factory.create());

        this.userModelMapperProvider = UserModelMapper_Factory.create(userModelMapperMembersInjector);

        // SeekPresenter combines the scoped socket client, a new GetCurrentUserUseCase per
        // presenter, the model mapper and the app-wide plato context.
        this.seekPresenterMembersInjector = SeekPresenter_MembersInjector.create(provideMeetSocketClientProvider, getCurrentUserUseCaseProvider, userModelMapperProvider, providePlatoContextProvider);

        this.seekPresenterProvider = SeekPresenter_Factory.create(seekPresenterMembersInjector);

        // Scoped, so every SeekFragment injected from this component shares one image loader.
        this.provideImageLoaderProvider = DoubleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(activityModule));

        this.seekFragmentMembersInjector = SeekFragment_MembersInjector.create(provideMeet2ActivityProvider, seekPresenterProvider, provideImageLoaderProvider);

        // Scoped, so every ConfirmFragment injected from this component shares one Handler from
        // activityModule.
        this.provideHandlerProvider = DoubleCheck.provider(ActivityModule_ProvideHandlerFactory.create(activityModule));

        // ConfirmPresenter is built by its constructor alone, with no members injector. Its only
        // dependency is the shared socket client.
        this.confirmPresenterProvider = ConfirmPresenter_Factory.create(provideMeetSocketClientProvider);

        this.confirmFragmentMembersInjector = ConfirmFragment_MembersInjector.create(provideHandlerProvider, confirmPresenterProvider);
      }
    }
  }
}
