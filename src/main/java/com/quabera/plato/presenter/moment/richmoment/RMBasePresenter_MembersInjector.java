/*
 * Sets RMBasePresenter's package-private Activity field from a Dagger provider, either through
 * injectMembers on an instance or through the static injectMActivity helper. injectMembers refuses
 * a null instance with a NullPointerException before the provider is asked.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMBasePresenter_MembersInjector
    implements MembersInjector<RMBasePresenter> {
  private final Provider<Activity> mActivityProvider;

  public RMBasePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RMBasePresenter> create(
      Provider<Activity> mActivityProvider) {
    return new RMBasePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(RMBasePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      RMBasePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
