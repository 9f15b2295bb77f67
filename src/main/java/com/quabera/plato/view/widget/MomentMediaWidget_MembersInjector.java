/*
 * Fills the two injected fields of a MomentMediaWidget, its image loader and its MomentUtils, from
 * Dagger providers. The constructor stores the providers, checking them for null only when
 * assertions are enabled. injectMembers rejects a null instance and then takes one value from each
 * provider per call. The static inject methods each set a single field from a given provider.
 */
package com.quabera.plato.view.widget;

import com.quabera.plato.util.MomentUtils;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentMediaWidget_MembersInjector implements MembersInjector<MomentMediaWidget> {
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;
  private final Provider<MomentUtils> mMomentUtilsProvider;

  public MomentMediaWidget_MembersInjector(Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<MomentUtils> mMomentUtilsProvider) {  
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mMomentUtilsProvider != null;
    this.mMomentUtilsProvider = mMomentUtilsProvider;
  }

  /**
   * Factory used by the component to build the injector from its two providers.
   */
  public static MembersInjector<MomentMediaWidget> create(Provider<IPlatoImageLoader> mImageLoaderProvider, Provider<MomentUtils> mMomentUtilsProvider) {  
    return new MomentMediaWidget_MembersInjector(mImageLoaderProvider, mMomentUtilsProvider);
  }

  @Override
  public void injectMembers(MomentMediaWidget instance) {
    // A null instance fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on each call, so sharing between widgets follows the providers'
    // scopes.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mMomentUtils = mMomentUtilsProvider.get();
  }

  /**
   * Sets only the image loader, leaving mMomentUtils untouched.
   */
  public static void injectMImageLoader(MomentMediaWidget instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMMomentUtils(MomentMediaWidget instance, Provider<MomentUtils> mMomentUtilsProvider) {
    instance.mMomentUtils = mMomentUtilsProvider.get();
  }
}
