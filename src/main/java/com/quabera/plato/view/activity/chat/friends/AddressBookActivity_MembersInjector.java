/*
 * Fills the injected fields of `AddressBookActivity` from three `Provider`s. The two fields
 * inherited from `BaseActivity` are delegated to `BaseActivity_MembersInjector`, and the presenter
 * field is set directly. Providers are checked and stored once at construction; each
 * `injectMembers` call then hands them out to one activity instance, so every activity gets
 * whatever presenter the provider returns at that moment.
 */
package com.quabera.plato.view.activity.chat.friends;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.AddressBookPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AddressBookPresenter> mPresenterProvider;

  public AddressBookActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AddressBookPresenter> mPresenterProvider) {
    // These null checks run only when JVM assertions are enabled. Otherwise a null provider is
    // stored and fails only when first used.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressBookActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AddressBookPresenter> mPresenterProvider) {
    return new AddressBookActivity_MembersInjector(
        mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    // A null instance is rejected before any provider is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first, then the presenter declared on this activity.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject the base class fields some other way.
   */
  public static void injectMPresenter(
      AddressBookActivity instance, Provider<AddressBookPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
