/*
 * Builds MomentDetailPresenter instances for Dagger. Each get() constructs a new presenter with
 * its no-argument constructor and runs the stored members injector on it, so the returned object
 * already has its injected fields set. The injector is supplied once, through create or the
 * constructor.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentDetailPresenter_Factory implements Factory<MomentDetailPresenter> {
  private final MembersInjector<MomentDetailPresenter> momentDetailPresenterMembersInjector;

  public MomentDetailPresenter_Factory(
      MembersInjector<MomentDetailPresenter> momentDetailPresenterMembersInjector) {
    assert momentDetailPresenterMembersInjector != null;
    this.momentDetailPresenterMembersInjector = momentDetailPresenterMembersInjector;
  }

  @Override
  public MomentDetailPresenter get() {
    return MembersInjectors.injectMembers(
        momentDetailPresenterMembersInjector, new MomentDetailPresenter());
  }

  public static Factory<MomentDetailPresenter> create(
      MembersInjector<MomentDetailPresenter> momentDetailPresenterMembersInjector) {
    return new MomentDetailPresenter_Factory(momentDetailPresenterMembersInjector);
  }
}
