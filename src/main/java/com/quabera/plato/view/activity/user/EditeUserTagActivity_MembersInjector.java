/*
 * Fills the injected fields of the tag-editing activity from three providers kept at construction.
 * injectMembers first delegates the two BaseActivity fields to BaseActivity_MembersInjector, then
 * sets the presenter from its provider. Nothing is read from the presenter provider until
 * injection actually runs.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.EditUserTagPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditeUserTagActivity_MembersInjector implements MembersInjector<EditeUserTagActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<EditUserTagPresenter> mPresenterProvider;

  public EditeUserTagActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<EditUserTagPresenter> mPresenterProvider) {  
    // These checks only run with assertions enabled, so in a normal build a null provider passes
    // through unnoticed.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditeUserTagActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<EditUserTagPresenter> mPresenterProvider) {  
      return new EditeUserTagActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditeUserTagActivity instance) {  
    // Rejecting null up front gives a clear message instead of a failure deep inside the
    // base-class injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the presenter alone, without the inherited fields and without the null check that
   * injectMembers performs.
   */
  public static void injectMPresenter(EditeUserTagActivity instance, Provider<EditUserTagPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
