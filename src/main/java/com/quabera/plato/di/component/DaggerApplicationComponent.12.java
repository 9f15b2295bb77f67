package com.quabera.plato.di.component;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.ChatRoomListEntityDao;
import com.quabera.plato.data.database.dao.ChatRoomListEntityDao_Factory;
import com.quabera.plato.data.database.dao.ChatRoomListEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.GroupChatEntityDao;
import com.quabera.plato.data.database.dao.GroupChatEntityDao_Factory;
import com.quabera.plato.data.database.dao.GroupChatEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao_Factory;
import com.quabera.plato.data.database.dao.MemorialDayEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.SincereCardEntityDao_Factory;
import com.quabera.plato.data.database.dao.SincereCardEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserListEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserListEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_MembersInjector;
import com.quabera.plato.data.entity.mapper.ChatRoomListMapper_Factory;
import com.quabera.plato.data.entity.mapper.GenderMapper_Factory;
import com.quabera.plato.data.entity.mapper.GroupChatListMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginTypeMapper_Factory;
import com.quabera.plato.data.entity.mapper.MemoryDayInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.RMMusicMapper_Factory;
import com.quabera.plato.data.entity.mapper.RoomInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.SincereCardMapper_Factory;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserChatInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserChatInfoMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UserMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UserRelationshipMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTagMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTypeMapper_Factory;
import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.ChatRoomListEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.ChatRoomListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.GroupChatListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MemorialDayListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.RoomInfoEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.SincereCardEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserChatInfoEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserChatInfoEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserRelationshipEntityMapper_Factory;
import com.quabera.plato.data.repository.ChatDataRepository;
import com.quabera.plato.data.repository.ChatDataRepository_Factory;
import com.quabera.plato.data.repository.ChatDataRepository_MembersInjector;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository_Factory;
import com.quabera.plato.data.repository.CommonDataRepository_MembersInjector;
import com.quabera.plato.data.repository.RichMomentDataRepository_Factory;
import com.quabera.plato.data.repository.RichMomentDataRepository_MembersInjector;
import com.quabera.plato.data.repository.UserRelationshipDataRepository_Factory;
import com.quabera.plato.data.repository.UserRelationshipDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.ChatCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.ChatLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RichMomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.RichMomentLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.SincereCardDataStore_Factory;
import com.quabera.plato.data.repository.datasource.SincereCardDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore_MembersInjector;
import com.quabera.plato.di.module.ActivityModule_AudioManagerFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideActivityFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideHandlerFactory;
import com.quabera.plato.di.module.ActivityModule_ProvideImageLoaderFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideChatRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideCommonRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideRichMomentRepositoryFactory;
import com.quabera.plato.di.module.RepositoryModule_ProvideUserRelationshipRepositoryFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase_Factory;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_Factory;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase;
import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.CheckUrlUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.domain.repository.RichMomentRepository;
import com.quabera.plato.domain.repository.UserRelationshipRepository;
import com.quabera.plato.model.mapper.RMUrlModelMapper_Factory;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper_Factory;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.UserModelMapper_Factory;
import com.quabera.plato.model.mapper.UserModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.UserRelationshipModelMapper_Factory;
import com.quabera.plato.model.mapper.UserTagModelMapper_Factory;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.common.AudioPresenter_Factory;
import com.quabera.plato.presenter.common.AudioPresenter_MembersInjector;
import com.quabera.plato.presenter.meet.VideoPresenter_Factory;
import com.quabera.plato.presenter.meet.VideoUserPresenter_Factory;
import com.quabera.plato.presenter.meet.VideoUserPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter_MembersInjector;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter_Factory;
import com.quabera.plato.presenter.moment.richmoment.RMComposePresenter_MembersInjector;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.meet.MeetVideoActivity;
import com.quabera.plato.view.activity.meet.MeetVideoActivity_MembersInjector;
import com.quabera.plato.view.activity.meet.VideoEventHandler;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity;
import com.quabera.plato.view.activity.moment.richmoment.RMComposeActivity_MembersInjector;
import com.quabera.plato.view.activity.moment.richmoment.RMEditUrlActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import io.agora.rtc.RtcEngine;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root dependency-injection component. Application-wide providers live in these fields. Nested
 * user and activity components read them through DaggerApplicationComponent.this, so any caching
 * those providers apply is shared by every nested component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<Scheduler> provideWorkerSchedulerProvider;

  private Provider<IReporter> provideRecorderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IPlatoContext> providePlatoContextProvider;

  private Provider<ILocalInfo> provideLocalInfoProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<ChatService> provideChatServiceProvider;

  private Provider<MomentService> provideMomentServiceProvider;

  private Provider<RichMomentService> provideRichMomentServiceProvider;

  private Provider<VideoEventHandler> provideVideoEventHandlerProvider;

  private Provider<RtcEngine> provideRtcEngineProvider;

  /**
   * Child component for one user context. It adds the user context provider, which activity-level
   * bindings reach through UserComponentImpl.this.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<IUserContext> provideUserContextProvider;

    /**
     * Child component for one activity. Bindings wrapped in DoubleCheck are cached once per
     * instance of this class. Every other binding produces a new object on each get().
     */
    private final class ActivityComponentImpl implements ActivityComponent {
      private Provider<Activity> provideActivityProvider;

      private Provider<IPlatoImageLoader> provideImageLoaderProvider;

      private Provider<DatabaseHelper> provideDatabaseHelperProvider;

      private Provider<Handler> provideHandlerProvider;

      private Provider<AudioManager> audioManagerProvider;

      private MembersInjector<CommonLocalDataStore> commonLocalDataStoreMembersInjector;

      private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;

      private MembersInjector<CommonCloudDataStore> commonCloudDataStoreMembersInjector;

      private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;

      private MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;

      private Provider<CommonDataRepository> commonDataRepositoryProvider;

      private Provider<CommonRepository> provideCommonRepositoryProvider;

      private MembersInjector<LogMessageToServerUseCase> logMessageToServerUseCaseMembersInjector;

      private Provider<LogMessageToServerUseCase> logMessageToServerUseCaseProvider;

      private Provider<MemorialDayEntityDao> memorialDayEntityDaoProvider;

      private MembersInjector<MemorialDayEntityDao> memorialDayEntityDaoMembersInjector;

      private Provider<GroupChatEntityDao> groupChatEntityDaoProvider;

      private MembersInjector<GroupChatEntityDao> groupChatEntityDaoMembersInjector;

      private Provider<ChatRoomListEntityDao> chatRoomListEntityDaoProvider;

      private MembersInjector<ChatRoomListEntityDao> chatRoomListEntityDaoMembersInjector;

      private MembersInjector<ChatLocalDataStore> chatLocalDataStoreMembersInjector;

      private Provider<ChatLocalDataStore> chatLocalDataStoreProvider;

      private Provider<ChatRoomListEntityMapper> chatRoomListEntityMapperProvider;

      private MembersInjector<ChatCloudDataStore> chatCloudDataStoreMembersInjector;

      private Provider<ChatCloudDataStore> chatCloudDataStoreProvider;

      private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;

      private Provider<MomentEntityMapper> momentEntityMapperProvider;

      private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;

      private Provider<UserRelationshipRepository> provideUserRelationshipRepositoryProvider;

      private MembersInjector<AddFollowUseCase> addFollowUseCaseMembersInjector;

      private Provider<AddFollowUseCase> addFollowUseCaseProvider;

      private MembersInjector<ChatDataRepository> chatDataRepositoryMembersInjector;

      private Provider<ChatDataRepository> chatDataRepositoryProvider;

      private Provider<ChatRepository> provideChatRepositoryProvider;

      private MembersInjector<GetUserChatInfoUseCase> getUserChatInfoUseCaseMembersInjector;

      private Provider<GetUserChatInfoUseCase> getUserChatInfoUseCaseProvider;

      private MembersInjector<AddDegreeUseCase> addDegreeUseCaseMembersInjector;

      private Provider<AddDegreeUseCase> addDegreeUseCaseProvider;

      private Provider<RichMomentRepository> provideRichMomentRepositoryProvider;

      private MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector;

      private Provider<CheckUrlUseCase> checkUrlUseCaseProvider;

      private MembersInjector<EditUrlNodePresenter> editUrlNodePresenterMembersInjector;

      private Provider<EditUrlNodePresenter> editUrlNodePresenterProvider;

      private MembersInjector<AudioPresenter> audioPresenterMembersInjector;

      private Provider<AudioPresenter> audioPresenterProvider;

      private MembersInjector<RMComposePresenter> rMComposePresenterMembersInjector;

      /**
       * Builds every provider and members injector for one activity scope. The order is
       * load-bearing. Each create call keeps the provider reference it is handed at that moment.
       * So a provider must be assigned before any later factory that takes it. Moving an
       * assignment below its first use would capture a null field, and the failure would only show
       * when get() is first called.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {

        // DoubleCheck.provider caches the first instance it produces and returns that same object
        // on every later get(), under a double-checked lock. So this scope holds exactly one image
        // loader, however many presenters or activities ask for it.
        this.provideImageLoaderProvider =
            DoubleCheck.provider(ActivityModule_ProvideImageLoaderFactory.create(activityModule));

        // All DAOs below receive this single cached helper, so every DAO built in this scope
        // shares one DatabaseHelper. Replacing DoubleCheck here with a plain factory would give
        // each DAO its own helper.
        this.provideDatabaseHelperProvider =
            DoubleCheck.provider(
                ActivityModule_ProvideDatabaseHelperFactory.create(
                    activityModule,
                    DaggerApplicationComponent.this.provideContextProvider,
                    DaggerApplicationComponent.this.providePlatoContextProvider));

        // Cached so every presenter in this scope receives the same Activity. See
        // EditUrlNodePresenter, AudioPresenter and RMComposePresenter below.
        this.provideActivityProvider =
            DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));

        // Cached so injections in this scope share one Handler instance.
        this.provideHandlerProvider =
            DoubleCheck.provider(ActivityModule_ProvideHandlerFactory.create(activityModule));

        // A noOp members injector means the mapper has no fields to inject after construction. The
        // factory only calls its constructor.
        syncInfoMapperProvider = SyncInfoMapper_Factory.create(MembersInjectors.noOp());

        // The members injector fills the store's injected fields after the factory constructs it.
        // It takes the application-level user and common services, the local info provider, and
        // the sync info mapper assigned just above.
        this.commonCloudDataStoreMembersInjector =
            CommonCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserServiceProvider,
                DaggerApplicationComponent.this.provideCommonServiceProvider,
                DaggerApplicationComponent.this.provideLocalInfoProvider,
                syncInfoMapperProvider);

        // Unscoped factory, so each get() builds a new store and runs the members injector on it.
        this.commonCloudDataStoreProvider =
            CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);

        this.commonLocalDataStoreMembersInjector =
            CommonLocalDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.providePlatoContextProvider);

        this.commonLocalDataStoreProvider =
            CommonLocalDataStore_Factory.create(this.commonLocalDataStoreMembersInjector);

        urlInfoMapperProvider = UrlInfoMapper_Factory.create(MembersInjectors.noOp());

        // Needs the cloud store, the local store and the URL mapper already assigned above.
        this.commonDataRepositoryMembersInjector =
            CommonDataRepository_MembersInjector.create(
                commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);

        this.commonDataRepositoryProvider =
            CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);

        // Exposes the CommonDataRepository implementation through the CommonRepository interface.
        // Use cases depend only on the interface.
        this.provideCommonRepositoryProvider =
            RepositoryModule_ProvideCommonRepositoryFactory.create(
                repositoryModule, commonDataRepositoryProvider);

        // Use cases here receive the UI scheduler and the worker scheduler from the application
        // component, plus a repository interface. The same three-part pattern repeats for every
        // use case below.
        this.logMessageToServerUseCaseMembersInjector =
            LogMessageToServerUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideCommonRepositoryProvider);

        this.logMessageToServerUseCaseProvider =
            LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

        // The AudioManager is obtained from the application Context, not from the Activity, and is
        // cached for this scope. So the video presenter and anything else in this scope share one
        // AudioManager.
        this.audioManagerProvider =
            DoubleCheck.provider(
                ActivityModule_AudioManagerFactory.create(
                    activityModule, DaggerApplicationComponent.this.provideContextProvider));

        // The video presenter combines the application-level RTC engine and video event handler
        // with this scope's cached AudioManager. The presenter itself is unscoped.
        videoPresenterProvider =
            VideoPresenter_Factory.create(
                DaggerApplicationComponent.this.provideRtcEngineProvider,
                DaggerApplicationComponent.this.provideVideoEventHandlerProvider,
                audioManagerProvider);

        this.chatRoomListEntityMapperProvider =
            ChatRoomListEntityMapper_Factory.create(MembersInjectors.<ChatRoomListEntityMapper>noOp());

        // The user entity mapper is built with a relationship mapper factory. It is reused by the
        // chat info mapper, the list mapper, the recommend mapper, the moment mapper and the user
        // cloud store, each of which gets its own instance per get().
        userEntityMapperProvider =
            UserEntityMapper_Factory.create(
                MembersInjectors.noOp(), UserRelationshipEntityMapper_Factory.create());

        userChatInfoEntityMapperMembersInjector =
            UserChatInfoEntityMapper_MembersInjector.create(userEntityMapperProvider);

        userChatInfoEntityMapperProvider =
            UserChatInfoEntityMapper_Factory.create(userChatInfoEntityMapperMembersInjector);

        // The argument order must match the store's injected fields as the members injector
        // expects them. Several mapper factories are created inline because they have no
        // dependencies.
        this.chatCloudDataStoreMembersInjector =
            ChatCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideChatServiceProvider,
                RoomInfoEntityMapper_Factory.create(),
                this.chatRoomListEntityMapperProvider,
                GroupChatListEntityMapper_Factory.create(),
                MemorialDayListEntityMapper_Factory.create(),
                SincereCardEntityMapper_Factory.create(),
                userChatInfoEntityMapperProvider);

        this.chatCloudDataStoreProvider =
            ChatCloudDataStore_Factory.create(this.chatCloudDataStoreMembersInjector);

        // The user DAO chain must be built bottom-up. The relationship DAO comes first, then the
        // user DAO that depends on it, then the list and recommend DAOs that depend on the user
        // DAO. Reordering these would capture unassigned providers.
        userRelationshipEntityDaoMembersInjector =
            UserRelationshipEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        userRelationshipEntityDaoProvider =
            UserRelationshipEntityDao_Factory.create(userRelationshipEntityDaoMembersInjector);

        // The user DAO needs both the shared helper and the relationship DAO provider assigned
        // just above.
        userEntityDaoMembersInjector =
            UserEntityDao_MembersInjector.create(
                this.provideDatabaseHelperProvider, userRelationshipEntityDaoProvider);

        userEntityDaoProvider = UserEntityDao_Factory.create(userEntityDaoMembersInjector);

        // The list DAO and the recommend DAO both wrap the user DAO provider. Each of them
        // therefore builds its own user DAO, and with it its own relationship DAO, on demand.
        userListEntityDaoMembersInjector =
            UserListEntityDao_MembersInjector.create(
                this.provideDatabaseHelperProvider, userEntityDaoProvider);

        userListEntityDaoProvider = UserListEntityDao_Factory.create(userListEntityDaoMembersInjector);

        recommendUserEntityDaoMembersInjector =
            RecommendUserEntityDao_MembersInjector.create(
                this.provideDatabaseHelperProvider, userEntityDaoProvider);

        recommendUserEntityDaoProvider =
            RecommendUserEntityDao_Factory.create(recommendUserEntityDaoMembersInjector);

        // The local user store depends on all four user DAOs. It must come after the whole DAO
        // chain above.
        userLocalDataStoreMembersInjector =
            UserLocalDataStore_MembersInjector.create(
                userEntityDaoProvider,
                userRelationshipEntityDaoProvider,
                userListEntityDaoProvider,
                recommendUserEntityDaoProvider);

        userLocalDataStoreProvider = UserLocalDataStore_Factory.create(userLocalDataStoreMembersInjector);

        this.memorialDayEntityDaoMembersInjector =
            MemorialDayEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        this.memorialDayEntityDaoProvider =
            MemorialDayEntityDao_Factory.create(this.memorialDayEntityDaoMembersInjector);

        this.groupChatEntityDaoMembersInjector =
            GroupChatEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        this.groupChatEntityDaoProvider =
            GroupChatEntityDao_Factory.create(this.groupChatEntityDaoMembersInjector);

        this.chatRoomListEntityDaoMembersInjector =
            ChatRoomListEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        this.chatRoomListEntityDaoProvider =
            ChatRoomListEntityDao_Factory.create(this.chatRoomListEntityDaoMembersInjector);

        // The sincere card DAO provider is handed to both ChatLocalDataStore and
        // SincereCardDataStore. It is unscoped, so each store receives its own DAO instance. Both
        // DAOs still share the cached DatabaseHelper.
        sincereCardEntityDaoMembersInjector =
            SincereCardEntityDao_MembersInjector.create(this.provideDatabaseHelperProvider);

        sincereCardEntityDaoProvider =
            SincereCardEntityDao_Factory.create(sincereCardEntityDaoMembersInjector);

        this.chatLocalDataStoreMembersInjector =
            ChatLocalDataStore_MembersInjector.create(
                this.memorialDayEntityDaoProvider,
                this.groupChatEntityDaoProvider,
                this.chatRoomListEntityDaoProvider,
                sincereCardEntityDaoProvider);

        this.chatLocalDataStoreProvider =
            ChatLocalDataStore_Factory.create(this.chatLocalDataStoreMembersInjector);

        // Separate store for sincere cards. It sits on the same DAO type used by
        // ChatLocalDataStore.
        sincereCardDataStoreMembersInjector =
            SincereCardDataStore_MembersInjector.create(sincereCardEntityDaoProvider);

        sincereCardDataStoreProvider =
            SincereCardDataStore_Factory.create(sincereCardDataStoreMembersInjector);

        // The user mapper is composed from five dependency-free sub-mappers created inline. Later
        // the chat info mapper and the chat repository reuse it.
        userMapperMembersInjector =
            UserMapper_MembersInjector.create(
                UserRelationshipMapper_Factory.create(),
                UserTypeMapper_Factory.create(),
                UserTagMapper_Factory.create(),
                GenderMapper_Factory.create(),
                LoginTypeMapper_Factory.create());

        userMapperProvider = UserMapper_Factory.create(userMapperMembersInjector);

        userChatInfoMapperMembersInjector =
            UserChatInfoMapper_MembersInjector.create(userMapperProvider);

        userChatInfoMapperProvider =
            UserChatInfoMapper_Factory.create(userChatInfoMapperMembersInjector);

        // The repository mixes cloud, user-local and chat-local stores with stateless mappers. It
        // also takes SincereCardEntityMapper_Factory directly, in addition to its use inside
        // ChatCloudDataStore. Because both are unscoped, the repository and the cloud store hold
        // separate mapper instances.
        this.chatDataRepositoryMembersInjector =
            ChatDataRepository_MembersInjector.create(
                chatCloudDataStoreProvider,
                userLocalDataStoreProvider,
                chatLocalDataStoreProvider,
                RoomInfoMapper_Factory.create(),
                ChatRoomListMapper_Factory.create(),
                GroupChatListMapper_Factory.create(),
                MemoryDayInfoMapper_Factory.create(),
                SincereCardMapper_Factory.create(),
                sincereCardDataStoreProvider,
                SincereCardEntityMapper_Factory.create(),
                userChatInfoMapperProvider);

        this.chatDataRepositoryProvider =
            ChatDataRepository_Factory.create(this.chatDataRepositoryMembersInjector);

        // Binds ChatDataRepository to ChatRepository. Both chat use cases below depend on this
        // interface provider.
        this.provideChatRepositoryProvider =
            RepositoryModule_ProvideChatRepositoryFactory.create(
                repositoryModule, chatDataRepositoryProvider);

        this.getUserChatInfoUseCaseMembersInjector =
            GetUserChatInfoUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);

        this.getUserChatInfoUseCaseProvider =
            GetUserChatInfoUseCase_Factory.create(this.getUserChatInfoUseCaseMembersInjector);

        this.addDegreeUseCaseMembersInjector =
            AddDegreeUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideChatRepositoryProvider);

        this.addDegreeUseCaseProvider =
            AddDegreeUseCase_Factory.create(this.addDegreeUseCaseMembersInjector);

        // The list entity mapper reads from the list DAO as well as the user entity mapper. So a
        // network mapper here has a database dependency, and it must come after the DAO chain.
        userListEntityMapperMembersInjector =
            UserListEntityMapper_MembersInjector.create(
                userListEntityDaoProvider, userEntityMapperProvider);

        userListEntityMapperProvider =
            UserListEntityMapper_Factory.create(userListEntityMapperMembersInjector);

        recommendUserEntityMapperMembersInjector =
            RecommendUserEntityMapper_MembersInjector.create(userEntityMapperProvider);

        recommendUserEntityMapperProvider =
            RecommendUserEntityMapper_Factory.create(recommendUserEntityMapperMembersInjector);

        // Moment, timeline-moment and timeline mappers form a chain. Each one wraps the provider
        // before it, so they must stay in this order.
        this.momentEntityMapperMembersInjector =
            MomentEntityMapper_MembersInjector.create(userEntityMapperProvider);

        this.momentEntityMapperProvider =
            MomentEntityMapper_Factory.create(this.momentEntityMapperMembersInjector);

        timelineMomentEntityMapperMembersInjector =
            TimelineMomentEntityMapper_MembersInjector.create(this.momentEntityMapperProvider);

        timelineMomentEntityMapperProvider =
            TimelineMomentEntityMapper_Factory.create(timelineMomentEntityMapperMembersInjector);

        this.momentEventEntityMapperProvider =
            MomentEventEntityMapper_Factory.create(MembersInjectors.<MomentEventEntityMapper>noOp());

        // Combines moment, event and recommend mappers. It must come after all three are assigned.
        timelineEntityMapperMembersInjector =
            TimelineEntityMapper_MembersInjector.create(
                timelineMomentEntityMapperProvider,
                this.momentEventEntityMapperProvider,
                recommendUserEntityMapperProvider);

        timelineEntityMapperProvider =
            TimelineEntityMapper_Factory.create(timelineEntityMapperMembersInjector);

        // The cloud user store is built last in the user chain because it needs the user, list,
        // recommend and timeline mappers.
        userCloudDataStoreMembersInjector =
            UserCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideUserServiceProvider,
                DaggerApplicationComponent.this.provideMomentServiceProvider,
                userEntityMapperProvider,
                userListEntityMapperProvider,
                recommendUserEntityMapperProvider,
                timelineEntityMapperProvider);

        userCloudDataStoreProvider = UserCloudDataStore_Factory.create(userCloudDataStoreMembersInjector);

        // This is the only binding in this scope that reads the user context. It reaches one level
        // up into UserComponentImpl, so user relationship data is tied to the user component that
        // created this activity component.
        userRelationshipDataRepositoryMembersInjector =
            UserRelationshipDataRepository_MembersInjector.create(
                userCloudDataStoreProvider,
                userLocalDataStoreProvider,
                userMapperProvider,
                UserComponentImpl.this.provideUserContextProvider);

        userRelationshipDataRepositoryProvider =
            UserRelationshipDataRepository_Factory.create(userRelationshipDataRepositoryMembersInjector);

        // Binds the relationship data repository to its interface for AddFollowUseCase.
        this.provideUserRelationshipRepositoryProvider =
            RepositoryModule_ProvideUserRelationshipRepositoryFactory.create(
                repositoryModule, userRelationshipDataRepositoryProvider);

        this.addFollowUseCaseMembersInjector =
            AddFollowUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideUserRelationshipRepositoryProvider);

        this.addFollowUseCaseProvider =
            AddFollowUseCase_Factory.create(this.addFollowUseCaseMembersInjector);

        // The view-model user mapper uses only dependency-free sub-mappers. It is shared by
        // reference as a provider with the chat info model mapper and the video user presenter.
        userModelMapperMembersInjector =
            UserModelMapper_MembersInjector.create(
                UserRelationshipModelMapper_Factory.create(), UserTagModelMapper_Factory.create());

        userModelMapperProvider = UserModelMapper_Factory.create(userModelMapperMembersInjector);

        userChatInfoModelMapperMembersInjector =
            UserChatInfoModelMapper_MembersInjector.create(userModelMapperProvider);

        userChatInfoModelMapperProvider =
            UserChatInfoModelMapper_Factory.create(userChatInfoModelMapperMembersInjector);

        // The video user presenter gathers three chat and follow use cases, two model mappers and
        // the application-level reporter. All of its dependencies must already be assigned at this
        // point.
        videoUserPresenterMembersInjector =
            VideoUserPresenter_MembersInjector.create(
                getUserChatInfoUseCaseProvider,
                addDegreeUseCaseProvider,
                addFollowUseCaseProvider,
                userChatInfoModelMapperProvider,
                userModelMapperProvider,
                DaggerApplicationComponent.this.provideRecorderProvider);

        videoUserPresenterProvider = VideoUserPresenter_Factory.create(videoUserPresenterMembersInjector);

        // The activity injector receives the cached database helper. It also receives unscoped use
        // case and presenter providers, so each injection creates fresh presenters.
        this.meetVideoActivityMembersInjector =
            MeetVideoActivity_MembersInjector.create(
                this.provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                videoPresenterProvider,
                videoUserPresenterProvider);

        // The rich moment chain is independent of the user and chat chains. It relies only on the
        // application-level service and ContentResolver.
        richMomentCloudDataStoreMembersInjector =
            RichMomentCloudDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideRichMomentServiceProvider);

        richMomentCloudDataStoreProvider =
            RichMomentCloudDataStore_Factory.create(richMomentCloudDataStoreMembersInjector);

        // The local rich moment store reads through the application ContentResolver, not through
        // the Activity.
        richMomentLocalDataStoreMembersInjector =
            RichMomentLocalDataStore_MembersInjector.create(
                DaggerApplicationComponent.this.provideContentResolverProvider);

        richMomentLocalDataStoreProvider =
            RichMomentLocalDataStore_Factory.create(richMomentLocalDataStoreMembersInjector);

        rMMusicMapperProvider = RMMusicMapper_Factory.create(MembersInjectors.noOp());

        richMomentDataRepositoryMembersInjector =
            RichMomentDataRepository_MembersInjector.create(
                richMomentCloudDataStoreProvider,
                richMomentLocalDataStoreProvider,
                rMMusicMapperProvider);

        richMomentDataRepositoryProvider =
            RichMomentDataRepository_Factory.create(richMomentDataRepositoryMembersInjector);

        this.provideRichMomentRepositoryProvider =
            RepositoryModule_ProvideRichMomentRepositoryFactory.create(
                repositoryModule, richMomentDataRepositoryProvider);

        this.checkUrlUseCaseMembersInjector =
            CheckUrlUseCase_MembersInjector.create(
                DaggerApplicationComponent.this.provideUiSchedulerProvider,
                DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                provideRichMomentRepositoryProvider);

        this.checkUrlUseCaseProvider =
            CheckUrlUseCase_Factory.create(this.checkUrlUseCaseMembersInjector);

        rMUrlModelMapperProvider = RMUrlModelMapper_Factory.create(MembersInjectors.noOp());

        // The URL node presenter gets the cached Activity along with the URL check use case and
        // mapper.
        this.editUrlNodePresenterMembersInjector =
            EditUrlNodePresenter_MembersInjector.create(
                checkUrlUseCaseProvider, rMUrlModelMapperProvider, provideActivityProvider);

        this.editUrlNodePresenterProvider =
            EditUrlNodePresenter_Factory.create(this.editUrlNodePresenterMembersInjector);

        rMEditUrlActivityMembersInjector =
            RMEditUrlActivity_MembersInjector.create(
                this.provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                editUrlNodePresenterProvider);

        // The audio presenter and the compose presenter both use the cached Activity provider, so
        // they see the same Activity instance.
        this.audioPresenterMembersInjector =
            AudioPresenter_MembersInjector.create(provideActivityProvider);

        this.audioPresenterProvider =
            AudioPresenter_Factory.create(this.audioPresenterMembersInjector);

        this.rMComposePresenterMembersInjector =
            RMComposePresenter_MembersInjector.create(provideActivityProvider);

        rMComposePresenterProvider =
            RMComposePresenter_Factory.create(this.rMComposePresenterMembersInjector);

        // The compose activity receives the shared helper, the log use case and both presenters.
        // It also takes the cached image loader, so every consumer in this scope uses one loader.
        this.rMComposeActivityMembersInjector =
            RMComposeActivity_MembersInjector.create(
                this.provideDatabaseHelperProvider,
                logMessageToServerUseCaseProvider,
                audioPresenterProvider,
                provideImageLoaderProvider,
                rMComposePresenterProvider);
      }

      /**
       * Assigned at the end of initialize(). These fields must not be used before initialize() has
       * run.
       */
      private MembersInjector<MeetVideoActivity> meetVideoActivityMembersInjector;

      private MembersInjector<RMComposeActivity> rMComposeActivityMembersInjector;
    }
  }
}
