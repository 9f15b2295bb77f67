/*
 * Builds a Dagger members injector that fills the injected fields of a PublishMomentActivity from
 * five providers. The two fields declared on BaseActivity are set through
 * BaseActivity_MembersInjector's static helpers, and then the presenter, image loader and moment
 * view helper are assigned directly. Providers are kept from construction and asked for a value on
 * each injection, so injecting twice calls every get again.
 */
package com.quabera.plato.view.activity.moment.publish;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.moment.PublishMomentPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.helper.MomentViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishMomentActivity_MembersInjector implements MembersInjector<PublishMomentActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<PublishMomentPresenter> mPresenterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  private final Provider<MomentViewHelper> mMomentViewHelperProvider;

  public PublishMomentActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<PublishMomentPresenter> mPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<MomentViewHelper> mMomentViewHelperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, with a NullPointerException at its first get.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mMomentViewHelperProvider != null;
    this.mMomentViewHelperProvider = mMomentViewHelperProvider;
  }

  public static MembersInjector<PublishMomentActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<PublishMomentPresenter> mPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<MomentViewHelper> mMomentViewHelperProvider) {
    // Takes the same arguments in the same order as the constructor and returns the injector typed
    // as the MembersInjector interface.
    return new PublishMomentActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mImageLoaderProvider, mMomentViewHelperProvider);
  }

  @Override
  public void injectMembers(PublishMomentActivity instance) {
    // A null activity is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited BaseActivity fields are filled first, then the fields declared on
    // PublishMomentActivity.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // These direct field writes need mPresenter, mImageLoader and mMomentViewHelper to stay
    // non-private and reachable from this package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }

  /**
   * Sets only the presenter. Unlike injectMembers it does no null check, so a null instance fails
   * with a NullPointerException on the field write.
   */
  public static void injectMPresenter(
      PublishMomentActivity instance, Provider<PublishMomentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMImageLoader(
      PublishMomentActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMMomentViewHelper(
      PublishMomentActivity instance, Provider<MomentViewHelper> mMomentViewHelperProvider) {
    instance.mMomentViewHelper = mMomentViewHelperProvider.get();
  }
}
