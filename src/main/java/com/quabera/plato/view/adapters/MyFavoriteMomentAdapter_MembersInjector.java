/*
 * Sets MyFavoriteMomentAdapter's two injected fields, the image loader and the MomentViewHelper,
 * from Providers stored at construction. injectMembers fills both after rejecting a null target.
 * The two static methods each fill one field from a Provider passed in, without that null check.
 */
package com.quabera.plato.view.adapters;

import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.helper.MomentViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteMomentAdapter_MembersInjector
    implements MembersInjector<MyFavoriteMomentAdapter> {
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  private final Provider<MomentViewHelper> mMomentViewHelperProvider;

  public MyFavoriteMomentAdapter_MembersInjector(
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<MomentViewHelper> mMomentViewHelperProvider) {
    // These asserts run only with assertions enabled; otherwise a null Provider shows up as a
    // NullPointerException at the first injection.
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mMomentViewHelperProvider != null;
    this.mMomentViewHelperProvider = mMomentViewHelperProvider;
  }

  public static MembersInjector<MyFavoriteMomentAdapter> create(
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<MomentViewHelper> mMomentViewHelperProvider) {
    return new MyFavoriteMomentAdapter_MembersInjector(
        mImageLoaderProvider, mMomentViewHelperProvider);
  }

  @Override
  public void injectMembers(MyFavoriteMomentAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() afresh, so whether adapters share a loader or helper depends on
    // each Provider's scope.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }

  /**
   * Sets only mImageLoader and leaves mMomentViewHelper as it was.
   */
  public static void injectMImageLoader(
      MyFavoriteMomentAdapter instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMMomentViewHelper(
      MyFavoriteMomentAdapter instance, Provider<MomentViewHelper> mMomentViewHelperProvider) {
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }
}
