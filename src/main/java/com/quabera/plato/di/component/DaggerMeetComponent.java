/*
 * Implements MeetComponent for the meet screens: initialize wires providers from MeetModule and
 * ActivityModule, and the inject methods fill Meet2Activity, SeekFragment and ConfirmFragment. The
 * socket client, the Meet2Activity binding, the SeekPresenter and the Handler are wrapped in
 * DoubleCheck, so each is made on first use and then shared for the life of this component. The
 * same MeetSocketClient therefore reaches the activity, the seek presenter and the confirm
 * presenter. ConfirmPresenter is not cached, and the Builder requires all three of its inputs
 * before build().
 */
package com.quabera.plato.di.component;

import android.os.Handler;

import com.quabera.plato.di.module.ActivityModule;
import com.quabera.plato.di.module.ActivityModule_ProvideHandlerFactory;
import com.quabera.plato.di.module.MeetModule;
import com.quabera.plato.di.module.MeetModule_ProvideMeet2ActivityFactory;
import com.quabera.plato.di.module.MeetModule_ProvideMeetSocketClientFactory;
import com.quabera.plato.di.module.MeetModule_ProvideSeekPresenterFactory;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.presenter.nearby.meet.ConfirmPresenter;
import com.quabera.plato.presenter.nearby.meet.ConfirmPresenter_Factory;
import com.quabera.plato.presenter.nearby.meet.SeekPresenter;
import com.quabera.plato.view.activity.nearby.meet.ConfirmFragment;
import com.quabera.plato.view.activity.nearby.meet.ConfirmFragment_MembersInjector;
import com.quabera.plato.view.activity.nearby.meet.Meet2Activity;
import com.quabera.plato.view.activity.nearby.meet.Meet2Activity_MembersInjector;
import com.quabera.plato.view.activity.nearby.meet.SeekFragment;
import com.quabera.plato.view.activity.nearby.meet.SeekFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerMeetComponent implements MeetComponent {
  /**
   * Every consumer below is given this same cached provider, which is what makes the socket client
   * shared.
   */
  private Provider<MeetSocketClient> provideMeetSocketClientProvider;

  private MembersInjector<Meet2Activity> meet2ActivityMembersInjector;

  private Provider<Meet2Activity> provideMeet2ActivityProvider;

  private Provider<SeekPresenter> provideSeekPresenterProvider;

  private MembersInjector<SeekFragment> seekFragmentMembersInjector;

  private Provider<Handler> provideHandlerProvider;

  private Provider<ConfirmPresenter> confirmPresenterProvider;

  private MembersInjector<ConfirmFragment> confirmFragmentMembersInjector;

  private DaggerMeetComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Has to be assigned first, because the create() calls below capture this provider reference
    // and a later assignment would leave them holding null.
    this.provideMeetSocketClientProvider =
        DoubleCheck.provider(MeetModule_ProvideMeetSocketClientFactory.create(builder.meetModule));

    this.meet2ActivityMembersInjector =
        Meet2Activity_MembersInjector.create(provideMeetSocketClientProvider);

    // The activity instance comes from MeetModule and is cached, so every SeekFragment injected by
    // this component gets the same one.
    this.provideMeet2ActivityProvider =
        DoubleCheck.provider(MeetModule_ProvideMeet2ActivityFactory.create(builder.meetModule));

    this.provideSeekPresenterProvider =
        DoubleCheck.provider(
            MeetModule_ProvideSeekPresenterFactory.create(
                builder.meetModule, provideMeetSocketClientProvider));

    this.seekFragmentMembersInjector =
        SeekFragment_MembersInjector.create(
            provideMeet2ActivityProvider, provideSeekPresenterProvider);

    // The Handler comes from ActivityModule and is cached, so ConfirmFragments injected by this
    // component share it.
    this.provideHandlerProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHandlerFactory.create(builder.activityModule));

    // Unscoped: each ConfirmFragment injection gets its own ConfirmPresenter, though all of them
    // share the cached socket client.
    this.confirmPresenterProvider = ConfirmPresenter_Factory.create(provideMeetSocketClientProvider);

    this.confirmFragmentMembersInjector =
        ConfirmFragment_MembersInjector.create(provideHandlerProvider, confirmPresenterProvider);
  }

  @Override
  public void inject(Meet2Activity activity) {
    meet2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SeekFragment fragment) {
    seekFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConfirmFragment fragment) {
    confirmFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MeetModule meetModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * No module gets a default here: meetModule, activityModule and applicationComponent must all
     * be set, or build() throws IllegalStateException.
     */
    public MeetComponent build() {
      if (meetModule == null) {
        throw new IllegalStateException(MeetModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeetComponent(this);
    }

    /**
     * Setters reject null at once and return the builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder meetModule(MeetModule meetModule) {
      this.meetModule = Preconditions.checkNotNull(meetModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
