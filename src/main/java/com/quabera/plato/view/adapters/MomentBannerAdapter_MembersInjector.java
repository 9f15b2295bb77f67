/*
 * Fills the two @Inject fields of MomentBannerAdapter from providers, taking a value from each
 * provider on every injection. injectMembers sets both fields and rejects a null target, while the
 * static injectMImageLoader and injectMActivity set one field each. The Activity has to be in
 * place before setEvents runs, since that method creates views with it.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentBannerAdapter_MembersInjector implements MembersInjector<MomentBannerAdapter> {
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;
  private final Provider<Activity> mActivityProvider;

  public MomentBannerAdapter_MembersInjector(Provider<IPlatoImageLoader> mImageLoaderProvider, Provider<Activity> mActivityProvider) {
    // Java assertions only run when enabled, so these checks may not stop a null provider.
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<MomentBannerAdapter> create(Provider<IPlatoImageLoader> mImageLoaderProvider, Provider<Activity> mActivityProvider) {
    return new MomentBannerAdapter_MembersInjector(mImageLoaderProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(MomentBannerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field methods do not check the instance for null.
   */
  public static void injectMImageLoader(MomentBannerAdapter instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMActivity(MomentBannerAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
