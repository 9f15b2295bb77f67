/*
 * Sets the Activity field of a MomentBackendServicePresenter from a Provider. The factory calls
 * injectMembers right after constructing the presenter. The static injectMActivity does the same
 * write with a caller-supplied provider and performs no null check on the instance.
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentBackendServicePresenter_MembersInjector
    implements MembersInjector<MomentBackendServicePresenter> {
  private final Provider<Activity> mActivityProvider;

  public MomentBackendServicePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<MomentBackendServicePresenter> create(
      Provider<Activity> mActivityProvider) {
    return new MomentBackendServicePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(MomentBackendServicePresenter instance) {
    // Rejects a null instance up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      MomentBackendServicePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
