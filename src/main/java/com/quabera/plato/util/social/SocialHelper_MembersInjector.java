/*
 * Sets SocialHelper's activity field from an activity provider, either on an instance handed to
 * injectMembers or through the static injectMActivity.
 */
package com.quabera.plato.util.social;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialHelper_MembersInjector implements MembersInjector<SocialHelper> {
  private final Provider<Activity> mActivityProvider;

  public SocialHelper_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<SocialHelper> create(Provider<Activity> mActivityProvider) {
    return new SocialHelper_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(SocialHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether helpers share one activity depends on
    // the provider's scope.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * A null instance here fails with a plain NullPointerException at the field write, not with the
   * descriptive message above.
   */
  public static void injectMActivity(SocialHelper instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
