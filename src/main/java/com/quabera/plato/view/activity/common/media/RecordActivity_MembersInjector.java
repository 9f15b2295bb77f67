/*
 * Fills RecordActivity's injected fields from Dagger providers. The five providers are fixed at
 * construction. injectMembers first fills the two BaseActivity fields through BaseActivity's
 * injector, then this class's three fields, calling get() on each provider once per injection. The
 * static helpers each set a single field on their own.
 */
package com.quabera.plato.view.activity.common.media;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.richmoment.RecordPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordActivity_MembersInjector implements MembersInjector<RecordActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<RecordPresenter> mRecordPresenterProvider;
  private final Provider<AudioPresenter> mAudioPresenterProvider;
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public RecordActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RecordPresenter> mRecordPresenterProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mRecordPresenterProvider != null;
    this.mRecordPresenterProvider = mRecordPresenterProvider;
    assert mAudioPresenterProvider != null;
    this.mAudioPresenterProvider = mAudioPresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory equivalent to the constructor; it adds no checks of its own.
   */
  public static MembersInjector<RecordActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RecordPresenter> mRecordPresenterProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new RecordActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mRecordPresenterProvider, mAudioPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(RecordActivity instance) {
    // A null instance is refused up front with a clear message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The database helper is passed on as a provider rather than a value; what BaseActivity stores
    // from it is decided in BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // Each get() may return a new or a shared object, depending on the binding's scope; the
    // activity keeps whatever it receives.
    instance.mRecordPresenter = mRecordPresenterProvider.get();
    instance.mAudioPresenter = mAudioPresenterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Single-field helpers: each sets one field from a single get() call, independently of
   * injectMembers.
   */
  public static void injectMRecordPresenter(RecordActivity instance,
      Provider<RecordPresenter> mRecordPresenterProvider) {
    instance.mRecordPresenter = mRecordPresenterProvider.get();
  }

  public static void injectMAudioPresenter(RecordActivity instance,
      Provider<AudioPresenter> mAudioPresenterProvider) {
    instance.mAudioPresenter = mAudioPresenterProvider.get();
  }

  public static void injectMImageLoader(RecordActivity instance,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
