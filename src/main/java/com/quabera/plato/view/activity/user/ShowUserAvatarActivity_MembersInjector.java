/*
 * Fills the avatar activity's injected fields from three providers. The two fields that
 * BaseActivity declares are set through BaseActivity_MembersInjector, and mImageLoader is set
 * directly. create is a static factory that builds the same injector as the constructor.
 * injectMImageLoader sets only the image loader, for callers that have a provider but no injector
 * instance.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowUserAvatarActivity_MembersInjector implements MembersInjector<ShowUserAvatarActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public ShowUserAvatarActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and is only noticed when get() is called.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ShowUserAvatarActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<IPlatoImageLoader> mImageLoaderProvider) {  
      return new ShowUserAvatarActivity_MembersInjector(
      mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ShowUserAvatarActivity instance) {
    // Null is rejected up front, so no provider is consulted for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass's own field.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    // get() is called on every injection, so whether the activity receives a shared or a new
    // loader depends on the provider's scope.
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMImageLoader(ShowUserAvatarActivity instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}
