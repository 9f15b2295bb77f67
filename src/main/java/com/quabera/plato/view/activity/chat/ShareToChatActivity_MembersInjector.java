/*
 * Fills a share activity's injected fields from four providers: the two base-activity fields
 * through the base injector's static helpers, then the presenter and adapter directly. Every
 * injectMembers call invokes get on the presenter and adapter providers, so whether instances are
 * shared across activities depends on how those providers are scoped. The static create and the
 * single-field helpers let other injectors reuse the same wiring.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.ShareToChatPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.adapters.ShareToChatAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareToChatActivity_MembersInjector implements MembersInjector<ShareToChatActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<ShareToChatPresenter> mPresenterProvider;

  private final Provider<ShareToChatAdapter> mAdapterProvider;

  public ShareToChatActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ShareToChatPresenter> mPresenterProvider,
      Provider<ShareToChatAdapter> mAdapterProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails at its first get.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ShareToChatActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ShareToChatPresenter> mPresenterProvider,
      Provider<ShareToChatAdapter> mAdapterProvider) {
    return new ShareToChatActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(ShareToChatActivity instance) {
    // The null check is explicit so injection fails the same way whether or not assertions are on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own, matching the class hierarchy.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  /**
   * Sets one field from its provider, mirroring how the base injector's helpers are called above,
   * so another injector can fill this field on its own.
   */
  public static void injectMPresenter(
      ShareToChatActivity instance, Provider<ShareToChatPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(
      ShareToChatActivity instance, Provider<ShareToChatAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
