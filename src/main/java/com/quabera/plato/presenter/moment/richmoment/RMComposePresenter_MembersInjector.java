/*
 * Sets the Activity field that RMComposePresenter inherits from RMBasePresenter, from a Dagger
 * provider queried on each injectMembers call. A null instance is refused with a
 * NullPointerException.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMComposePresenter_MembersInjector
    implements MembersInjector<RMComposePresenter> {
  private final Provider<Activity> mActivityProvider;

  public RMComposePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RMComposePresenter> create(
      Provider<Activity> mActivityProvider) {
    return new RMComposePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(RMComposePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }
}
