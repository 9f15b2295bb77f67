/*
 * Fills the injected fields of a GroupChatDetailActivity from three Dagger providers. The
 * constructor or create() stores the providers. injectMembers then hands the database-helper and
 * logging providers to BaseActivity_MembersInjector for the base-class fields, and sets mPresenter
 * from its own provider. injectMPresenter runs only that last step.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.GroupChatDetailPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatDetailActivity_MembersInjector implements MembersInjector<GroupChatDetailActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<GroupChatDetailPresenter> mPresenterProvider;

  public GroupChatDetailActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<GroupChatDetailPresenter> mPresenterProvider) {  
    // These asserts run only when the JVM has assertions enabled, which Android does not do by
    // default. A null provider is otherwise stored and fails later, when get() is called during
    // injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupChatDetailActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<GroupChatDetailPresenter> mPresenterProvider) {  
      return new GroupChatDetailActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupChatDetailActivity instance) {  
    // The null instance is rejected before any field is written, so a failed call leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, then the subclass field. get() is called once per injectMembers
    // call, so whether the activity gets a fresh presenter depends on the provider's scoping.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the base-class fields untouched.
   */
  public static void injectMPresenter(GroupChatDetailActivity instance, Provider<GroupChatDetailPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
