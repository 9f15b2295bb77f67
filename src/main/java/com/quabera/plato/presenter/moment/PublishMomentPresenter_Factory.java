/*
 * Supplies PublishMomentPresenter objects. Each get() builds a new presenter with the no-argument
 * constructor, runs the stored members injector on it to fill mServicePresenter and mActivity, and
 * returns that same injected object. The injector is kept from construction and reused for every
 * presenter.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishMomentPresenter_Factory implements Factory<PublishMomentPresenter> {
  private final MembersInjector<PublishMomentPresenter> publishMomentPresenterMembersInjector;

  /**
   * The injector must be non-null, which is checked only by an assert.
   */
  public PublishMomentPresenter_Factory(MembersInjector<PublishMomentPresenter> publishMomentPresenterMembersInjector) {
    assert publishMomentPresenterMembersInjector != null;
    this.publishMomentPresenterMembersInjector = publishMomentPresenterMembersInjector;
  }

  @Override
  public PublishMomentPresenter get() {
    return MembersInjectors.injectMembers(
        publishMomentPresenterMembersInjector, new PublishMomentPresenter());
  }

  public static Factory<PublishMomentPresenter> create(MembersInjector<PublishMomentPresenter> publishMomentPresenterMembersInjector) {
    return new PublishMomentPresenter_Factory(publishMomentPresenterMembersInjector);
  }
}
