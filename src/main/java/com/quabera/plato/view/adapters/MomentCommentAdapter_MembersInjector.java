/*
 * Fills MomentCommentAdapter's mMomentViewHelper field from a Provider stored at construction.
 * injectMembers rejects a null target and calls get() once per injection. The static
 * injectMMomentViewHelper sets the same field from a Provider passed in, without the null check.
 */
package com.quabera.plato.view.adapters;

import com.quabera.plato.view.helper.MomentViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentCommentAdapter_MembersInjector implements MembersInjector<MomentCommentAdapter> {
  private final Provider<MomentViewHelper> mMomentViewHelperProvider;

  public MomentCommentAdapter_MembersInjector(Provider<MomentViewHelper> mMomentViewHelperProvider) {
    // The assert runs only when assertions are enabled; otherwise a null Provider surfaces as a
    // NullPointerException at get().
    assert mMomentViewHelperProvider != null;
    this.mMomentViewHelperProvider = mMomentViewHelperProvider;
  }

  public static MembersInjector<MomentCommentAdapter> create(
      Provider<MomentViewHelper> mMomentViewHelperProvider) {
    return new MomentCommentAdapter_MembersInjector(mMomentViewHelperProvider);
  }

  @Override
  public void injectMembers(MomentCommentAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }

  public static void injectMMomentViewHelper(
      MomentCommentAdapter instance, Provider<MomentViewHelper> mMomentViewHelperProvider) {
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }
}
