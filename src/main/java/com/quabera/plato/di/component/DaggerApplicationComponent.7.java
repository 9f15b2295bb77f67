package com.quabera.plato.di.component;

import android.app.Activity;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.EntityDataStore;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.TimelineFragmentModule;
import com.quabera.plato.di.module.TimelineFragmentModule_ProvideIndicatorEventBusFactory;
import com.quabera.plato.di.module.TimelineFragmentModule_ProvideMomentUploadingEventBusFactory;
import com.quabera.plato.di.module.TimelineFragmentModule_ProvideTimelineEventBusFactory;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.LoadMoreTimelineMomentsUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.LoadTimelineUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase_Factory;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_Factory;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;
import com.quabera.plato.domain.repository.TimelineRepository;
import com.quabera.plato.domain.repository.UserRelationshipRepository;
import com.quabera.plato.domain.repository.UserRepository;
import com.quabera.plato.domain.util.MomentUploadingEvent;
import com.quabera.plato.model.mapper.MomentCommentModelMapper;
import com.quabera.plato.model.mapper.MomentCommentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentCommentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.MomentContentModelMapper;
import com.quabera.plato.model.mapper.MomentContentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentContentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.model.mapper.MomentEventModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.MomentModelMapper_Factory;
import com.quabera.plato.model.mapper.MomentModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.NodeModelMapper;
import com.quabera.plato.model.mapper.NodeModelMapper_Factory;
import com.quabera.plato.model.mapper.RMMediaModelMapper_Factory;
import com.quabera.plato.model.mapper.SimpleUserModelMapper;
import com.quabera.plato.model.mapper.SimpleUserModelMapper_Factory;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper_Factory;
import com.quabera.plato.model.mapper.UserModelMapper_MembersInjector;
import com.quabera.plato.model.mapper.UserRelationshipModelMapper_Factory;
import com.quabera.plato.model.mapper.UserTagModelMapper_Factory;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.common.AudioPresenter_Factory;
import com.quabera.plato.presenter.common.AudioPresenter_MembersInjector;
import com.quabera.plato.presenter.moment.TimelinePresenter;
import com.quabera.plato.presenter.moment.TimelinePresenter_Factory;
import com.quabera.plato.presenter.moment.TimelinePresenter_MembersInjector;
import com.quabera.plato.util.event.EventBusHelper;
import com.quabera.plato.util.event.IndicatorEvent;
import com.quabera.plato.util.event.TimelineEvent;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.moment.FullContentChildJsonMapper;
import com.quabera.plato.util.moment.FullContentJsonMapper;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.moment.TimelineFragment;
import com.quabera.plato.view.activity.moment.TimelineFragment_MembersInjector;
import com.quabera.plato.view.adapters.MomentBannerAdapter;
import com.quabera.plato.view.adapters.MomentBannerAdapter_Factory;
import com.quabera.plato.view.adapters.MomentBannerAdapter_MembersInjector;
import com.quabera.plato.view.adapters.TimelineAdapter;
import com.quabera.plato.view.adapters.TimelineAdapter_Factory;
import com.quabera.plato.view.adapters.TimelineAdapter_MembersInjector;
import com.quabera.plato.view.adapters.TimelineRecommendUserAdapter;
import com.quabera.plato.view.adapters.TimelineRecommendUserAdapter_Factory;
import com.quabera.plato.view.adapters.TimelineRecommendUserAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root component implementation. Nested classes are inner, not static, so each subcomponent reads
 * the root's scheduler and reporter providers through DaggerApplicationComponent.this rather than
 * holding its own copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed second to every use-case injector below, after the UI scheduler. Both providers have
   * the same type, so swapping them compiles but silently changes which thread does the work.
   */
  private Provider<Scheduler> provideWorkerSchedulerProvider;

  /**
   * Shared by every use case in the nested components; replacing this field after the
   * subcomponents are initialized leaves them holding the old provider.
   */
  private Provider<Scheduler> provideUiSchedulerProvider;

  /**
   * Handed to the timeline fragment and to both timeline adapters, so one reporter source serves
   * all of them.
   */
  private Provider<IReporter> provideRecorderProvider;

  /**
   * Inner class of the root component; it can only exist alongside a root instance and sees the
   * root's providers.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Read by the timeline presenter's injector in the innermost component, so it must be assigned
     * before that component's initialize runs.
     */
    private Provider<IUserContext> provideUserContextProvider;

    /**
     * Holds the activity-level repositories and the image loader that the fragment component reads
     * as captured provider references.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent {
      /**
       * Read by the GetCurrentUserUseCase injector.
       */
      private Provider<UserRepository> provideUserRepositoryProvider;

      /**
       * Shared by the full-load and load-more timeline use cases.
       */
      private Provider<TimelineRepository> provideTimelineRepositoryProvider;

      private Provider<UserRelationshipRepository> provideUserRelationshipRepositoryProvider;

      /**
       * Shared by the unfinished-task and like-moment use cases.
       */
      private Provider<MomentRepository> provideMomentRepositoryProvider;

      /**
       * Passed to the audio presenter and to all three adapters.
       */
      private Provider<Activity> provideActivityProvider;

      /**
       * Passed to the fragment and to all three adapters.
       */
      private Provider<IPlatoImageLoader> provideImageLoaderProvider;

      /**
       * Innermost component. Each field below is filled once in initialize and only read
       * afterwards; nothing here reassigns them.
       */
      private final class TimelineFragmentComponentImpl implements TimelineFragmentComponent {
        private MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;

        private Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

        private MembersInjector<LoadTimelineUseCase> loadTimelineUseCaseMembersInjector;

        private Provider<LoadTimelineUseCase> loadTimelineUseCaseProvider;

        private MembersInjector<LoadMoreTimelineMomentsUseCase>
            loadMoreTimelineMomentsUseCaseMembersInjector;

        private Provider<LoadMoreTimelineMomentsUseCase> loadMoreTimelineMomentsUseCaseProvider;

        private MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;

        private Provider<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseProvider;

        private MembersInjector<UserModelMapper> userModelMapperMembersInjector;

        private Provider<UserModelMapper> userModelMapperProvider;

        private Provider<NodeModelMapper> nodeModelMapperProvider;

        private MembersInjector<MomentContentModelMapper> momentContentModelMapperMembersInjector;

        private Provider<MomentContentModelMapper> momentContentModelMapperProvider;

        private Provider<SimpleUserModelMapper> simpleUserModelMapperProvider;

        private MembersInjector<MomentCommentModelMapper> momentCommentModelMapperMembersInjector;

        private Provider<MomentCommentModelMapper> momentCommentModelMapperProvider;

        private MembersInjector<MomentModelMapper> momentModelMapperMembersInjector;

        private Provider<MomentModelMapper> momentModelMapperProvider;

        private Provider<MomentEventModelMapper> momentEventModelMapperProvider;

        private Provider<EventBusHelper<MomentUploadingEvent>>
            provideMomentUploadingEventBusProvider;

        private Provider<EventBusHelper<IndicatorEvent>> provideIndicatorEventBusProvider;

        private Provider<EventBusHelper<TimelineEvent>> provideTimelineEventBusProvider;

        private MembersInjector<TimelinePresenter> timelinePresenterMembersInjector;

        private Provider<TimelinePresenter> timelinePresenterProvider;

        private MembersInjector<AudioPresenter> audioPresenterMembersInjector;

        private Provider<AudioPresenter> audioPresenterProvider;

        private MembersInjector<AddFollowUseCase> addFollowUseCaseMembersInjector;

        private Provider<AddFollowUseCase> addFollowUseCaseProvider;

        private MembersInjector<LikeMomentUseCase> likeMomentUseCaseMembersInjector;

        private Provider<LikeMomentUseCase> likeMomentUseCaseProvider;

        private MembersInjector<MomentBannerAdapter> momentBannerAdapterMembersInjector;

        private Provider<MomentBannerAdapter> momentBannerAdapterProvider;

        private MembersInjector<TimelineRecommendUserAdapter>
            timelineRecommendUserAdapterMembersInjector;

        private Provider<TimelineRecommendUserAdapter> timelineRecommendUserAdapterProvider;

        private MembersInjector<TimelineAdapter> timelineAdapterMembersInjector;

        private Provider<TimelineAdapter> timelineAdapterProvider;

        private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;

        /**
         * Final, so the three event-bus factories built in initialize all read the same module
         * instance.
         */
        private final TimelineFragmentModule timelineFragmentModule;

        // Wires the use cases, mappers, presenters and adapters the timeline fragment needs.
        @SuppressWarnings("unchecked")
        private void initialize() {

          // Order matters throughout this method. Each create call captures the current value of
          // the fields it is given, so a provider used as an argument must be assigned before that
          // call, or the injector keeps a null.
          this.getCurrentUserUseCaseMembersInjector =
              GetCurrentUserUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideUserRepositoryProvider);
          // The factory uses the injector assigned just above; swapping these two statements would
          // pass it a null.
          this.getCurrentUserUseCaseProvider =
              GetCurrentUserUseCase_Factory.create(getCurrentUserUseCaseMembersInjector);
          this.loadTimelineUseCaseMembersInjector =
              LoadTimelineUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideTimelineRepositoryProvider);
          this.loadTimelineUseCaseProvider =
              LoadTimelineUseCase_Factory.create(loadTimelineUseCaseMembersInjector);
          this.loadMoreTimelineMomentsUseCaseMembersInjector =
              LoadMoreTimelineMomentsUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideTimelineRepositoryProvider);
          this.loadMoreTimelineMomentsUseCaseProvider =
              LoadMoreTimelineMomentsUseCase_Factory.create(
                  loadMoreTimelineMomentsUseCaseMembersInjector);
          this.getUnfinishedTaskUseCaseMembersInjector =
              GetUnfinishedTaskUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideMomentRepositoryProvider);
          this.getUnfinishedTaskUseCaseProvider =
              GetUnfinishedTaskUseCase_Factory.create(getUnfinishedTaskUseCaseMembersInjector);
          // Relationship and tag mappers get fresh factories here rather than stored fields, since
          // nothing else in this component reuses them.
          this.userModelMapperMembersInjector =
              UserModelMapper_MembersInjector.create(
                  UserRelationshipModelMapper_Factory.create(),
                  UserTagModelMapper_Factory.create());
          this.userModelMapperProvider =
              UserModelMapper_Factory.create(userModelMapperMembersInjector);
          // No-op members injector: NodeModelMapper has no injected fields, only its constructor
          // dependency.
          this.nodeModelMapperProvider =
              NodeModelMapper_Factory.create(
                  MembersInjectors.noOp(), RMMediaModelMapper_Factory.create());
          // Must follow nodeModelMapperProvider, which it captures.
          this.momentContentModelMapperMembersInjector =
              MomentContentModelMapper_MembersInjector.create(nodeModelMapperProvider);
          this.momentContentModelMapperProvider =
              MomentContentModelMapper_Factory.create(momentContentModelMapperMembersInjector);
          // Built before the comment mapper and the moment mapper, which both capture it.
          this.simpleUserModelMapperProvider =
              SimpleUserModelMapper_Factory.create(MembersInjectors.noOp());
          this.momentCommentModelMapperMembersInjector =
              MomentCommentModelMapper_MembersInjector.create(simpleUserModelMapperProvider);
          this.momentCommentModelMapperProvider =
              MomentCommentModelMapper_Factory.create(momentCommentModelMapperMembersInjector);
          // Depends on four mapper providers. All of them are assigned above, which fixes the
          // order of the mapper section.
          this.momentModelMapperMembersInjector =
              MomentModelMapper_MembersInjector.create(
                  userModelMapperProvider,
                  momentContentModelMapperProvider,
                  simpleUserModelMapperProvider,
                  momentCommentModelMapperProvider);
          this.momentModelMapperProvider =
              MomentModelMapper_Factory.create(momentModelMapperMembersInjector);
          // No-op injector: no field injection for this mapper.
          this.momentEventModelMapperProvider =
              MomentEventModelMapper_Factory.create(MembersInjectors.noOp());
          // All three buses come from timelineFragmentModule. They must exist before the presenter
          // injector below captures them.
          this.provideMomentUploadingEventBusProvider =
              TimelineFragmentModule_ProvideMomentUploadingEventBusFactory.create(
                  timelineFragmentModule);
          this.provideIndicatorEventBusProvider =
              TimelineFragmentModule_ProvideIndicatorEventBusFactory.create(
                  timelineFragmentModule);
          this.provideTimelineEventBusProvider =
              TimelineFragmentModule_ProvideTimelineEventBusFactory.create(timelineFragmentModule);
          // Argument order must match the generated injector's parameter list. Several arguments
          // share a type, such as the mapper and bus providers, so a misordered list can still
          // compile.
          this.timelinePresenterMembersInjector =
              TimelinePresenter_MembersInjector.create(
                  getCurrentUserUseCaseProvider,
                  loadTimelineUseCaseProvider,
                  loadMoreTimelineMomentsUseCaseProvider,
                  getUnfinishedTaskUseCaseProvider,
                  userModelMapperProvider,
                  momentModelMapperProvider,
                  momentEventModelMapperProvider,
                  UserComponentImpl.this.provideUserContextProvider,
                  provideMomentUploadingEventBusProvider,
                  provideIndicatorEventBusProvider,
                  provideTimelineEventBusProvider);
          // The presenter factory is built only after its injector has every dependency in place.
          this.timelinePresenterProvider =
              TimelinePresenter_Factory.create(timelinePresenterMembersInjector);
          this.audioPresenterMembersInjector =
              AudioPresenter_MembersInjector.create(provideActivityProvider);
          this.audioPresenterProvider =
              AudioPresenter_Factory.create(audioPresenterMembersInjector);
          // The follow use case is built here, after the presenters, because only the adapters
          // below use it.
          this.addFollowUseCaseMembersInjector =
              AddFollowUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideUserRelationshipRepositoryProvider);
          this.addFollowUseCaseProvider =
              AddFollowUseCase_Factory.create(addFollowUseCaseMembersInjector);
          // Shares provideMomentRepositoryProvider with the unfinished-task use case.
          this.likeMomentUseCaseMembersInjector =
              LikeMomentUseCase_MembersInjector.create(
                  DaggerApplicationComponent.this.provideUiSchedulerProvider,
                  DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
                  provideMomentRepositoryProvider);
          this.likeMomentUseCaseProvider =
              LikeMomentUseCase_Factory.create(likeMomentUseCaseMembersInjector);
          // Must precede the timeline adapter, which captures momentBannerAdapterProvider.
          this.momentBannerAdapterMembersInjector =
              MomentBannerAdapter_MembersInjector.create(
                  provideImageLoaderProvider, provideActivityProvider);
          this.momentBannerAdapterProvider =
              MomentBannerAdapter_Factory.create(momentBannerAdapterMembersInjector);
          // Needs addFollowUseCaseProvider, so it has to come after that provider is assigned.
          this.timelineRecommendUserAdapterMembersInjector =
              TimelineRecommendUserAdapter_MembersInjector.create(
                  provideImageLoaderProvider,
                  addFollowUseCaseProvider,
                  provideActivityProvider,
                  DaggerApplicationComponent.this.provideRecorderProvider);
          this.timelineRecommendUserAdapterProvider =
              TimelineRecommendUserAdapter_Factory.create(timelineRecommendUserAdapterMembersInjector);
          // Last adapter, because it captures the banner and recommend-user adapter providers
          // along with both use-case providers.
          this.timelineAdapterMembersInjector =
              TimelineAdapter_MembersInjector.create(
                  provideActivityProvider,
                  addFollowUseCaseProvider,
                  likeMomentUseCaseProvider,
                  userModelMapperProvider,
                  momentModelMapperProvider,
                  DaggerApplicationComponent.this.provideRecorderProvider,
                  momentBannerAdapterProvider,
                  timelineRecommendUserAdapterProvider,
                  provideImageLoaderProvider);
          this.timelineAdapterProvider =
              TimelineAdapter_Factory.create(timelineAdapterMembersInjector);
          // Final step; every provider it captures is assigned above, so nothing this injector
          // reads can be null.
          this.timelineFragmentMembersInjector =
              TimelineFragment_MembersInjector.create(
                  timelinePresenterProvider,
                  audioPresenterProvider,
                  provideImageLoaderProvider,
                  timelineAdapterProvider,
                  DaggerApplicationComponent.this.provideRecorderProvider);
        }

        /**
         * Fills the fragment's injected fields. The call is only valid after initialize has run,
         * since before that the injector field is null.
         */
        @Override
        public void inject(TimelineFragment timelineFragment) {
          // The call goes through the stored injector, so fields are set on the caller's fragment
          // instance rather than on a new one.
          timelineFragmentMembersInjector.injectMembers(timelineFragment);
        }
      }
    }

    /**
     * Holds only the two modules, and no providers are built from them in this class.
     */
    private final class LoginComponentImpl implements LoginComponent {
      private final ActivityModule activityModule;

      private final RepositoryModule repositoryModule;

      /**
       * Both modules are required; a null makes construction fail at once instead of at first use.
       */
      private LoginComponentImpl(ActivityModule activityModule, RepositoryModule repositoryModule) {
        this.activityModule = Preconditions.checkNotNull(activityModule);
        this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      }
    }

    /**
     * Service-scoped graph for persistence types: DAOs, data stores and the favorite-moment
     * mappers.
     */
    private final class ServiceComponentImpl implements ServiceComponent {
      /**
       * Separate from the same-named fields in the timeline component, so the two graphs do not
       * share this provider.
       */
      private MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;

      private Provider<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseProvider;

      /**
       * This injector sits apart from favoriteMomentEntityDaoProvider below, so any factory that
       * uses it has to be built after it.
       */
      private MembersInjector<FavoriteMomentEntityDao> favoriteMomentEntityDaoMembersInjector;

      private Provider<FullContentJsonMapper> fullContentJsonMapperProvider;

      private Provider<FullContentChildJsonMapper> fullContentChildJsonMapperProvider;

      private MembersInjector<EntityDataStore> entityDataStoreMembersInjector;

      private Provider<EntityDataStore> entityDataStoreProvider;

      private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;

      private Provider<CacheDataStore> cacheDataStoreProvider;

      private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;

      private Provider<CacheEntityDao> cacheEntityDaoProvider;

      private MembersInjector<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperMembersInjector;

      private Provider<FavoriteMomentEntityToMomentMapper>
          favoriteMomentEntityToMomentMapperProvider;

      private MembersInjector<FavoriteMomentEntityMapper> favoriteMomentEntityMapperMembersInjector;

      private Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider;

      private MembersInjector<DetailMomentEntityDao> detailMomentEntityDaoMembersInjector;

      /**
       * Grouped with the DAO provider for detail moments. Both are read only through provider
       * fields and never held as instances here.
       */
      private Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider;

      private Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;
    }
  }
}
