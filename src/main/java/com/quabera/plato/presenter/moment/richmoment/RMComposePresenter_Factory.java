/*
 * Supplies RMComposePresenter instances to Dagger. get builds one with the no-argument constructor
 * and has the members injector set its inherited Activity field before it is returned. Each call
 * gives a new presenter.
 */
package com.quabera.plato.presenter.moment.richmoment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMComposePresenter_Factory implements Factory<RMComposePresenter> {
  private final MembersInjector<RMComposePresenter> rMComposePresenterMembersInjector;

  public RMComposePresenter_Factory(
      MembersInjector<RMComposePresenter> rMComposePresenterMembersInjector) {
    assert rMComposePresenterMembersInjector != null;
    this.rMComposePresenterMembersInjector = rMComposePresenterMembersInjector;
  }

  @Override
  public RMComposePresenter get() {
    return MembersInjectors.injectMembers(
        rMComposePresenterMembersInjector, new RMComposePresenter());
  }

  public static Factory<RMComposePresenter> create(
      MembersInjector<RMComposePresenter> rMComposePresenterMembersInjector) {
    return new RMComposePresenter_Factory(rMComposePresenterMembersInjector);
  }
}
