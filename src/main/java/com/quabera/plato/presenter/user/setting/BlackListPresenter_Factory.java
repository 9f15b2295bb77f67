/*
 * Supplies BlackListPresenter instances to Dagger by building each one with the no-argument
 * constructor and then filling its @Inject fields through the held members injector.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {
  private final MembersInjector<BlackListPresenter> blackListPresenterMembersInjector;

  public BlackListPresenter_Factory(
      MembersInjector<BlackListPresenter> blackListPresenterMembersInjector) {
    assert blackListPresenterMembersInjector != null;
    this.blackListPresenterMembersInjector = blackListPresenterMembersInjector;
  }

  @Override
  public BlackListPresenter get() {
    // A fresh presenter is created on every get(), so no presenter state is shared between callers
    // that request one.
    return MembersInjectors.injectMembers(
        blackListPresenterMembersInjector, new BlackListPresenter());
  }

  public static Factory<BlackListPresenter> create(
      MembersInjector<BlackListPresenter> blackListPresenterMembersInjector) {
    return new BlackListPresenter_Factory(blackListPresenterMembersInjector);
  }
}
