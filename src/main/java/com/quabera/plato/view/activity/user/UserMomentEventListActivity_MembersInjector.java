/*
 * Fills the injected fields of a UserMomentEventListActivity from four providers. The two
 * BaseActivity fields are set through BaseActivity_MembersInjector, then the activity's presenter
 * and image loader. The providers are kept from construction, and every injectMembers call asks
 * each one afresh. Separate static methods set the presenter or the image loader alone.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.UserMomentEventListPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMomentEventListActivity_MembersInjector implements MembersInjector<UserMomentEventListActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<UserMomentEventListPresenter> mPresenterProvider;

  /**
   * Provider of the image loader used when binding event rows.
   */
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public UserMomentEventListActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserMomentEventListPresenter> mPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    // These asserts check only when Java assertions are enabled. With them off, a null provider
    // surfaces only at injection time.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static equivalent of the constructor; the four providers must come in the same order.
   */
  public static MembersInjector<UserMomentEventListActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<UserMomentEventListPresenter> mPresenterProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {
    return new UserMomentEventListActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(UserMomentEventListActivity instance) {
    // A null target throws before any provider is asked, so nothing is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the activity's own two.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // Both fields are package-private on the activity, so they are assigned directly. The
    // presenter is set before the image loader, though neither depends on the other here.
    instance.mPresenter = mPresenterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Replaces only the presenter and leaves the other three fields as they are.
   */
  public static void injectMPresenter(
      UserMomentEventListActivity instance, Provider<UserMomentEventListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Replaces only the image loader, asking the provider for a new value.
   */
  public static void injectMImageLoader(
      UserMomentEventListActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
