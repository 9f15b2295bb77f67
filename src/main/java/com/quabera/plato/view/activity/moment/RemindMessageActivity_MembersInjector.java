/*
 * Fills RemindMessageActivity's injected fields. The database-helper and log-use-case fields of
 * BaseActivity go through BaseActivity_MembersInjector, and the presenter and adapter are assigned
 * directly. Each injection reads every provider once with get(); the providers themselves are
 * fixed in the constructor.
 */
package com.quabera.plato.view.activity.moment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.moment.RemindMessagePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.RemindMessageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageActivity_MembersInjector implements MembersInjector<RemindMessageActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RemindMessagePresenter> mPresenterProvider;

  private final Provider<RemindMessageAdapter> mAdapterProvider;

  public RemindMessageActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RemindMessagePresenter> mPresenterProvider,
      Provider<RemindMessageAdapter> mAdapterProvider) {
    // Assertions check these only when enabled; otherwise a null provider surfaces on the first
    // injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Returns a new injector over the same four providers, typed as the Dagger interface.
   */
  public static MembersInjector<RemindMessageActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RemindMessagePresenter> mPresenterProvider,
      Provider<RemindMessageAdapter> mAdapterProvider) {
    return new RemindMessageActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RemindMessageActivity instance) {
    // A null activity throws before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields come first, then this activity's own two fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The activity's onCreate depends on both of these being set, since it wires the adapter and
    // presenter right after calling inject.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Per-field setters for injecting one member alone. Like the assignments in injectMembers, they
   * call get() each time and do not check for a null instance.
   */
  public static void injectMPresenter(
      RemindMessageActivity instance, Provider<RemindMessagePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(
      RemindMessageActivity instance, Provider<RemindMessageAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
