/*
 * Fills the six injected fields of a BaseMomentAdapter from providers held since construction.
 * injectMembers takes one value from each provider on every call and assigns it, while each static
 * inject method sets a single field from the provider it is given. The factory's get calls
 * injectMembers right after building an adapter, so its fields are set before first use.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMomentAdapter_MembersInjector implements MembersInjector<BaseMomentAdapter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider;

  private final Provider<MomentModelMapper> mMomentModelMapperProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<IReporter> mReporterProvider;

  /**
   * The user mapper comes before the moment mapper here, unlike the field order; their generic
   * provider types stop a swapped call from compiling.
   */
  public BaseMomentAdapter_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<IReporter> mReporterProvider) {  
    // These null checks are asserts, so they apply only when JVM assertions are enabled; otherwise
    // a null provider is stored and fails later at get.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mLikeMomentUseCaseProvider != null;
    this.mLikeMomentUseCaseProvider = mLikeMomentUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mMomentModelMapperProvider != null;
    this.mMomentModelMapperProvider = mMomentModelMapperProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  /**
   * Static entry point that takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<BaseMomentAdapter> create(
      Provider<Activity> mActivityProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<IReporter> mReporterProvider) {  return new BaseMomentAdapter_MembersInjector(
        mActivityProvider, mAddFollowUseCaseProvider, mLikeMomentUseCaseProvider, mUserModelMapperProvider, mMomentModelMapperProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(BaseMomentAdapter instance) {
    // The explicit check fails with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment asks its provider again, so whether the adapter gets a shared or a fresh
    // object depends on how that provider is bound.
    instance.mActivity = mActivityProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mLikeMomentUseCase = mLikeMomentUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Each static injector from here on sets one field and leaves the others as they are.
   */
  public static void injectMActivity(BaseMomentAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMAddFollowUseCase(BaseMomentAdapter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMLikeMomentUseCase(BaseMomentAdapter instance, Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider) {
    instance.mLikeMomentUseCase = mLikeMomentUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(BaseMomentAdapter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMMomentModelMapper(BaseMomentAdapter instance, Provider<MomentModelMapper> mMomentModelMapperProvider) {
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
  }

  public static void injectMReporter(BaseMomentAdapter instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}
