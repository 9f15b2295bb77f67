/*
 * Fills the injected Activity field of a ShareToChatAdapter from a provider. injectMembers checks
 * the instance for null and asks the provider for an Activity on every call. The static
 * injectMActivity sets the same field without the null check.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareToChatAdapter_MembersInjector implements MembersInjector<ShareToChatAdapter> {
  private final Provider<Activity> mActivityProvider;

  public ShareToChatAdapter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(ShareToChatAdapter instance) {
    // A null instance fails immediately with a clear message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called for each injection, so whether instances share one Activity depends on the
    // provider.
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<ShareToChatAdapter> create(Provider<Activity> mActivityProvider) {
    return new ShareToChatAdapter_MembersInjector(mActivityProvider);
  }

  public static void injectMActivity(ShareToChatAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
