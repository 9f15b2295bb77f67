/*
 * Fills the injected fields of MomentUploadingTasksActivity from five providers. The two
 * BaseActivity fields are set through BaseActivity_MembersInjector, then the presenter, service
 * presenter and image loader are assigned directly. The providers are fixed at construction and
 * read only in injectMembers or the static per-field methods. Each read calls get() once, so
 * whether an activity shares an instance with other objects is up to the provider.
 */
package com.quabera.plato.view.activity.moment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.moment.MomentBackendServicePresenter;
import com.quabera.plato.presenter.moment.MomentUploadingTasksPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentUploadingTasksActivity_MembersInjector implements MembersInjector<MomentUploadingTasksActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<MomentUploadingTasksPresenter> mPresenterProvider;

  private final Provider<MomentBackendServicePresenter> mServicePresenterProvider;

  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public MomentUploadingTasksActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MomentUploadingTasksPresenter> mPresenterProvider,
      Provider<MomentBackendServicePresenter> mServicePresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // provider is stored and fails with a NullPointerException at its first get() during
    // injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mServicePresenterProvider != null;
    this.mServicePresenterProvider = mServicePresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static factory that returns the injector typed as the interface; the arguments go to the
   * constructor unchanged and in the same order.
   */
  public static MembersInjector<MomentUploadingTasksActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MomentUploadingTasksPresenter> mPresenterProvider,
      Provider<MomentBackendServicePresenter> mServicePresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new MomentUploadingTasksActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mServicePresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MomentUploadingTasksActivity instance) {
    // A null activity is rejected before any provider is touched, so no get() is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two BaseActivity fields are filled by the base injector's static helpers before this
    // class's own three fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mServicePresenter = mServicePresenterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Sets one field alone. The three static setters mirror the direct assignments in injectMembers
   * and, like them, do not check the instance for null.
   */
  public static void injectMPresenter(
      MomentUploadingTasksActivity instance, Provider<MomentUploadingTasksPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMServicePresenter(
      MomentUploadingTasksActivity instance, Provider<MomentBackendServicePresenter> mServicePresenterProvider) {
    instance.mServicePresenter = mServicePresenterProvider.get();
  }

  public static void injectMImageLoader(
      MomentUploadingTasksActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
