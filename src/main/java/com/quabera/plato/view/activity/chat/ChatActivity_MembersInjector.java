/*
 * Fills a ChatActivity's six dependency fields from the providers passed at construction. The
 * database helper and log use case go through BaseActivity_MembersInjector's static helpers. The
 * audio presenter, user context, chat presenter and moment view helper are then assigned directly,
 * in that order, each from a provider get() on every injectMembers call. mAudioPresenter and
 * mUserContext are also set by ChatBaseActivity_MembersInjector, so a change to either field
 * touches both injectors.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.ChatPresenter;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.helper.MomentViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AudioPresenter> mAudioPresenterProvider;

  private final Provider<IUserContext> mUserContextProvider;

  private final Provider<ChatPresenter> mPresenterProvider;

  private final Provider<MomentViewHelper> momentViewHelperProvider;

  public ChatActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<ChatPresenter> mPresenterProvider,
      Provider<MomentViewHelper> momentViewHelperProvider) {
    // Assertion-only checks: with assertions off, a null provider is stored and fails only when
    // injectMembers calls get() on it.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAudioPresenterProvider != null;
    this.mAudioPresenterProvider = mAudioPresenterProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert momentViewHelperProvider != null;
    this.momentViewHelperProvider = momentViewHelperProvider;
  }

  /**
   * Static factory that returns the interface type, so callers depend only on
   * MembersInjector<ChatActivity>.
   */
  public static MembersInjector<ChatActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<ChatPresenter> mPresenterProvider,
      Provider<MomentViewHelper> momentViewHelperProvider) {
    return new ChatActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAudioPresenterProvider,
        mUserContextProvider,
        mPresenterProvider,
        momentViewHelperProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // The activity's own fields are assigned directly rather than through helpers, and only after
    // both base-class fields are set.
    instance.mAudioPresenter = mAudioPresenterProvider.get();
    instance.mUserContext = mUserContextProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.momentViewHelper = momentViewHelperProvider.get();
  }

  /**
   * Sets only momentViewHelper from one get() call and leaves the other five fields untouched.
   */
  public static void injectMomentViewHelper(
      ChatActivity instance, Provider<MomentViewHelper> momentViewHelperProvider) {
    instance.momentViewHelper = momentViewHelperProvider.get();
  }
}
