/*
 * Fills the mActivity field of a RecommendSoulmateListAdapter from an Activity provider.
 * injectMembers rejects a null adapter with a NullPointerException, then asks the provider for a
 * value on every call, so the provider's scoping decides whether adapters share one Activity.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendSoulmateListAdapter_MembersInjector implements MembersInjector<RecommendSoulmateListAdapter> {
  private final Provider<Activity> mActivityProvider;

  public RecommendSoulmateListAdapter_MembersInjector(Provider<Activity> mActivityProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RecommendSoulmateListAdapter> create(Provider<Activity> mActivityProvider) {  
      return new RecommendSoulmateListAdapter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(RecommendSoulmateListAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Static form of the same assignment for a caller holding its own provider; it has no explicit
   * null check, so a null instance fails on the field write.
   */
  public static void injectMActivity(RecommendSoulmateListAdapter instance, Provider<Activity> mActivityProvider) {  
    instance.mActivity = mActivityProvider.get();
  }
}
