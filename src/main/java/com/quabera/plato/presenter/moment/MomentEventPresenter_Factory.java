/*
 * Supplies MomentEventPresenter objects to Dagger by building a new presenter on each get() and
 * filling its @Inject fields through the stored members injector, which is fixed at construction.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEventPresenter_Factory implements Factory<MomentEventPresenter> {
  private final MembersInjector<MomentEventPresenter> momentEventPresenterMembersInjector;

  public MomentEventPresenter_Factory(
      MembersInjector<MomentEventPresenter> momentEventPresenterMembersInjector) {
    assert momentEventPresenterMembersInjector != null;
    this.momentEventPresenterMembersInjector = momentEventPresenterMembersInjector;
  }

  @Override
  public MomentEventPresenter get() {
    // Field injection runs only after the empty constructor returns, so that constructor cannot
    // use the injected use cases or mappers.
    return MembersInjectors.injectMembers(
        momentEventPresenterMembersInjector, new MomentEventPresenter());
  }

  public static Factory<MomentEventPresenter> create(
      MembersInjector<MomentEventPresenter> momentEventPresenterMembersInjector) {
    return new MomentEventPresenter_Factory(momentEventPresenterMembersInjector);
  }
}
