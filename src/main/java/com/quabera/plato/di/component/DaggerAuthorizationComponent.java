/*
 * Implements AuthorizationComponent by building, once per component, a chain of providers that the
 * inject methods use to fill activity fields. initialize pulls HttpMethod, Scheduler and Recorder
 * from the ApplicationComponent and feeds HttpMethod into RepositoryModule to get an
 * AuthorizationRepository. It passes the repository and scheduler to AuthorizationModule for three
 * use cases, and combines those into the presenter for RegisterAccountNormalActivity. Builder is
 * the only way to create the component: it fills in default modules, insists on an
 * ApplicationComponent and hands itself to the private constructor. None of the providers is
 * wrapped in DoubleCheck, so nothing is cached between injections.
 */
package com.quabera.plato.di.component;

import com.quabera.plato.data.net.HttpMethod;
import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.AuthorizationModule;
import com.quabera.plato.di.module.AuthorizationModule_ProvideGetVeriCodeUseCaseFactory;
import com.quabera.plato.di.module.AuthorizationModule_ProvideRegisterAccountUseCaseFactory;
import com.quabera.plato.di.module.AuthorizationModule_ProvideVoiceValidationUseCaseFactory;
import com.quabera.plato.di.module.AuthorizationModule_RegisterAccountNormalPresenterFactory;
import com.quabera.plato.di.module.AuthorizationModule_RegisterAccountThirdPartyPresenterFactory;
import com.quabera.plato.di.module.RepositoryModule;
import com.quabera.plato.di.module.RepositoryModule_AuthorizationRepositoryFactory;
import com.quabera.plato.domain.interactor.authorization.GetVeriCodeUseCase;
import com.quabera.plato.domain.interactor.authorization.RegisterAccountUseCase;
import com.quabera.plato.domain.interactor.authorization.VoiceValidationUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;
import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;
import com.quabera.plato.presenter.authorization.RegisterAccountThirdPartyPresenter;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter_Factory;
import com.quabera.plato.util.recorder.Recorder;
import com.quabera.plato.view.activity.registration.LoginActivity;
import com.quabera.plato.view.activity.registration.LoginActivity_MembersInjector;
import com.quabera.plato.view.activity.registration.RegisterAccountNormalActivity;
import com.quabera.plato.view.activity.registration.RegisterAccountNormalActivity_MembersInjector;
import com.quabera.plato.view.activity.registration.RegisterAccountThirdPartyActivity;
import com.quabera.plato.view.activity.registration.RegisterAccountThirdPartyActivity_MembersInjector;
import com.quabera.plato.view.activity.registration.RegisterAvatarActivity;
import com.quabera.plato.view.activity.registration.RegisterBaseInfoActivity;
import com.quabera.plato.view.activity.registration.RegisterBaseInfoActivity_MembersInjector;
import com.quabera.plato.view.activity.registration.RegisterDreamActivity;
import com.quabera.plato.view.activity.registration.RegisterDreamSelectActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerAuthorizationComponent implements AuthorizationComponent {
  /**
   * Provider fields are set once in initialize and after that are only read by the inject methods.
   */
  private Provider<HttpMethod> httpMethodProvider;

  private Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<GetVeriCodeUseCase> provideGetVeriCodeUseCaseProvider;

  private Provider<VoiceValidationUseCase> provideVoiceValidationUseCaseProvider;

  private Provider<RegisterAccountUseCase> provideRegisterAccountUseCaseProvider;

  private Provider<RegisterAccountNormalPresenter> registerAccountNormalPresenterProvider;

  private MembersInjector<RegisterAccountNormalActivity>
      registerAccountNormalActivityMembersInjector;

  private Provider<RegisterAccountThirdPartyPresenter>
      registerAccountThirdPartyPresenterProvider;

  private MembersInjector<RegisterAccountThirdPartyActivity>
      registerAccountThirdPartyActivityMembersInjector;

  private MembersInjector<RegisterBaseInfoActivity> registerBaseInfoActivityMembersInjector;

  private Provider<Recorder> recorderProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerAuthorizationComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() is the one caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegates to the application component on each get(); a null from httpMethod() is rejected
    // with a NullPointerException carrying the message below instead of reaching the repository.
    this.httpMethodProvider =
        new Factory<HttpMethod>() {
          // Captured when the factory is built, so later changes to the builder do not affect this
          // provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public HttpMethod get() {
            return Preconditions.checkNotNull(
                applicationComponent.httpMethod(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created after httpMethodProvider because create() captures the provider reference;
    // reordering these steps would hand it a null.
    this.authorizationRepositoryProvider =
        RepositoryModule_AuthorizationRepositoryFactory.create(
            builder.repositoryModule, httpMethodProvider);

    // Same delegation as above, for the scheduler shared by the three use cases.
    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                applicationComponent.scheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The three use-case providers share the repository and scheduler providers; since they are
    // unscoped, each get() calls AuthorizationModule again.
    this.provideGetVeriCodeUseCaseProvider =
        AuthorizationModule_ProvideGetVeriCodeUseCaseFactory.create(
            builder.authorizationModule, authorizationRepositoryProvider, schedulerProvider);

    this.provideVoiceValidationUseCaseProvider =
        AuthorizationModule_ProvideVoiceValidationUseCaseFactory.create(
            builder.authorizationModule, authorizationRepositoryProvider, schedulerProvider);

    this.provideRegisterAccountUseCaseProvider =
        AuthorizationModule_ProvideRegisterAccountUseCaseFactory.create(
            builder.authorizationModule, authorizationRepositoryProvider, schedulerProvider);

    // Depends on all three use-case providers, so each presenter request runs through all three
    // use-case providers and the repository provider again.
    this.registerAccountNormalPresenterProvider =
        AuthorizationModule_RegisterAccountNormalPresenterFactory.create(
            builder.authorizationModule,
            provideGetVeriCodeUseCaseProvider,
            provideVoiceValidationUseCaseProvider,
            provideRegisterAccountUseCaseProvider);

    this.registerAccountNormalActivityMembersInjector =
        RegisterAccountNormalActivity_MembersInjector.create(
            registerAccountNormalPresenterProvider);

    // The third-party presenter needs nothing but the module.
    this.registerAccountThirdPartyPresenterProvider =
        AuthorizationModule_RegisterAccountThirdPartyPresenterFactory.create(
            builder.authorizationModule);

    this.registerAccountThirdPartyActivityMembersInjector =
        RegisterAccountThirdPartyActivity_MembersInjector.create(
            registerAccountThirdPartyPresenterProvider);

    // RegisterBaseInfoPresenter comes from its own factory, with no module or dependency.
    this.registerBaseInfoActivityMembersInjector =
        RegisterBaseInfoActivity_MembersInjector.create(RegisterBaseInfoPresenter_Factory.create());

    this.recorderProvider =
        new Factory<Recorder>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Recorder get() {
            return Preconditions.checkNotNull(
                applicationComponent.recorder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // LoginActivity receives only a Recorder, fetched from the application component when it is
    // injected.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(recorderProvider);
  }

  /**
   * Each inject method forwards to its members injector, which reads the providers it needs at
   * that moment.
   */
  @Override
  public void inject(RegisterAccountNormalActivity activity) {
    registerAccountNormalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterAccountThirdPartyActivity activity) {
    registerAccountThirdPartyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterBaseInfoActivity activity) {
    registerBaseInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injector: this screen and the two dream screens receive no fields from this component.
   */
  @Override
  public void inject(RegisterAvatarActivity activity) {
    MembersInjectors.<RegisterAvatarActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(RegisterDreamActivity activity) {
    MembersInjectors.<RegisterDreamActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(RegisterDreamSelectActivity activity) {
    MembersInjectors.<RegisterDreamSelectActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the modules and the parent component; each build() call makes a separate component
   * from the current values.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private AuthorizationModule authorizationModule;

    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * repositoryModule and authorizationModule default to new instances when unset, but
     * ApplicationComponent has no default, so leaving it out fails here with IllegalStateException
     * rather than at first injection.
     */
    public AuthorizationComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizationComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Setters reject null at once and return the builder for chaining; the last value set wins.
     */
    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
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
