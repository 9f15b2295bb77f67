/*
 * Fills the two injected fields of a PublishMomentPresenter, the backend service presenter and the
 * Activity, from providers kept since construction. injectMembers asks both providers for a value
 * on each call. The static helpers set one field from a provider passed by the caller.
 */
package com.quabera.plato.presenter.moment;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishMomentPresenter_MembersInjector implements MembersInjector<PublishMomentPresenter> {
  private final Provider<MomentBackendServicePresenter> mServicePresenterProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * Both providers must be non-null; the assert checks only run with assertions enabled.
   */
  public PublishMomentPresenter_MembersInjector(
      Provider<MomentBackendServicePresenter> mServicePresenterProvider, 
      Provider<Activity> mActivityProvider) {
    assert mServicePresenterProvider != null;
    this.mServicePresenterProvider = mServicePresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PublishMomentPresenter> create(
      Provider<MomentBackendServicePresenter> mServicePresenterProvider, 
      Provider<Activity> mActivityProvider) {
    return new PublishMomentPresenter_MembersInjector(
        mServicePresenterProvider, 
        mActivityProvider);
  }

  @Override
  public void injectMembers(PublishMomentPresenter instance) {
    // Rejects a null target before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Calls get() on each use and does not check instance for null.
   */
  public static void injectMServicePresenter(PublishMomentPresenter instance, Provider<MomentBackendServicePresenter> mServicePresenterProvider) {
    instance.mServicePresenter = mServicePresenterProvider.get();
  }

  public static void injectMActivity(PublishMomentPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
