/*
 * Fills the injected fields of a SearchGroupActivity from three providers. The two fields that
 * BaseActivity declares are set through BaseActivity's injector. mPresenter is then set directly,
 * which works because that field is package-visible and this class is in the same package.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.SearchGroupPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGroupActivity_MembersInjector implements MembersInjector<SearchGroupActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<SearchGroupPresenter> mPresenterProvider;

  public SearchGroupActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SearchGroupPresenter> mPresenterProvider) {  
    // The asserts check only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;  
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGroupActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<SearchGroupPresenter> mPresenterProvider) {  
    return new SearchGroupActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGroupActivity instance) {
    // A null activity is rejected explicitly rather than failing at a later field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // get() is called once per injection, so each activity instance receives whatever the provider
    // hands out at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchGroupActivity instance, Provider<SearchGroupPresenter> mPresenterProvider) {
    // Sets only mPresenter, for callers that inject the presenter without the base fields.
    instance.mPresenter = mPresenterProvider.get();
  }
}
