/*
 * Supplies UserMomentEventListPresenter objects to Dagger. get() constructs a presenter with its
 * no-argument constructor and passes it through the stored members injector, which sets the use
 * case and mapper fields before the presenter is returned. Each call makes a new presenter.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMomentEventListPresenter_Factory implements Factory<UserMomentEventListPresenter> {
  private final MembersInjector<UserMomentEventListPresenter> userMomentEventListPresenterMembersInjector;

  public UserMomentEventListPresenter_Factory(MembersInjector<UserMomentEventListPresenter> userMomentEventListPresenterMembersInjector) {  
    // Runs only with assertions enabled; the static create below forwards here and is the usual
    // entry point.
    assert userMomentEventListPresenterMembersInjector != null;
    this.userMomentEventListPresenterMembersInjector = userMomentEventListPresenterMembersInjector;
  }

  @Override
  public UserMomentEventListPresenter get() {  
    return MembersInjectors.injectMembers(
        userMomentEventListPresenterMembersInjector, new UserMomentEventListPresenter());
  }

  public static Factory<UserMomentEventListPresenter> create(
      MembersInjector<UserMomentEventListPresenter> userMomentEventListPresenterMembersInjector) {
    return new UserMomentEventListPresenter_Factory(userMomentEventListPresenterMembersInjector);
  }
}
