/*
 * Writes four provider values into a TimelineRecommendUserAdapter: its image loader, follow use
 * case, Activity and reporter. The providers are stored at construction and queried on each
 * injection, never earlier. injectMembers sets all four after a null check. Each static inject
 * method sets one field and does no null check.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineRecommendUserAdapter_MembersInjector implements MembersInjector<TimelineRecommendUserAdapter> {
  /**
   * One provider per injected field; each is read once per injectMembers call.
   */
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<IReporter> mReporterProvider;

  public TimelineRecommendUserAdapter_MembersInjector(
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<Activity> mActivityProvider,
      Provider<IReporter> mReporterProvider) {
    // Null providers are caught here only when assertions are enabled; otherwise the failure
    // surfaces at the first get.
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  public static MembersInjector<TimelineRecommendUserAdapter> create(
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider,
      Provider<Activity> mActivityProvider,
      Provider<IReporter> mReporterProvider) {
    return new TimelineRecommendUserAdapter_MembersInjector(
        mImageLoaderProvider, mAddFollowUseCaseProvider, mActivityProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(TimelineRecommendUserAdapter instance) {
    // Rejects a null target before calling any provider, so no value is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get call, and an exception from one provider leaves the fields after
    // it unset.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mActivity = mActivityProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * The four static methods each set a single field with a fresh get, leaving the other fields as
   * they were.
   */
  public static void injectMImageLoader(
      TimelineRecommendUserAdapter instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAddFollowUseCase(
      TimelineRecommendUserAdapter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMActivity(
      TimelineRecommendUserAdapter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Only this field is changed, so a caller that needs a new reporter does not have to inject the
   * Activity or the use case again.
   */
  public static void injectMReporter(
      TimelineRecommendUserAdapter instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}
