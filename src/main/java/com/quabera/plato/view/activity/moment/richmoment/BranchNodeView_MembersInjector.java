/*
 * Holds one image loader provider and, on each injection, writes the value it gets into the view's
 * mImageLoader field.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of BranchNodeView from their providers, inherited fields first.
 */
public final class BranchNodeView_MembersInjector implements MembersInjector<BranchNodeView> {
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public BranchNodeView_MembersInjector(
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces at the first
    // injection.
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<BranchNodeView> create(
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new BranchNodeView_MembersInjector(mImageLoaderProvider);
  }

  @Override
  public void injectMembers(BranchNodeView instance) {
    // Rejects a null view before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * A standalone setter for the same field, with no null check on the view.
   */
  public static void injectMImageLoader(BranchNodeView instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
