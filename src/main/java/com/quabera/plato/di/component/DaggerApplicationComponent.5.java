package com.quabera.plato.di.component;

import android.app.Activity;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEventEntityDao;
import com.quabera.plato.data.database.dao.MomentFileEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao;
import com.quabera.plato.data.database.dao.UserEntityDao;
import com.quabera.plato.data.database.dao.UserListEntityDao;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper;
import com.quabera.plato.data.entity.mapper.MomentEventMapper;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper;
import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper;
import com.quabera.plato.data.entity.mapper.RecommendUserMapper;
import com.quabera.plato.data.entity.mapper.TimelineMapper;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.RecommendUserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.TimelineMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.UserListEntityMapper;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.MomentDataRepository;
import com.quabera.plato.data.repository.SettingDataRepository;
import com.quabera.plato.data.repository.TimelineDataRepository;
import com.quabera.plato.data.repository.UserDataRepository;
import com.quabera.plato.data.repository.UserRelationshipDataRepository;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.EntityDataStore;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore;
import com.quabera.plato.data.repository.datasource.SettingCloudDataStore;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.MainActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.domain.interactor.authorization.GetSignInInfoUseCase;
import com.quabera.plato.domain.interactor.authorization.SignInUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.common.SyncInfoUseCase;
import com.quabera.plato.domain.interactor.common.UpdateLocationUseCase;
import com.quabera.plato.domain.interactor.moment.CheckClipboardUseCase;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.domain.repository.MomentRepository;
import com.quabera.plato.domain.repository.SettingRepository;
import com.quabera.plato.domain.repository.TimelineRepository;
import com.quabera.plato.domain.repository.UserRelationshipRepository;
import com.quabera.plato.domain.repository.UserRepository;
import com.quabera.plato.model.mapper.UrlInfoModelMapper;
import com.quabera.plato.presenter.MainPresenter;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.util.ILocationHelper;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.meet.ConfirmFragment;
import com.quabera.plato.view.activity.meet.MeetActivity;
import com.quabera.plato.view.activity.meet.SeekFragment;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the application-wide object graph. Narrower scopes are built as inner classes so
 * they can reach the outer component's state.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Scope nested inside the application component. Its own inner components can draw on both this
   * scope and the application scope.
   */
  private final class UserComponentImpl implements UserComponent {

    /**
     * Injects the meet screen and its two fragments. Each inject method hands its target to the
     * matching members injector, which fills the target's injected fields.
     */
    private final class MeetComponentImpl implements MeetComponent {

      /**
       * These injectors are not final and are not assigned anywhere in this class. Calling an
       * inject method before they are set throws a NullPointerException.
       */
      private MembersInjector<ConfirmFragment> confirmFragmentMembersInjector;

      private MembersInjector<MeetActivity> meetActivityMembersInjector;

      private MembersInjector<SeekFragment> seekFragmentMembersInjector;

      /**
       * Fills the injected fields of an activity that already exists. It does not create the
       * activity, and no value is returned.
       */
      @Override
      public void inject(MeetActivity activity) {
        meetActivityMembersInjector.injectMembers(activity);
      }

      /**
       * Same pattern as the activity overload. Which overload runs is picked by the compile-time
       * type of the argument.
       */
      @Override
      public void inject(SeekFragment fragment) {
        seekFragmentMembersInjector.injectMembers(fragment);
      }

      @Override
      public void inject(ConfirmFragment fragment) {
        confirmFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Graph for the main activity. It holds a provider and, for most types, a members injector for
     * each data store, DAO, mapper, repository, use case and presenter it can supply.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent {

      /**
       * For most types a Provider and a MembersInjector are kept side by side. The Provider hands
       * out instances, and the MembersInjector fills the injected fields of an instance. A type
       * with only a Provider has no injector kept here.
       */
      private Provider<CacheDataStore> cacheDataStoreProvider;

      private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;

      private Provider<CacheEntityDao> cacheEntityDaoProvider;

      private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;

      private Provider<CheckClipboardUseCase> checkClipboardUseCaseProvider;

      private MembersInjector<CheckClipboardUseCase>
          checkClipboardUseCaseMembersInjector;

      private Provider<CommonCloudDataStore> commonCloudDataStoreProvider;

      private MembersInjector<CommonCloudDataStore>
          commonCloudDataStoreMembersInjector;

      private Provider<CommonDataRepository> commonDataRepositoryProvider;

      private MembersInjector<CommonDataRepository>
          commonDataRepositoryMembersInjector;

      private Provider<CommonLocalDataStore> commonLocalDataStoreProvider;

      private MembersInjector<CommonLocalDataStore>
          commonLocalDataStoreMembersInjector;

      private Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;

      private MembersInjector<DetailMomentEntityDao>
          detailMomentEntityDaoMembersInjector;

      private Provider<EntityDataStore> entityDataStoreProvider;

      private MembersInjector<EntityDataStore> entityDataStoreMembersInjector;

      private Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider;

      private MembersInjector<FavoriteMomentEntityDao>
          favoriteMomentEntityDaoMembersInjector;

      private Provider<FavoriteMomentEntityMapper>
          favoriteMomentEntityMapperProvider;

      private MembersInjector<FavoriteMomentEntityMapper>
          favoriteMomentEntityMapperMembersInjector;

      private Provider<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperProvider;

      private MembersInjector<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperMembersInjector;

      private Provider<GetSignInInfoUseCase> getSignInInfoUseCaseProvider;

      private MembersInjector<GetSignInInfoUseCase>
          getSignInInfoUseCaseMembersInjector;

      private Provider<LogMessageToServerUseCase>
          logMessageToServerUseCaseProvider;

      private MembersInjector<LogMessageToServerUseCase>
          logMessageToServerUseCaseMembersInjector;

      /**
       * The provide-prefixed providers belong to the bindings for Activity, DatabaseHelper, the
       * image loader, the location helper and the repository interfaces. Every other provider is
       * for a concrete class.
       */
      private Provider<Activity> provideActivityProvider;

      private Provider<CommonRepository> provideCommonRepositoryProvider;

      private Provider<DatabaseHelper> provideDatabaseHelperProvider;

      private Provider<IPlatoImageLoader> provideImageLoaderProvider;

      private Provider<ILocationHelper> provideLocationHelperProvider;

      /**
       * The repository interfaces have providers here, and so do their concrete data classes
       * further down. Both exist so the interface binding can be backed by the concrete
       * repository.
       */
      private Provider<MomentRepository> provideMomentRepositoryProvider;

      private Provider<SettingRepository> provideSettingRepositoryProvider;

      private Provider<TimelineRepository> provideTimelineRepositoryProvider;

      private Provider<UserRelationshipRepository>
          provideUserRelationshipRepositoryProvider;

      private Provider<UserRepository> provideUserRepositoryProvider;

      private Provider<RecommendUserEntityMapper>
          recommendUserEntityMapperProvider;

      private MembersInjector<RecommendUserEntityMapper>
          recommendUserEntityMapperMembersInjector;

      private Provider<RecommendUserMapper> recommendUserMapperProvider;

      private MembersInjector<RecommendUserMapper>
          recommendUserMapperMembersInjector;

      private Provider<SettingCloudDataStore> settingCloudDataStoreProvider;

      private MembersInjector<SettingCloudDataStore>
          settingCloudDataStoreMembersInjector;

      private Provider<SettingDataRepository> settingDataRepositoryProvider;

      private MembersInjector<SettingDataRepository>
          settingDataRepositoryMembersInjector;

      private Provider<SyncInfoUseCase> syncInfoUseCaseProvider;

      private MembersInjector<SyncInfoUseCase> syncInfoUseCaseMembersInjector;

      private Provider<TimelineDataRepository> timelineDataRepositoryProvider;

      private MembersInjector<TimelineDataRepository>
          timelineDataRepositoryMembersInjector;

      /**
       * This is the injector used to fill a MainActivity's fields, so it relies on the other
       * providers it draws from being set up first.
       */
      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private Provider<RecommendUserEntityDao> recommendUserEntityDaoProvider;

      private MembersInjector<RecommendUserEntityDao>
          recommendUserEntityDaoMembersInjector;

      private Provider<UserEntityDao> userEntityDaoProvider;

      private MembersInjector<UserEntityDao> userEntityDaoMembersInjector;

      /**
       * UserEntityMapper has a provider but no injector kept here, unlike most mapper types in
       * this class.
       */
      private Provider<UserEntityMapper> userEntityMapperProvider;

      private Provider<UserMapper> userMapperProvider;

      private MembersInjector<UserMapper> userMapperMembersInjector;

      private Provider<UserRelationshipEntityDao>
          userRelationshipEntityDaoProvider;

      private MembersInjector<UserRelationshipEntityDao>
          userRelationshipEntityDaoMembersInjector;

      private Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider;

      private MembersInjector<SimpleUserEntityDao>
          simpleUserEntityDaoMembersInjector;

      private Provider<UserDataRepository> userDataRepositoryProvider;

      private MembersInjector<UserDataRepository>
          userDataRepositoryMembersInjector;

      private Provider<UserLocalDataStore> userLocalDataStoreProvider;

      private MembersInjector<UserLocalDataStore>
          userLocalDataStoreMembersInjector;

      private Provider<MomentEntityMapper> momentEntityMapperProvider;

      private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;

      private Provider<MomentMapper> momentMapperProvider;

      private MembersInjector<MomentMapper> momentMapperMembersInjector;

      private Provider<TimelineEntityMapper> timelineEntityMapperProvider;

      private MembersInjector<TimelineEntityMapper>
          timelineEntityMapperMembersInjector;

      private Provider<TimelineMomentEntityMapper>
          timelineMomentEntityMapperProvider;

      private MembersInjector<TimelineMomentEntityMapper>
          timelineMomentEntityMapperMembersInjector;

      private Provider<TimelineMapper> timelineMapperProvider;

      private MembersInjector<TimelineMapper> timelineMapperMembersInjector;

      private Provider<TimelineMomentMapper> timelineMomentMapperProvider;

      private MembersInjector<TimelineMomentMapper>
          timelineMomentMapperMembersInjector;

      private Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

      private MembersInjector<UpdateLocationUseCase>
          updateLocationUseCaseMembersInjector;

      private Provider<UrlInfoMapper> urlInfoMapperProvider;

      private Provider<UrlInfoModelMapper> urlInfoModelMapperProvider;

      private Provider<SyncInfoMapper> syncInfoMapperProvider;

      /**
       * Here the injector is declared before its provider, unlike the usual order. Declaration
       * order has no effect on when either field is assigned.
       */
      private MembersInjector<UCloudDataStore> uCloudDataStoreMembersInjector;

      private Provider<UCloudDataStore> uCloudDataStoreProvider;

      private Provider<SignInUseCase> signInUseCaseProvider;

      private MembersInjector<SignInUseCase> signInUseCaseMembersInjector;

      private Provider<UserListEntityDao> userListEntityDaoProvider;

      private MembersInjector<UserListEntityDao>
          userListEntityDaoMembersInjector;

      private Provider<UserListEntityMapper> userListEntityMapperProvider;

      private MembersInjector<UserListEntityMapper>
          userListEntityMapperMembersInjector;

      private Provider<MomentEventMapper> momentEventMapperProvider;

      private Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;

      private Provider<UserCloudDataStore> userCloudDataStoreProvider;

      private MembersInjector<UserCloudDataStore>
          userCloudDataStoreMembersInjector;

      private MembersInjector<PublishMomentTaskDao>
          publishMomentTaskDaoMembersInjector;

      private Provider<MomentTaskDataStore> momentTaskDataStoreProvider;

      private MembersInjector<MomentTaskDataStore>
          momentTaskDataStoreMembersInjector;

      private Provider<PublishMomentTaskDao> publishMomentTaskDaoProvider;

      private Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider;

      private Provider<MomentFileEntityMapper> momentFileEntityMapperProvider;

      private Provider<UFileEntityMapper> uFileEntityMapperProvider;

      private Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;

      private MembersInjector<MomentLikeUserEntityDao>
          momentLikeUserEntityDaoMembersInjector;

      private Provider<MomentFileEntityDao> momentFileEntityDaoProvider;

      private MembersInjector<MomentFileEntityDao>
          momentFileEntityDaoMembersInjector;

      private Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;

      private MembersInjector<MomentCommentEntityDao>
          momentCommentEntityDaoMembersInjector;

      private Provider<MomentEventEntityDao> momentEventEntityDaoProvider;

      private MembersInjector<MomentEventEntityDao>
          momentEventEntityDaoMembersInjector;

      private Provider<TimelineMomentEntityDao> timelineMomentEntityDaoProvider;

      private MembersInjector<TimelineMomentEntityDao>
          timelineMomentEntityDaoMembersInjector;

      private Provider<MomentEntityDao> momentEntityDaoProvider;

      private MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;

      private MembersInjector<MomentDataRepository>
          momentDataRepositoryMembersInjector;

      private Provider<MomentDataRepository> momentDataRepositoryProvider;

      private MembersInjector<TimelineCloudDataStore>
          timelineCloudDataStoreMembersInjector;

      private MembersInjector<MomentLocalDataStore>
          momentLocalDataStoreMembersInjector;

      private MembersInjector<MomentCloudDataStore>
          momentCloudDataStoreMembersInjector;

      private Provider<MomentCloudDataStore> momentCloudDataStoreProvider;

      private MembersInjector<TimelineLocalDataStore>
          timelineLocalDataStoreMembersInjector;

      private Provider<MomentLocalDataStore> momentLocalDataStoreProvider;

      private MembersInjector<MomentBackendServicePresenter>
          momentBackendServicePresenterMembersInjector;

      /**
       * Presenters are provided the same way as data stores, so a presenter instance can be
       * injected into the activity rather than built by hand.
       */
      private Provider<MomentBackendServicePresenter>
          momentBackendServicePresenterProvider;

      private Provider<TimelineCloudDataStore> timelineCloudDataStoreProvider;

      private MembersInjector<MainPresenter> mainPresenterMembersInjector;

      private Provider<MainPresenter> mainPresenterProvider;

      private Provider<TimelineLocalDataStore> timelineLocalDataStoreProvider;

      private MembersInjector<UserRelationshipDataRepository>
          userRelationshipDataRepositoryMembersInjector;

      private Provider<UserRelationshipDataRepository>
          userRelationshipDataRepositoryProvider;

      /**
       * The modules are final and set once in the constructor. All later wiring in this component
       * works from these same three instances.
       */
      private final ActivityModule activityModule;

      private final RepositoryModule repositoryModule;

      private final MainActivityModule mainActivityModule;

      /**
       * The three modules are taken as arguments rather than created here, so the caller decides
       * which module instances supply the activity, repository and main-activity bindings.
       */
      private MainActivityComponentImpl(ActivityModule activityModule, RepositoryModule repositoryModule,
          MainActivityModule mainActivityModule) {
        // Each module is null-checked and stored before any wiring runs, so a missing module fails
        // here with a NullPointerException rather than later inside a provider.
        this.activityModule = Preconditions.checkNotNull(activityModule);
        this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
        this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
        // Provider wiring is split across two initializer methods.
        initialize();
        // The second initializer runs after the first, so providers set up in the first can be
        // passed on to the ones set up here. Swapping the two calls could leave providers holding
        // null dependencies.
        initialize2();
      }
    }

  }

}
