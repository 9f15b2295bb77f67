/*
 * Injects a BaseAudioActivity. The two fields it inherits are set through the static methods of
 * BaseActivity_MembersInjector, so they get the same lazy and eager handling as on any
 * BaseActivity. The audio presenter is then taken from its provider. The three providers are held
 * from construction and asked again on each injectMembers call.
 */
package com.quabera.plato.view.activity.base;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.common.AudioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAudioActivity_MembersInjector implements MembersInjector<BaseAudioActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AudioPresenter> mAudioPresenterProvider;

  public BaseAudioActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider) {
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    // Without assertions enabled, a null presenter provider is only caught by a
    // NullPointerException at injection.
    assert mAudioPresenterProvider != null;
    this.mAudioPresenterProvider = mAudioPresenterProvider;
  }

  public static MembersInjector<BaseAudioActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider) {
    return new BaseAudioActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAudioPresenterProvider);
  }

  @Override
  public void injectMembers(BaseAudioActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, then the subclass field. BaseAudioActivity.onCreate calls setView
    // on mAudioPresenter right after super.onCreate, so injection must be finished by then.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mAudioPresenter = mAudioPresenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that fill the inherited fields separately.
   */
  public static void injectMAudioPresenter(
      BaseAudioActivity instance, Provider<AudioPresenter> mAudioPresenterProvider) {
    instance.mAudioPresenter = mAudioPresenterProvider.get();
  }
}
