/*
 * Fills a DisplayImageActivity's injected fields from three Providers given to the constructor or
 * to create. The two fields inherited from BaseActivity are set by BaseActivity_MembersInjector.
 * The image loader is set directly from its Provider. Each injectMembers call reads the providers
 * afresh. Whether that yields new objects depends on each Provider.
 */
package com.quabera.plato.view.activity.common;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayImageActivity_MembersInjector implements MembersInjector<DisplayImageActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public DisplayImageActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // Java assertions run only when enabled, so with them off a null Provider is stored and fails
    // later, when injectMembers uses it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<DisplayImageActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new DisplayImageActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(DisplayImageActivity instance) {
    // A null activity is rejected before any field is touched, so a partial injection never
    // happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then this class's own field. Each helper receives the
    // Provider itself, not a value.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // get is called once per injection, and the result is stored directly in the package-visible
    // field.
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Sets only the image loader field on an existing instance, and leaves the inherited fields
   * alone.
   */
  public static void injectMImageLoader(DisplayImageActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
