/*
 * Fills the injectable fields of a TimelineAdapter from nine Provider objects that the injector
 * holds for its whole lifetime. The create method and the constructor only store the providers. No
 * provider is asked for a value until injectMembers or one of the static inject methods runs.
 * injectMembers calls get on each provider and writes the result straight into the adapter's
 * package-visible fields. It asks the reporter provider twice, once for the field reached through
 * a BaseMomentAdapter cast and once for mReporter as seen from TimelineAdapter. Those two fields
 * therefore hold the same object only if the provider hands back the same object both times.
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

public final class TimelineAdapter_MembersInjector implements MembersInjector<TimelineAdapter> {
  /**
   * Each provider backs exactly one adapter field, except the reporter provider, which
   * injectMembers reads twice.
   */
  private final Provider<Activity> mActivityProvider;

  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<MomentModelMapper> mMomentModelMapperProvider;

  private final Provider<IReporter> mReporterProvider;

  private final Provider<MomentBannerAdapter> mBannerAdapterProvider;

  private final Provider<TimelineRecommendUserAdapter> mRecommendUserAdapterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public TimelineAdapter_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<IReporter> mReporterProvider,
      Provider<MomentBannerAdapter> mBannerAdapterProvider,
      Provider<TimelineRecommendUserAdapter> mRecommendUserAdapterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // A Java assert only runs when assertions are enabled, so with them off a null provider is
    // stored and fails later with a NullPointerException at its first get.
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
    assert mBannerAdapterProvider != null;
    this.mBannerAdapterProvider = mBannerAdapterProvider;
    assert mRecommendUserAdapterProvider != null;
    this.mRecommendUserAdapterProvider = mRecommendUserAdapterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Adds nothing beyond the constructor, but it returns the injector typed as the MembersInjector
   * interface that callers depend on.
   */
  public static MembersInjector<TimelineAdapter> create(
      Provider<Activity> mActivityProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<LikeMomentUseCase> mLikeMomentUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MomentModelMapper> mMomentModelMapperProvider,
      Provider<IReporter> mReporterProvider,
      Provider<MomentBannerAdapter> mBannerAdapterProvider,
      Provider<TimelineRecommendUserAdapter> mRecommendUserAdapterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new TimelineAdapter_MembersInjector(
        mActivityProvider,
        mAddFollowUseCaseProvider,
        mLikeMomentUseCaseProvider,
        mUserModelMapperProvider,
        mMomentModelMapperProvider,
        mReporterProvider,
        mBannerAdapterProvider,
        mRecommendUserAdapterProvider,
        mImageLoaderProvider);
  }

  @Override
  public void injectMembers(TimelineAdapter instance) {
    // Checked before any provider is touched, so no get call runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one at a time in this fixed order, so an exception from one provider's
    // get leaves every later field unset.
    instance.mActivity = mActivityProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mLikeMomentUseCase = mLikeMomentUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mMomentModelMapper = mMomentModelMapperProvider.get();
    ((BaseMomentAdapter) instance).mReporter = mReporterProvider.get();
    instance.mBannerAdapter = mBannerAdapterProvider.get();
    instance.mRecommendUserAdapter = mRecommendUserAdapterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    // A second get call on the same provider: the line two above wrote the field addressed through
    // a BaseMomentAdapter cast, while this one writes mReporter as resolved from the
    // TimelineAdapter type.
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Sets only mBannerAdapter with a fresh get and has no null check, so a null instance ends in a
   * NullPointerException at the field write.
   */
  public static void injectMBannerAdapter(
      TimelineAdapter instance, Provider<MomentBannerAdapter> mBannerAdapterProvider) {
    instance.mBannerAdapter = mBannerAdapterProvider.get();
  }

  /**
   * Same pattern as injectMBannerAdapter, for the recommend-user adapter field alone.
   */
  public static void injectMRecommendUserAdapter(
      TimelineAdapter instance, Provider<TimelineRecommendUserAdapter> mRecommendUserAdapterProvider) {
    instance.mRecommendUserAdapter = mRecommendUserAdapterProvider.get();
  }

  /**
   * Sets only the image loader field and leaves every other field untouched.
   */
  public static void injectMImageLoader(
      TimelineAdapter instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Writes only mReporter as resolved from TimelineAdapter, and leaves the field reached through
   * the BaseMomentAdapter cast in injectMembers alone.
   */
  public static void injectMReporter(
      TimelineAdapter instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}
