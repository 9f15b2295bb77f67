/*
 * Assembles the meet screen's object graph from three modules and an ApplicationComponent. Builder
 * collects the parts, and build() checks them and calls the private constructor. initialize() then
 * creates every provider once, each wired to the providers it depends on. The provider fields are
 * set only in initialize(), never reassigned, and are read by inject(), meetActivity() and
 * meetSocketClient(). Context, schedulers and network services are fetched through the
 * ApplicationComponent on each request, while the database helper, the socket client and the
 * provided activity are cached per component instance.
 */
package com.quabera.plato.di.component;

import android.content.Context;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper;
import com.quabera.plato.data.entity.mapper.UrlInfoMapper_Factory;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper_Factory;
import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.data.repository.CommonDataRepository_Factory;
import com.quabera.plato.data.repository.CommonDataRepository_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonCloudDataStore_MembersInjector;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_Factory;
import com.quabera.plato.data.repository.datasource.CommonLocalDataStore_MembersInjector;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.ActivityModule_ProvideDatabaseHelperFactory;
import com.quabera.plato.di.module.MeetActivityModule;
import com.quabera.plato.di.module.MeetActivityModule_ProvideMeet2ActivityFactory;
import com.quabera.plato.di.module.MeetActivityModule_ProvideMeetSocketClientFactory;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.RepositoryModule_ProvideCommonRepositoryFactory;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_Factory;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase_MembersInjector;
import com.quabera.plato.domain.repository.CommonRepository;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.view.activity.meet.MeetActivity;
import com.quabera.plato.view.activity.meet.MeetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerMeetActivityComponent implements MeetActivityComponent {
  /**
   * Providers that forward to ApplicationComponent methods; none of them caches, so each get()
   * asks the application component again.
   */
  private Provider<Context> contextProvider;
  private Provider<IPlatoContext> platoContextProvider;
  private Provider<DatabaseHelper> provideDatabaseHelperProvider;
  private Provider<Scheduler> uiSchedulerProvider;
  private Provider<Scheduler> workerSchedulerProvider;
  private Provider<UserService> userServiceProvider;
  private Provider<CommonService> commonServiceProvider;
  private Provider<ILocalInfo> localInfoProvider;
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
  private MembersInjector<MeetActivity> meetActivityMembersInjector;
  private Provider<MeetActivity> provideMeet2ActivityProvider;

  /**
   * Only reached from Builder.build(), which has already rejected missing required parts; the
   * assert runs only when the JVM has assertions enabled.
   */
  private DaggerMeetActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives its dependencies' provider objects when
   * it is created, so a provider field used before its own assignment would be passed as null. For
   * example, commonCloudDataStoreMembersInjector takes userServiceProvider, commonServiceProvider,
   * localInfoProvider and syncInfoMapperProvider, and all four are assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The application component is copied into a final field when the factory is created; get()
    // then calls context() on every request and throws NullPointerException with the given message
    // if it returns null.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {    
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.platoContextProvider = new Factory<IPlatoContext>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPlatoContext get() {    
        return Preconditions.checkNotNull(
            applicationComponent.platoContext(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck makes the first get() build the helper from activityModule, the context and the
    // plato context, and then return that same helper on every later call from this component.
    this.provideDatabaseHelperProvider = DoubleCheck.provider(ActivityModule_ProvideDatabaseHelperFactory.create(
            builder.activityModule, contextProvider, platoContextProvider));

    // The two Scheduler providers differ only in which ApplicationComponent method they call:
    // uiScheduler() here, workerScheduler() below.
    this.uiSchedulerProvider = new Factory<Scheduler>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Scheduler get() {    
        return Preconditions.checkNotNull(
            applicationComponent.uiScheduler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.workerSchedulerProvider = new Factory<Scheduler>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Scheduler get() {    
        return Preconditions.checkNotNull(
            applicationComponent.workerScheduler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.userServiceProvider = new Factory<UserService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserService get() {    
        return Preconditions.checkNotNull(
            applicationComponent.userService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.commonServiceProvider = new Factory<CommonService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public CommonService get() {    
        return Preconditions.checkNotNull(
            applicationComponent.commonService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.localInfoProvider = new Factory<ILocalInfo>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ILocalInfo get() {    
        return Preconditions.checkNotNull(
            applicationComponent.localInfo(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not wrapped in DoubleCheck, so this component keeps no single SyncInfoMapper; the no-op
    // injector means the mapper gets no members filled.
    this.syncInfoMapperProvider =
        SyncInfoMapper_Factory.create(MembersInjectors.<SyncInfoMapper>noOp());

    // The cloud store's fields come from the user and common services, local info and the sync
    // mapper, passed in the order the injector's create method takes them.
    this.commonCloudDataStoreMembersInjector =
        CommonCloudDataStore_MembersInjector.create(
            userServiceProvider, commonServiceProvider, localInfoProvider, syncInfoMapperProvider);

    this.commonCloudDataStoreProvider =
        CommonCloudDataStore_Factory.create(commonCloudDataStoreMembersInjector);

    // The local store depends only on the plato context.
    this.commonLocalDataStoreMembersInjector =
        CommonLocalDataStore_MembersInjector.create(platoContextProvider);

    this.commonLocalDataStoreProvider =
        CommonLocalDataStore_Factory.create(commonLocalDataStoreMembersInjector);

    this.urlInfoMapperProvider =
        UrlInfoMapper_Factory.create(MembersInjectors.<UrlInfoMapper>noOp());

    // The repository combines the cloud store, local store and URL mapper providers built just
    // above.
    this.commonDataRepositoryMembersInjector =
        CommonDataRepository_MembersInjector.create(
            commonCloudDataStoreProvider, commonLocalDataStoreProvider, urlInfoMapperProvider);

    this.commonDataRepositoryProvider =
        CommonDataRepository_Factory.create(commonDataRepositoryMembersInjector);

    // The RepositoryModule from the builder supplies the CommonRepository binding from the
    // concrete repository provider; if none was set, this is the default one.
    this.provideCommonRepositoryProvider =
        RepositoryModule_ProvideCommonRepositoryFactory.create(builder.repositoryModule, commonDataRepositoryProvider);

    // The use case gets the UI and worker schedulers and the common repository.
    this.logMessageToServerUseCaseMembersInjector =
        LogMessageToServerUseCase_MembersInjector.create(
            uiSchedulerProvider, workerSchedulerProvider, provideCommonRepositoryProvider);

    this.logMessageToServerUseCaseProvider =
        LogMessageToServerUseCase_Factory.create(logMessageToServerUseCaseMembersInjector);

    // Cached like the database helper, so inject() and meetSocketClient() hand out the same socket
    // client for the life of this component.
    this.provideMeetSocketClientProvider = DoubleCheck.provider(MeetActivityModule_ProvideMeetSocketClientFactory.create(builder.meetActivityModule));

    // The activity receives the cached database helper, a use case from the uncached provider, and
    // the cached socket client.
    this.meetActivityMembersInjector =
        MeetActivity_MembersInjector.create(
            provideDatabaseHelperProvider,
            logMessageToServerUseCaseProvider,
            provideMeetSocketClientProvider);

    // meetActivity() returns whatever meetActivityModule yields on the first call, cached
    // afterwards; inject() does not record the activity it fills.
    this.provideMeet2ActivityProvider = DoubleCheck.provider(MeetActivityModule_ProvideMeet2ActivityFactory.create(builder.meetActivityModule));
  }

  @Override
  public void inject(MeetActivity activity) {  
    meetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public MeetActivity meetActivity() {
    return provideMeet2ActivityProvider.get();
  }

  @Override
  public MeetSocketClient meetSocketClient() {
    return provideMeetSocketClientProvider.get();
  }

  /**
   * Collects the modules and the application component; the setters can be called in any order
   * before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private RepositoryModule repositoryModule;
    private MeetActivityModule meetActivityModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    public MeetActivityComponent build() {  
      // activityModule, meetActivityModule and applicationComponent are required, and a missing
      // one fails here with an IllegalStateException naming its class.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
       // Only repositoryModule has a default, built with its no-argument constructor.
       this.repositoryModule = new RepositoryModule();
      }
      if (meetActivityModule == null) {
        throw new IllegalStateException(MeetActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeetActivityComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // Setters reject null at once through checkNotNull, so builder().activityModule(null) throws
      // NullPointerException before build() is reached; each setter returns the builder for
      // chaining.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder meetActivityModule(MeetActivityModule meetActivityModule) {  
      this.meetActivityModule = Preconditions.checkNotNull(meetActivityModule);
      return this;
    }
  
    public Builder repositoryModule(RepositoryModule repositoryModule) {  
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
