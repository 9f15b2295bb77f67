/*
 * Fills a ChatBaseActivity's four dependency fields. The database helper and log use case are set
 * through BaseActivity_MembersInjector's static helpers, then mAudioPresenter and mUserContext are
 * assigned directly. Each provider's get() runs once per injectMembers call, so whether those
 * objects are shared depends on the provider's scope. The two static inject methods each set one
 * field on an existing instance without running the full injection.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBaseActivity_MembersInjector implements MembersInjector<ChatBaseActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<AudioPresenter> mAudioPresenterProvider;

  private final Provider<IUserContext> mUserContextProvider;

  public ChatBaseActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {
    // These checks take effect only when assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException on get().
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mAudioPresenterProvider != null;
    this.mAudioPresenterProvider = mAudioPresenterProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  public static MembersInjector<ChatBaseActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IUserContext> mUserContextProvider) {
    return new ChatBaseActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAudioPresenterProvider,
        mUserContextProvider);
  }

  @Override
  public void injectMembers(ChatBaseActivity instance) {
    // A null instance throws before any provider is called, so a failed injection does no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, then mAudioPresenter and mUserContext, the same order
    // ChatActivity_MembersInjector uses for these four fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mAudioPresenter = mAudioPresenterProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets just mAudioPresenter from a single get(). There is no null check on instance, so a null
   * instance throws NullPointerException at the assignment.
   */
  public static void injectMAudioPresenter(
      ChatBaseActivity instance, Provider<AudioPresenter> mAudioPresenterProvider) {
    instance.mAudioPresenter = mAudioPresenterProvider.get();
  }

  /**
   * Like injectMAudioPresenter, sets only mUserContext and leaves the other three fields as they
   * were.
   */
  public static void injectMUserContext(
      ChatBaseActivity instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}
