/*
 * Sets RecommendFollowListAdapter's injected mActivity field from an Activity provider.
 * injectMembers is the path used after construction and rejects a null instance. injectMActivity
 * sets the same field from a provider passed in with the call and performs no null check.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFollowListAdapter_MembersInjector
    implements MembersInjector<RecommendFollowListAdapter> {
  /**
   * Queried again on each injection, so separate adapters may receive different Activity objects.
   */
  private final Provider<Activity> mActivityProvider;

  public RecommendFollowListAdapter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RecommendFollowListAdapter> create(
      Provider<Activity> mActivityProvider) {
    return new RecommendFollowListAdapter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(RecommendFollowListAdapter instance) {
    // Fails with a clear message rather than at the field assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the adapter's only injected member, so setting it completes the injection.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      RecommendFollowListAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
