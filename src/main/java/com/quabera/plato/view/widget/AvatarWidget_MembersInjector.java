/*
 * Sets the image loader field of an AvatarWidget from a provider, asking the provider for a value
 * on each injection.
 */
package com.quabera.plato.view.widget;

import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarWidget_MembersInjector implements MembersInjector<AvatarWidget> {
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public AvatarWidget_MembersInjector(Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // This check only runs when JVM assertions are enabled.
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<AvatarWidget> create(
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new AvatarWidget_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(AvatarWidget instance) {
    // A null target fails with NullPointerException rather than being skipped; the static
    // injectMImageLoader has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImageLoader = this.mImageLoaderProvider.get();
  }

  public static void injectMImageLoader(
      AvatarWidget instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
