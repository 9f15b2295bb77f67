/*
 * Fills the avatar activity's injected fields from providers. The constructor keeps four
 * providers, and create() is a static factory for the same instance. injectMembers rejects null,
 * sets the two base-activity fields through BaseActivity_MembersInjector, and then sets the image
 * loader and presenter. The static inject methods each set one field on their own.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.EditUserAvatarPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserAvatarActivity_MembersInjector
    implements MembersInjector<EditUserAvatarActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;
  
  private final Provider<EditUserAvatarPresenter> mPresenterProvider;
  
  public EditUserAvatarActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<EditUserAvatarPresenter> mPresenterProvider) {  
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, at get() during injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;  
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;  
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserAvatarActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider,
      Provider<EditUserAvatarPresenter> mPresenterProvider) {  
      return new EditUserAvatarActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserAvatarActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first and are handed the providers themselves, not resolved values.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);  
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);  
    // Each injection calls get() again; whether it returns a new or shared instance depends on the
    // provider.
    instance.mImageLoader = mImageLoaderProvider.get();  
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mImageLoader and leaves the other fields as they are.
   */
  public static void injectMImageLoader(EditUserAvatarActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {  
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMPresenter(EditUserAvatarActivity instance, Provider<EditUserAvatarPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
