/*
 * Builds AutoLoginPresenter instances for Dagger. Each get call constructs a presenter with the
 * no-arg constructor, then fills its injected fields through the given members injector. The
 * constructor therefore runs before mLoginUseCase and mPlatoContext are set.
 */
package com.quabera.plato.view.activity.authorization.autologin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoLoginPresenter_Factory implements Factory<AutoLoginPresenter> {
  private final MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector;

  public AutoLoginPresenter_Factory(MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector) {  
    assert autoLoginPresenterMembersInjector != null;
    this.autoLoginPresenterMembersInjector = autoLoginPresenterMembersInjector;
  }

  @Override
  public AutoLoginPresenter get() {  
    // A new presenter every call; nothing is cached here.
    return MembersInjectors.injectMembers(autoLoginPresenterMembersInjector, new AutoLoginPresenter());
  }

  public static Factory<AutoLoginPresenter> create(MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector) {    
    return new AutoLoginPresenter_Factory(autoLoginPresenterMembersInjector);
  }
}
