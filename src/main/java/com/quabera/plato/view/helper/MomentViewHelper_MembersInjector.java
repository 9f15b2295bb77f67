/*
 * Fills the two injected fields of MomentViewHelper from Dagger providers. On every call,
 * injectMembers reads one Context and one Activity from the providers and assigns them directly to
 * the package-visible fields, so those fields cannot be private. The static injectM methods each
 * set a single field from a given provider. A null target makes injectMembers throw
 * NullPointerException, while null providers are caught only by the constructor assertions, and
 * only when assertions are enabled.
 */
package com.quabera.plato.view.helper;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentViewHelper_MembersInjector
    implements MembersInjector<MomentViewHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<Activity> mActivityProvider;

  public MomentViewHelper_MembersInjector(
      Provider<Context> mContextProvider, Provider<Activity> mActivityProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<MomentViewHelper> create(
      Provider<Context> mContextProvider, Provider<Activity> mActivityProvider) {
    return new MomentViewHelper_MembersInjector(mContextProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(MomentViewHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMContext(
      MomentViewHelper instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMActivity(
      MomentViewHelper instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
