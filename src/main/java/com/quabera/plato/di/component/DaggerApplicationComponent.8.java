package com.quabera.plato.di.component;
import android.content.Context;
import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.database.dao.CacheEntityDao_Factory;
import com.quabera.plato.data.database.dao.CacheEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.DetailMomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.FavoriteMomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentCommentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentEntityDao;
import com.quabera.plato.data.database.dao.MomentEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentFileEntityDao;
import com.quabera.plato.data.database.dao.MomentFileEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentFileEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.MomentLikeUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao_Factory;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao_MembersInjector;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_Factory;
import com.quabera.plato.data.database.dao.SimpleUserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserEntityDao_MembersInjector;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_Factory;
import com.quabera.plato.data.database.dao.UserRelationshipEntityDao_MembersInjector;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.FavoriteMomentEntityToMomentMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.GenderMapper_Factory;
import com.quabera.plato.data.entity.mapper.LoginTypeMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper;
import com.quabera.plato.data.entity.mapper.MomentFileEntityMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.entity.mapper.MomentMapper_Factory;
import com.quabera.plato.data.entity.mapper.MomentMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper;
import com.quabera.plato.data.entity.mapper.PublishMomentTaskMapper_Factory;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserMapper_MembersInjector;
import com.quabera.plato.data.entity.mapper.UserRelationshipMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTagMapper_Factory;
import com.quabera.plato.data.entity.mapper.UserTypeMapper_Factory;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper_MembersInjector;
import com.quabera.plato.data.net.response.json.mapper.UserEntityMapper_Factory;
import com.quabera.plato.data.net.response.json.mapper.UserRelationshipEntityMapper_Factory;
import com.quabera.plato.data.repository.MomentDataRepository;
import com.quabera.plato.data.repository.MomentDataRepository_Factory;
import com.quabera.plato.data.repository.MomentDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.CacheDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CacheDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.EntityDataStore;
import com.quabera.plato.data.repository.datasource.EntityDataStore_Factory;
import com.quabera.plato.data.repository.datasource.EntityDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore_Factory;
import com.quabera.plato.data.repository.datasource.MomentTaskDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.UCloudDataStore_MembersInjector;
import com.quabera.plato.data.util.ucloud.UCloudHelper_Factory;
import com.quabera.plato.di.module.RepositoryModule_ProvideMomentRepositoryFactory;
import com.quabera.plato.di.module.ServiceModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.GetUnfinishedTaskUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.PublishMomentUseCase_MembersInjector;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase_Factory;
import com.quabera.plato.domain.interactor.moment.RetryPublishTaskUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;
import com.quabera.plato.util.moment.FullContentChildDataJsonMapper_Factory;
import com.quabera.plato.util.moment.FullContentChildJsonMapper;
import com.quabera.plato.util.moment.FullContentChildJsonMapper_Factory;
import com.quabera.plato.util.moment.FullContentJsonMapper;
import com.quabera.plato.util.moment.FullContentJsonMapper_Factory;
import com.quabera.plato.view.service.MomentBackendService;
import com.quabera.plato.view.service.MomentBackendService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Root graph component. It owns the application-wide bindings: context, platform context, network
 * services and the UI and worker schedulers. Nested components read these through
 * DaggerApplicationComponent.this, so each nested graph shares one set of root providers and never
 * makes copies of them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
	private Provider<Context> provideContextProvider;
	private Provider<MomentService> provideMomentServiceProvider;
	private Provider<IPlatoContext> providePlatoContextProvider;
	private Provider<RichMomentService> provideRichMomentServiceProvider;
	private Provider<Scheduler> provideUiSchedulerProvider;

	private Provider<Scheduler> provideWorkerSchedulerProvider;

	/**
	 * Graph scoped to a user context. It adds the IUserContext binding on top of the root
	 * bindings. A ServiceComponentImpl created inside it reads that user context through
	 * UserComponentImpl.this.
	 */
	private final class UserComponentImpl implements UserComponent {
		private Provider<IUserContext> provideUserContextProvider;

		/**
		 * Service-level graph. Every DAO, data store, mapper and use case behind
		 * MomentBackendService is wired here from root, user and module bindings.
		 */
		private final class ServiceComponentImpl implements ServiceComponent {
			private Provider<DatabaseHelper> provideDatabaseHelperProvider;
			private Provider<MomentRepository> provideMomentRepositoryProvider;
			private MembersInjector<MomentBackendService> momentBackendServiceMembersInjector;

			private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;
			private Provider<CacheDataStore> cacheDataStoreProvider;
			private MembersInjector<CacheEntityDao> cacheEntityDaoMembersInjector;
			private Provider<CacheEntityDao> cacheEntityDaoProvider;
			private MembersInjector<DetailMomentEntityDao> detailMomentEntityDaoMembersInjector;
			private Provider<DetailMomentEntityDao> detailMomentEntityDaoProvider;
			private MembersInjector<EntityDataStore> entityDataStoreMembersInjector;
			private Provider<EntityDataStore> entityDataStoreProvider;
			private MembersInjector<FavoriteMomentEntityDao> favoriteMomentEntityDaoMembersInjector;
			private Provider<FavoriteMomentEntityDao> favoriteMomentEntityDaoProvider;
			private MembersInjector<FavoriteMomentEntityMapper> favoriteMomentEntityMapperMembersInjector;
			private Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider;
			private MembersInjector<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperMembersInjector;
			private Provider<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperProvider;
			private MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;
			private Provider<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseProvider;
			private MembersInjector<MomentCloudDataStore> momentCloudDataStoreMembersInjector;
			private Provider<MomentCloudDataStore> momentCloudDataStoreProvider;
			private MembersInjector<MomentCommentEntityDao> momentCommentEntityDaoMembersInjector;
			private Provider<MomentCommentEntityDao> momentCommentEntityDaoProvider;
			private MembersInjector<MomentDataRepository> momentDataRepositoryMembersInjector;
			private Provider<MomentDataRepository> momentDataRepositoryProvider;
			private MembersInjector<MomentEntityDao> momentEntityDaoMembersInjector;
			private Provider<MomentEntityDao> momentEntityDaoProvider;
			private MembersInjector<MomentEntityMapper> momentEntityMapperMembersInjector;
			private Provider<MomentEntityMapper> momentEntityMapperProvider;
			private MembersInjector<MomentFileEntityDao> momentFileEntityDaoMembersInjector;
			private Provider<MomentFileEntityDao> momentFileEntityDaoProvider;
			private Provider<MomentFileEntityMapper> momentFileEntityMapperProvider;
			private MembersInjector<MomentLikeUserEntityDao> momentLikeUserEntityDaoMembersInjector;
			private Provider<MomentLikeUserEntityDao> momentLikeUserEntityDaoProvider;
			private MembersInjector<MomentLocalDataStore> momentLocalDataStoreMembersInjector;
			private Provider<MomentLocalDataStore> momentLocalDataStoreProvider;
			private MembersInjector<MomentMapper> momentMapperMembersInjector;
			private Provider<MomentMapper> momentMapperProvider;
			private MembersInjector<MomentTaskDataStore> momentTaskDataStoreMembersInjector;
			private Provider<MomentTaskDataStore> momentTaskDataStoreProvider;
			private Provider<FullContentChildJsonMapper> fullContentChildJsonMapperProvider;
			private Provider<FullContentJsonMapper> fullContentJsonMapperProvider;
			private MembersInjector<PublishMomentTaskDao> publishMomentTaskDaoMembersInjector;
			private Provider<PublishMomentTaskDao> publishMomentTaskDaoProvider;
			private Provider<PublishMomentTaskMapper> publishMomentTaskMapperProvider;
			private MembersInjector<PublishMomentUseCase> publishMomentUseCaseMembersInjector;
			private Provider<PublishMomentUseCase> publishMomentUseCaseProvider;
			private MembersInjector<RetryPublishTaskUseCase> retryPublishTaskUseCaseMembersInjector;
			private Provider<RetryPublishTaskUseCase> retryPublishTaskUseCaseProvider;
			private MembersInjector<SimpleUserEntityDao> simpleUserEntityDaoMembersInjector;
			private Provider<SimpleUserEntityDao> simpleUserEntityDaoProvider;

			/**
			 * Builds every provider in dependency order. A provider field must be assigned before
			 * any later create(...) call passes it along, because the field value itself is
			 * captured. If a line is moved above the provider it consumes, null is captured, and
			 * the failure shows up only when get() or injectMembers() runs.
			 */
			private void initialize() {
				// This is the only DoubleCheck-wrapped binding in the service graph. It gives one
				// lazily created DatabaseHelper per ServiceComponentImpl, and every DAO below
				// shares it. The other providers are unscoped, so each get() builds a new
				// instance.
				this.provideDatabaseHelperProvider = DoubleCheck
						.provider(ServiceModule_ProvideDatabaseHelperFactory
								.create(serviceModule,
										DaggerApplicationComponent.this.provideContextProvider,
										DaggerApplicationComponent.this.providePlatoContextProvider));
				// The noOp injector means UserEntityMapper has no field injection. Its only
				// dependency is a relationship mapper passed to the constructor factory.
				this.userEntityMapperProvider = UserEntityMapper_Factory.create(
						MembersInjectors.noOp(),
						UserRelationshipEntityMapper_Factory.create());
				// Each class below is built in two steps: a MembersInjector holding its field
				// dependencies, then a Factory that constructs the object and runs that injector.
				// To add a field dependency, both the injector's create(...) arguments and the
				// provider the factory wraps must be assigned first.
				this.momentEntityMapperMembersInjector = MomentEntityMapper_MembersInjector
						.create(this.userEntityMapperProvider);
				this.momentEntityMapperProvider = MomentEntityMapper_Factory
						.create(this.momentEntityMapperMembersInjector);
				this.favoriteMomentEntityMapperMembersInjector = FavoriteMomentEntityMapper_MembersInjector
						.create(this.momentEntityMapperProvider);
				this.favoriteMomentEntityMapperProvider = FavoriteMomentEntityMapper_Factory
						.create(this.favoriteMomentEntityMapperMembersInjector);

				// The cloud store mixes bindings from all three levels: the root MomentService,
				// the user-level IUserContext and the service-level mappers. For that reason it
				// can only be wired inside the innermost component.
				this.momentCloudDataStoreMembersInjector = MomentCloudDataStore_MembersInjector
						.create(DaggerApplicationComponent.this.provideMomentServiceProvider,
								UserComponentImpl.this.provideUserContextProvider,
								this.momentEntityMapperProvider, this.favoriteMomentEntityMapperProvider);
				this.momentCloudDataStoreProvider = MomentCloudDataStore_Factory
						.create(this.momentCloudDataStoreMembersInjector);
				// SimpleUserEntityDao comes before MomentCommentEntityDao because the comment
				// DAO's injector takes its provider.
				this.simpleUserEntityDaoMembersInjector = SimpleUserEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.simpleUserEntityDaoProvider = SimpleUserEntityDao_Factory
						.create(this.simpleUserEntityDaoMembersInjector);
				this.momentCommentEntityDaoMembersInjector = MomentCommentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.simpleUserEntityDaoProvider);
				this.momentCommentEntityDaoProvider = MomentCommentEntityDao_Factory
						.create(this.momentCommentEntityDaoMembersInjector);
				this.momentLikeUserEntityDaoMembersInjector = MomentLikeUserEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.momentLikeUserEntityDaoProvider = MomentLikeUserEntityDao_Factory
						.create(this.momentLikeUserEntityDaoMembersInjector);
				// The relationship DAO has to exist before the user DAO, and the user, comment and
				// like DAOs have to exist before the moment DAO. The detail and favorite DAOs in
				// turn depend on the moment DAO. This order follows those edges.
				this.userRelationshipEntityDaoMembersInjector = UserRelationshipEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.userRelationshipEntityDaoProvider = UserRelationshipEntityDao_Factory
						.create(this.userRelationshipEntityDaoMembersInjector);
				this.userEntityDaoMembersInjector = UserEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.userRelationshipEntityDaoProvider);
				this.userEntityDaoProvider = UserEntityDao_Factory
						.create(this.userEntityDaoMembersInjector);
				// Because the DAO providers are unscoped, the moment DAO and the detail DAO each
				// get their own comment, like and user DAO instances. Only the DatabaseHelper
				// underneath them is shared.
				this.momentEntityDaoMembersInjector = MomentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentCommentEntityDaoProvider,
								this.momentLikeUserEntityDaoProvider, this.userEntityDaoProvider);
				this.momentEntityDaoProvider = MomentEntityDao_Factory
						.create(this.momentEntityDaoMembersInjector);
				this.detailMomentEntityDaoMembersInjector = DetailMomentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentCommentEntityDaoProvider,
								this.momentLikeUserEntityDaoProvider, this.userEntityDaoProvider,
								this.momentEntityDaoProvider);
				this.detailMomentEntityDaoProvider = DetailMomentEntityDao_Factory
						.create(this.detailMomentEntityDaoMembersInjector);
				this.favoriteMomentEntityDaoMembersInjector = FavoriteMomentEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentEntityDaoProvider);
				this.favoriteMomentEntityDaoProvider = FavoriteMomentEntityDao_Factory
						.create(this.favoriteMomentEntityDaoMembersInjector);

				// EntityDataStore is built here so it can be handed to MomentLocalDataStore in the
				// next step.
				this.entityDataStoreMembersInjector = EntityDataStore_MembersInjector
						.create(this.userEntityDaoProvider, UserComponentImpl.this.provideUserContextProvider);
				this.entityDataStoreProvider = EntityDataStore_Factory
						.create(this.entityDataStoreMembersInjector);
				// The local store takes the root platform context directly, next to the
				// service-level DAOs.
				this.momentLocalDataStoreMembersInjector = MomentLocalDataStore_MembersInjector
						.create(this.momentEntityDaoProvider, this.momentLikeUserEntityDaoProvider,
								this.detailMomentEntityDaoProvider, this.favoriteMomentEntityDaoProvider,
								this.entityDataStoreProvider, DaggerApplicationComponent.this.providePlatoContextProvider);
				this.momentLocalDataStoreProvider = MomentLocalDataStore_Factory
						.create(this.momentLocalDataStoreMembersInjector);
				this.momentFileEntityDaoMembersInjector = MomentFileEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.momentFileEntityDaoProvider = MomentFileEntityDao_Factory
						.create(this.momentFileEntityDaoMembersInjector);
				// The file DAO is injected twice: into the task DAO and, separately, into the task
				// data store. Each gets a new instance because the provider is unscoped.
				this.publishMomentTaskDaoMembersInjector = PublishMomentTaskDao_MembersInjector
						.create(this.provideDatabaseHelperProvider, this.momentFileEntityDaoProvider);
				this.publishMomentTaskDaoProvider = PublishMomentTaskDao_Factory
						.create(this.publishMomentTaskDaoMembersInjector);
				this.momentTaskDataStoreMembersInjector = MomentTaskDataStore_MembersInjector
						.create(this.publishMomentTaskDaoProvider, this.momentFileEntityDaoProvider);
				this.momentTaskDataStoreProvider = MomentTaskDataStore_Factory
						.create(this.momentTaskDataStoreMembersInjector);
				// UCloudHelper is built from its factory in place and has no field of its own
				// here. Only the root RichMomentService is shared into this store.
				this.uCloudDataStoreMembersInjector = UCloudDataStore_MembersInjector
						.create(UCloudHelper_Factory.create(),
								DaggerApplicationComponent.this.provideRichMomentServiceProvider);
				this.uCloudDataStoreProvider = UCloudDataStore_Factory
						.create(this.uCloudDataStoreMembersInjector);
				this.cacheEntityDaoMembersInjector = CacheEntityDao_MembersInjector
						.create(this.provideDatabaseHelperProvider);
				this.cacheEntityDaoProvider = CacheEntityDao_Factory
						.create(this.cacheEntityDaoMembersInjector);
				this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector
						.create(this.cacheEntityDaoProvider);
				this.cacheDataStoreProvider = CacheDataStore_Factory
						.create(this.cacheDataStoreMembersInjector);
				// UserMapper's sub-mappers come straight from their factories with no injected
				// state. A new set is made for each UserMapper.
				this.userMapperMembersInjector = UserMapper_MembersInjector
						.create(UserRelationshipMapper_Factory.create(), UserTypeMapper_Factory.create(),
								UserTagMapper_Factory.create(), GenderMapper_Factory.create(),
								LoginTypeMapper_Factory.create());
				this.userMapperProvider = UserMapper_Factory
						.create(this.userMapperMembersInjector);
				this.momentMapperMembersInjector = MomentMapper_MembersInjector
						.create(this.userMapperProvider, UserComponentImpl.this.provideUserContextProvider);
				this.momentMapperProvider = MomentMapper_Factory
						.create(this.momentMapperMembersInjector);
				// These mappers need no field injection, so noOp injectors are passed.
				this.momentFileEntityMapperProvider = MomentFileEntityMapper_Factory
						.create(MembersInjectors.noOp());
				this.publishMomentTaskMapperProvider = PublishMomentTaskMapper_Factory
						.create(MembersInjectors.noOp());
				this.favoriteMomentEntityToMomentMapperMembersInjector = FavoriteMomentEntityToMomentMapper_MembersInjector
						.create(this.momentMapperProvider);
				this.favoriteMomentEntityToMomentMapperProvider = FavoriteMomentEntityToMomentMapper_Factory
						.create(this.favoriteMomentEntityToMomentMapperMembersInjector);
				this.urlInfoMapperProvider = UrlInfoMapper_Factory
						.create(MembersInjectors.noOp());
				// The repository gathers every data store and mapper built above. That is why this
				// call has to come after all of them.
				this.momentDataRepositoryMembersInjector = MomentDataRepository_MembersInjector
						.create(this.momentCloudDataStoreProvider, this.momentLocalDataStoreProvider,
								this.momentTaskDataStoreProvider, this.uCloudDataStoreProvider,
								this.cacheDataStoreProvider, this.momentMapperProvider,
								this.momentFileEntityMapperProvider, this.publishMomentTaskMapperProvider,
								this.favoriteMomentEntityToMomentMapperProvider, this.urlInfoMapperProvider);
				this.momentDataRepositoryProvider = MomentDataRepository_Factory
						.create(this.momentDataRepositoryMembersInjector);
				// Consumers receive the domain-level MomentRepository through the RepositoryModule
				// binding, not MomentDataRepository directly. Use cases therefore depend only on
				// the interface.
				this.provideMomentRepositoryProvider = RepositoryModule_ProvideMomentRepositoryFactory
						.create(repositoryModule,
								this.momentDataRepositoryProvider);
				// All three use cases receive the same root UI and worker schedulers plus the
				// repository binding. Their injectors differ only in which use case they build.
				this.publishMomentUseCaseMembersInjector = PublishMomentUseCase_MembersInjector
						.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
								DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
								this.provideMomentRepositoryProvider);
				this.publishMomentUseCaseProvider = PublishMomentUseCase_Factory
						.create(this.publishMomentUseCaseMembersInjector);
				this.getUnfinishedTaskUseCaseMembersInjector = GetUnfinishedTaskUseCase_MembersInjector
						.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
								DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
								this.provideMomentRepositoryProvider);
				this.getUnfinishedTaskUseCaseProvider = GetUnfinishedTaskUseCase_Factory
						.create(this.getUnfinishedTaskUseCaseMembersInjector);
				this.retryPublishTaskUseCaseMembersInjector = RetryPublishTaskUseCase_MembersInjector
						.create(DaggerApplicationComponent.this.provideUiSchedulerProvider,
								DaggerApplicationComponent.this.provideWorkerSchedulerProvider,
								this.provideMomentRepositoryProvider);
				this.retryPublishTaskUseCaseProvider = RetryPublishTaskUseCase_Factory
						.create(this.retryPublishTaskUseCaseMembersInjector);
				// The full-content JSON mappers are separate from the repository chain and feed
				// only MomentBackendService.
				this.fullContentChildJsonMapperProvider = FullContentChildJsonMapper_Factory
						.create(FullContentChildDataJsonMapper_Factory.create());
				this.fullContentJsonMapperProvider = FullContentJsonMapper_Factory
						.create(this.fullContentChildJsonMapperProvider);
				// Last step: the backend service injector takes the three use cases, the JSON
				// mapper and the same scoped DatabaseHelper the DAOs use. It must stay at the end
				// because it reads providers assigned above.
				this.momentBackendServiceMembersInjector = MomentBackendService_MembersInjector
						.create(this.publishMomentUseCaseProvider, this.getUnfinishedTaskUseCaseProvider,
								this.retryPublishTaskUseCaseProvider, this.fullContentJsonMapperProvider,
								this.provideDatabaseHelperProvider);
			}

		}
	}
}
