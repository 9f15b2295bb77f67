/*
 * Fills MyFavoriteMomentsActivity's injected fields. The two BaseActivity fields go through
 * BaseActivity_MembersInjector, then the presenter and list adapter are assigned directly. The
 * providers are captured once in the constructor, and each is asked for a value with get() every
 * time its field is injected.
 */
package com.quabera.plato.view.activity.moment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.moment.MyFavoriteMomentsPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.MyFavoriteMomentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteMomentsActivity_MembersInjector implements MembersInjector<MyFavoriteMomentsActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<MyFavoriteMomentsPresenter> mPresenterProvider;

  private final Provider<MyFavoriteMomentAdapter> mAdapterProvider;

  public MyFavoriteMomentsActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MyFavoriteMomentsPresenter> mPresenterProvider,
      Provider<MyFavoriteMomentAdapter> mAdapterProvider) {
    // These asserts check only when assertions are enabled; with them off, a null provider is kept
    // and fails at its first get().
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
   * Factory for callers that hold the interface type; it adds nothing beyond the constructor.
   */
  public static MembersInjector<MyFavoriteMomentsActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MyFavoriteMomentsPresenter> mPresenterProvider,
      Provider<MyFavoriteMomentAdapter> mAdapterProvider) {
    return new MyFavoriteMomentsActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyFavoriteMomentsActivity instance) {
    // Rejects a null target before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set before the subclass fields, each from its own provider.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The adapter must be set before the activity's onCreate uses it, which is why the activity
    // calls its component's inject first.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(
      MyFavoriteMomentsActivity instance, Provider<MyFavoriteMomentsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Single-field setters that match the assignments above; they skip the null check that
   * injectMembers makes.
   */
  public static void injectMAdapter(
      MyFavoriteMomentsActivity instance, Provider<MyFavoriteMomentAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
