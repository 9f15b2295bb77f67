/*
 * Builds UserHomePresenter instances for Dagger: get() calls the no-argument constructor, then
 * runs the stored members injector, which fills every @Inject field before the presenter is
 * returned; each get() yields a new presenter.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private final MembersInjector<UserHomePresenter> userHomePresenterMembersInjector;

  public UserHomePresenter_Factory(MembersInjector<UserHomePresenter> userHomePresenterMembersInjector) {  
    // Checked only when assertions are enabled.
    assert userHomePresenterMembersInjector != null;
    this.userHomePresenterMembersInjector = userHomePresenterMembersInjector;
  }

  @Override
  public UserHomePresenter get() {  
    return MembersInjectors.injectMembers(
        userHomePresenterMembersInjector, new UserHomePresenter());
  }

  public static Factory<UserHomePresenter> create(
      MembersInjector<UserHomePresenter> userHomePresenterMembersInjector) {
    return new UserHomePresenter_Factory(userHomePresenterMembersInjector);
  }
}
