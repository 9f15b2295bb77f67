/*
 * A Dagger members injector for RMDisplayActivity, fed by five providers. It sets the two
 * BaseActivity fields and the BaseAudioActivity audio presenter through their classes' static
 * helpers, then writes the image loader and display presenter directly. RMDisplayActivity's
 * onCreate uses mPresenter right after getActivityComponent().inject(this), so that call must
 * leave it set.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.richmoment.RMDisplayPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.activity.base.BaseAudioActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMDisplayActivity_MembersInjector implements MembersInjector<RMDisplayActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AudioPresenter> mAudioPresenterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  private final Provider<RMDisplayPresenter> mPresenterProvider;

  public RMDisplayActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<RMDisplayPresenter> mPresenterProvider) {
    // These null checks are active only when assertions are enabled. Otherwise a missing provider
    // is stored as null and fails on the first injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAudioPresenterProvider != null;
    this.mAudioPresenterProvider = mAudioPresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RMDisplayActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<RMDisplayPresenter> mPresenterProvider) {
    // Returns a new injector built from the same providers, in the constructor's order.
    return new RMDisplayActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAudioPresenterProvider, mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RMDisplayActivity instance) {
    // Refuses a null target before reading any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The audio presenter is set after the BaseActivity fields and before the activity's own
    // fields, following the class hierarchy from base to subclass.
    BaseAudioActivity_MembersInjector.injectMAudioPresenter(instance, mAudioPresenterProvider);
    // Direct writes need mImageLoader and mPresenter to remain non-private. Each injection fetches
    // fresh values from both providers.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A single-field setter with no instance null check, so a null activity throws a
   * NullPointerException here.
   */
  public static void injectMImageLoader(
      RMDisplayActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * The presenter counterpart of injectMImageLoader, with the same lack of a null check.
   */
  public static void injectMPresenter(
      RMDisplayActivity instance, Provider<RMDisplayPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
