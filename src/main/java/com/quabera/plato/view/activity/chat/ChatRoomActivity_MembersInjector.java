/*
 * Fills the injected fields of a ChatRoomActivity from six providers, following Dagger's
 * MembersInjector contract. The two fields declared on the base activity, the lazy database helper
 * and the log-to-server use case, are set through BaseActivity_MembersInjector's static helpers,
 * and the remaining four are assigned directly. Providers are captured once by the constructor or
 * create, and every injectMembers call asks each of them for a value, so whether instances are
 * shared depends on each provider's scope.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.chat.ChatRoomPresenter;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.helper.MomentViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomActivity_MembersInjector implements MembersInjector<ChatRoomActivity> {
  /**
   * The first two providers serve fields inherited from the base activity; the other four serve
   * ChatRoomActivity's own fields.
   */
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<AudioPresenter> mAudioPresenterProvider;
  private final Provider<IUserContext> mUserContextProvider;
  private final Provider<ChatRoomPresenter> mPresenterProvider;
  private final Provider<MomentViewHelper> momentViewHelperProvider;

  public ChatRoomActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<ChatRoomPresenter> mPresenterProvider,
      Provider<MomentViewHelper> momentViewHelperProvider) {
    // Each provider is checked only when assertions are enabled.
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
   * Static factory taking the same parameters in the same order as the constructor; keep the two
   * in step when a dependency is added.
   */
  public static MembersInjector<ChatRoomActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<AudioPresenter> mAudioPresenterProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<ChatRoomPresenter> mPresenterProvider,
      Provider<MomentViewHelper> momentViewHelperProvider) {
    return new ChatRoomActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mAudioPresenterProvider,
        mUserContextProvider,
        mPresenterProvider,
        momentViewHelperProvider);
  }

  @Override
  public void injectMembers(ChatRoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through the base injector's static helpers rather than direct writes,
    // and are set before this class's own fields.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(
        instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mAudioPresenter = mAudioPresenterProvider.get();
    instance.mUserContext = mUserContextProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.momentViewHelper = momentViewHelperProvider.get();
  }

  /**
   * Static setters exist only for the presenter and the moment helper; the audio presenter and
   * user context are set only by injectMembers.
   */
  public static void injectMPresenter(
      ChatRoomActivity instance, Provider<ChatRoomPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMomentViewHelper(
      ChatRoomActivity instance, Provider<MomentViewHelper> momentViewHelperProvider) {
    instance.momentViewHelper = momentViewHelperProvider.get();
  }
}
