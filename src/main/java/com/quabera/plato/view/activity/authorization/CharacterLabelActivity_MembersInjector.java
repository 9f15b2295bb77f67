/*
 * Fills a CharacterLabelActivity's injected fields from three providers. The two fields declared
 * on BaseActivity are set through BaseActivity_MembersInjector, and then mPresenter is set from
 * its own provider. Each injection calls get() once per provider, so whether instances are shared
 * depends on how those providers are bound. create and the constructor only store the providers;
 * no provider is queried until injectMembers runs.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.CharacterLabelPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharacterLabelActivity_MembersInjector implements MembersInjector<CharacterLabelActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<CharacterLabelPresenter> mPresenterProvider;

  public CharacterLabelActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider, 
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, 
      Provider<CharacterLabelPresenter> mPresenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later, as an exception inside injectMembers.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CharacterLabelActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider, 
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, 
      Provider<CharacterLabelPresenter> mPresenterProvider) {
    return new CharacterLabelActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CharacterLabelActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject one field at a time.
   */
  public static void injectMPresenter(CharacterLabelActivity instance, Provider<CharacterLabelPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
