/*
 * Fills the injectable fields of an EventMomentAdapter from seven Providers: the activity, the
 * follow and like use cases, the user and moment mappers, the reporter and the image loader. The
 * providers are fixed at construction. injectMembers pulls a value from each one in turn and
 * assigns it to the matching field. Only mImageLoader is declared in EventMomentAdapter itself, so
 * the other six fields belong to its base types.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import com.quabera.plato.domain.interactor.moment.LikeMomentUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.mapper.MomentModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventMomentAdapter_MembersInjector
    implements MembersInjector<EventMomentAdapter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<MomentModelMapper> mMomentModelMapperProvider;

  private final Provider<IReporter> mReporterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  /**
   * Parameters follow the same order as create and as the assignments in injectMembers. Each
   * provider has a distinct type, so two of them cannot be swapped without a compile error.
   */
  public EventMomentAdapter_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<IReporter> mReporterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // Each assert runs only when assertions are enabled; without them a null provider is stored
    // and the failure shows up only at injection time.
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
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<EventMomentAdapter> create(
      Provider<Activity> mActivityProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<IReporter> mReporterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new EventMomentAdapter_MembersInjector(
        mActivityProvider,
        mAddFollowUseCaseProvider,
        mLikeMomentUseCaseProvider,
        mUserModelMapperProvider,
        mMomentModelMapperProvider,
        mReporterProvider,
        mImageLoaderProvider);
  }

  @Override
  public void injectMembers(EventMomentAdapter instance) {
    // The null check comes first, so a null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is made at injection time. A provider that creates a new object per call gives
    // every adapter its own instance, while a scoped one shares it.
    instance.mActivity = mActivityProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mLikeMomentUseCase = mLikeMomentUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    instance.mReporter = mReporterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Injects only the image loader, the one field EventMomentAdapter declares itself, and does no
   * null check on instance.
   */
  public static void injectMImageLoader(
      EventMomentAdapter instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
