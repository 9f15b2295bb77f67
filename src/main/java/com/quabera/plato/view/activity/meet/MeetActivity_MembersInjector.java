/*
 * Fills MeetActivity's injected fields. The two fields inherited from BaseActivity are written
 * through BaseActivity_MembersInjector, then the activity's own socket client is set. The socket
 * client set here is the one MeetActivity clears and closes in onDestroy. Construction only stores
 * providers; nothing is fetched until an inject method runs.
 */
package com.quabera.plato.view.activity.meet;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetActivity_MembersInjector implements MembersInjector<MeetActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<MeetSocketClient> mSocketClientProvider;

  public MeetActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MeetSocketClient> mSocketClientProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mSocketClientProvider != null;
    this.mSocketClientProvider = mSocketClientProvider;
  }

  public static MembersInjector<MeetActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<MeetSocketClient> mSocketClientProvider) {
    return new MeetActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mSocketClientProvider);
  }

  @Override
  public void injectMembers(MeetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first, through BaseActivity's own static injectors, so the way those
    // fields are written is defined in one place.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // This is the only field declared on MeetActivity itself.
    instance.mSocketClient = mSocketClientProvider.get();
  }

  /**
   * Sets only the socket field and leaves the inherited ones untouched; a null instance fails at
   * the assignment.
   */
  public static void injectMSocketClient(
      MeetActivity instance, Provider<MeetSocketClient> mSocketClientProvider) {
    instance.mSocketClient = mSocketClientProvider.get();
  }
}
