/*
 * Sets the adapter's injected Activity field from a provider. injectMembers rejects a null
 * adapter. The static injectMActivity sets the same field for a given adapter and provider without
 * that null check.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoulmateListAdapter_MembersInjector
    implements MembersInjector<SoulmateListAdapter> {
  private final Provider<Activity> mActivityProvider;

  public SoulmateListAdapter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<SoulmateListAdapter> create(Provider<Activity> mActivityProvider) {
    return new SoulmateListAdapter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(SoulmateListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so the adapter stores whatever Activity the provider returns at
    // that moment.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      SoulmateListAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
