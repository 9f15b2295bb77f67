/*
 * Fills the injected fields of the friend-picker activity from three Providers. injectMembers
 * first sets the two fields inherited from BaseActivity through BaseActivity_MembersInjector, then
 * sets mPresenter. create is a static factory for the same injector, and injectMPresenter sets
 * only the presenter.
 */
package com.quabera.plato.view.activity.chat.friends;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.friend.OrganizeGroupChatPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizeGroupChatActivity_MembersInjector implements MembersInjector<OrganizeGroupChatActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<OrganizeGroupChatPresenter> mPresenterProvider;

  public OrganizeGroupChatActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<OrganizeGroupChatPresenter> mPresenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null Provider fails later,
    // inside injectMembers.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizeGroupChatActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<OrganizeGroupChatPresenter> mPresenterProvider) {
    return new OrganizeGroupChatActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizeGroupChatActivity instance) {
    // A null instance is rejected up front with a clear message instead of failing partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled first, in the same order as BaseActivity's own injector.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // A fresh get() on each injection; whether that returns a new presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper that sets only the presenter, so another injector can reuse this step on its
   * own.
   */
  public static void injectMPresenter(
      OrganizeGroupChatActivity instance,
      Provider<OrganizeGroupChatPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
