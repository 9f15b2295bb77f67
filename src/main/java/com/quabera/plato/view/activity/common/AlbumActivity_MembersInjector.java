/*
 * Fills an AlbumActivity's injected fields from four providers. The database helper and server log
 * use case are set through BaseActivity_MembersInjector's static helpers, then the presenter and
 * image loader are assigned directly. Every injectMembers call asks each provider for a value, so
 * whether instances are shared depends on how the providers were built. The static inject methods
 * set a single field each.
 */
package com.quabera.plato.view.activity.common;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.common.AlbumPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {

  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AlbumPresenter> mAlbumPresenterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public AlbumActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AlbumPresenter> mAlbumPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at its first get().
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAlbumPresenterProvider != null;
    this.mAlbumPresenterProvider = mAlbumPresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AlbumPresenter> mAlbumPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new AlbumActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAlbumPresenterProvider,
        mImageLoaderProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The explicit check gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's own fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mAlbumPresenter = mAlbumPresenterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Sets the field the same way injectMembers does, for callers such as an injector of a subclass
   * that need only this one.
   */
  public static void injectMAlbumPresenter(
      AlbumActivity instance, Provider<AlbumPresenter> mAlbumPresenterProvider) {
      instance.mAlbumPresenter = mAlbumPresenterProvider.get();
  }

  public static void injectMImageLoader(
      AlbumActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
      instance.mImageLoader = mImageLoaderProvider.get();
  }
}
