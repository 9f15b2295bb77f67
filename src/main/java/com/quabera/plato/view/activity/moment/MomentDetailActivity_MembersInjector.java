/*
 * Fills every injected field of MomentDetailActivity from the nine providers it is built with.
 * Three of those fields are written through the static injectors of BaseActivity_MembersInjector
 * and BaseAudioActivity_MembersInjector. The other six are assigned directly, so they must be
 * visible from this package. Building the injector through create or the constructor only stores
 * the providers; no value is fetched until injectMembers or one of the static inject methods runs.
 */
package com.quabera.plato.view.activity.moment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.MomentDetailPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.activity.base.BaseAudioActivity_MembersInjector;
import com.quabera.plato.view.adapters.MomentCommentAdapter;
import com.quabera.plato.view.helper.MomentViewHelper;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of MomentDetailActivity from their providers, inherited fields first.
 */
public final class MomentDetailActivity_MembersInjector implements MembersInjector<MomentDetailActivity> {
  /**
   * Providers are kept rather than values, so every injection call asks them for a value again.
   */
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AudioPresenter> mAudioPresenterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  private final Provider<MomentDetailPresenter> mMomentDetailPresenterProvider;

  private final Provider<IReporter> mReporterProvider;

  private final Provider<MomentViewHelper> mMomentViewHelperProvider;

  private final Provider<MomentCommentAdapter> mCommentAdapterProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * The parameter order follows the order of injection: BaseActivity's two providers, then
   * BaseAudioActivity's one, then the activity's own six.
   */
  public MomentDetailActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<MomentDetailPresenter> mMomentDetailPresenterProvider,
      Provider<IReporter> mReporterProvider,
      Provider<MomentViewHelper> mMomentViewHelperProvider,
      Provider<MomentCommentAdapter> mCommentAdapterProvider,
      Provider<Handler> mHandlerProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null provider
    // shows up later as a NullPointerException during injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAudioPresenterProvider != null;
    this.mAudioPresenterProvider = mAudioPresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mMomentDetailPresenterProvider != null;
    this.mMomentDetailPresenterProvider = mMomentDetailPresenterProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
    assert mMomentViewHelperProvider != null;
    this.mMomentViewHelperProvider = mMomentViewHelperProvider;
    assert mCommentAdapterProvider != null;
    this.mCommentAdapterProvider = mCommentAdapterProvider;
    assert mHandlerProvider != null;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MomentDetailActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<MomentDetailPresenter> mMomentDetailPresenterProvider,
      Provider<IReporter> mReporterProvider,
      Provider<MomentViewHelper> mMomentViewHelperProvider,
      Provider<MomentCommentAdapter> mCommentAdapterProvider,
      Provider<Handler> mHandlerProvider) {
    return new MomentDetailActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAudioPresenterProvider, mImageLoaderProvider, mMomentDetailPresenterProvider, mReporterProvider, mMomentViewHelperProvider, mCommentAdapterProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(MomentDetailActivity instance) {
    // A null instance is rejected before any provider is called, so on this failure no provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The writes follow a fixed order: BaseActivity's fields first, then BaseAudioActivity's, then
    // the activity's own.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    BaseAudioActivity_MembersInjector.injectMAudioPresenter(instance, mAudioPresenterProvider);
    // If a provider throws, the fields written before it stay set and the later ones keep whatever
    // they held before.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mMomentDetailPresenter = mMomentDetailPresenterProvider.get();
    instance.mReporter = mReporterProvider.get();
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
    instance.mCommentAdapter = mCommentAdapterProvider.get();
    // The Handler is written last. Nothing in this method depends on the order among the
    // activity's six own fields.
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Each static method sets a single field from its provider and leaves the other eight untouched.
   * Unlike injectMembers, it does not check instance for null, so a null instance fails with
   * NullPointerException at the assignment.
   */
  public static void injectMImageLoader(MomentDetailActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMMomentDetailPresenter(MomentDetailActivity instance, Provider<MomentDetailPresenter> mMomentDetailPresenterProvider) {
    instance.mMomentDetailPresenter = mMomentDetailPresenterProvider.get();
  }

  public static void injectMReporter(MomentDetailActivity instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }

  public static void injectMMomentViewHelper(MomentDetailActivity instance, Provider<MomentViewHelper> mMomentViewHelperProvider) {
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }

  public static void injectMCommentAdapter(MomentDetailActivity instance, Provider<MomentCommentAdapter> mCommentAdapterProvider) {
    instance.mCommentAdapter = mCommentAdapterProvider.get();
  }

  /**
   * The Handler has its own single-field injector, following the same pattern as the five above.
   */
  public static void injectMHandler(MomentDetailActivity instance, Provider<Handler> mHandlerProvider) {
    instance.mHandler = mHandlerProvider.get();
  }
}
