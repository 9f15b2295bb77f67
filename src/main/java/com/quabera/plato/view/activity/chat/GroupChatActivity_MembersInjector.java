/*
 * Injects GroupChatActivity's six dependencies from Dagger providers. injectMembers first passes
 * the database helper and log-message use case to BaseActivity_MembersInjector's static methods.
 * It then sets mAudioPresenter and mUserContext directly, and finally the activity's presenter and
 * moment view helper. Each provider is asked once per injectMembers call, so whether instances are
 * shared depends on how each provider is scoped.
 */
package com.quabera.plato.view.activity.chat;

import com.quabera.plato.presenter.chat.GroupChatPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.helper.MomentViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatActivity_MembersInjector implements MembersInjector<GroupChatActivity> {
  private final Provider<GroupChatPresenter> mPresenterProvider;

  private final Provider<MomentViewHelper> momentViewHelperProvider;

  /**
   * Every provider must be non-null; the asserts check this only when assertions are enabled.
   */
  public GroupChatActivity_MembersInjector(
      Provider<com.quabera.plato.data.database.DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<com.quabera.plato.presenter.common.AudioPresenter> mAudioPresenterProvider,
      Provider<com.quabera.plato.domain.bo.common.IUserContext> mUserContextProvider, Provider<GroupChatPresenter> mPresenterProvider, Provider<MomentViewHelper> momentViewHelperProvider) {  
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
   * Static factory taking the same parameters in the same order as the constructor.
   */
  public static MembersInjector<GroupChatActivity> create(
      Provider<com.quabera.plato.data.database.DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<com.quabera.plato.presenter.common.AudioPresenter> mAudioPresenterProvider,
      Provider<com.quabera.plato.domain.bo.common.IUserContext> mUserContextProvider, Provider<GroupChatPresenter> mPresenterProvider, Provider<MomentViewHelper> momentViewHelperProvider) {  
      return new GroupChatActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mAudioPresenterProvider, mUserContextProvider, mPresenterProvider, momentViewHelperProvider);
  }

  @Override
  public void injectMembers(GroupChatActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Inherited dependencies are injected first through the base injector's static helpers; the
    // activity's own fields follow.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);

    // These two are assigned directly on the instance rather than through a base injector helper.
    instance.mAudioPresenter = mAudioPresenterProvider.get();
    instance.mUserContext = mUserContextProvider.get();

    instance.mPresenter = mPresenterProvider.get();
    instance.momentViewHelper = momentViewHelperProvider.get();
  }

  /**
   * These static helpers set one field each and, unlike injectMembers, do no null check on
   * instance.
   */
  public static void injectMPresenter(
      GroupChatActivity instance, Provider<GroupChatPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMomentViewHelper(
      GroupChatActivity instance, Provider<MomentViewHelper> momentViewHelperProvider) {  
    instance.momentViewHelper = momentViewHelperProvider.get();
  }

  /**
   * Providers for the dependencies routed through the base injector and the two set directly; they
   * are final and assigned only in the constructor.
   */
  private final Provider<com.quabera.plato.data.database.DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<com.quabera.plato.presenter.common.AudioPresenter> mAudioPresenterProvider;

  private final Provider<com.quabera.plato.domain.bo.common.IUserContext> mUserContextProvider;
}
