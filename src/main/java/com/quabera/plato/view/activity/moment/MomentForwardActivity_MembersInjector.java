/*
 * Dagger members injector for MomentForwardActivity that fills seven fields across three levels of
 * the class hierarchy. injectMembers walks the hierarchy from the top. It sets two base-activity
 * fields through BaseActivity_MembersInjector, then the presenter and adapter declared on
 * ShareToChatActivity through that class's static helpers, and finally the three fields the
 * forward activity declares itself. The constructor or create stores the providers once, and they
 * are queried again on every injectMembers call.
 */
package com.quabera.plato.view.activity.moment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.domain.interactor.moment.ForwardMomentUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.chat.ShareToChatPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.activity.chat.ShareToChatActivity_MembersInjector;
import com.quabera.plato.view.adapters.ShareToChatAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentForwardActivity_MembersInjector implements MembersInjector<MomentForwardActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  /**
   * This provider and the adapter provider are typed for ShareToChatPresenter and
   * ShareToChatAdapter because both fields belong to the parent share screen, not to the forward
   * activity.
   */
  private final Provider<ShareToChatPresenter> mPresenterProvider;

  private final Provider<ShareToChatAdapter> mAdapterProvider;

  private final Provider<ForwardMomentUseCase> mForwardMomentUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public MomentForwardActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ShareToChatPresenter> mPresenterProvider,
      Provider<ShareToChatAdapter> mAdapterProvider,
      Provider<ForwardMomentUseCase> mForwardMomentUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // These null checks are asserts, which run only with assertions enabled; otherwise a null
    // provider only surfaces as a NullPointerException when get() is called during injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mForwardMomentUseCaseProvider != null;
    this.mForwardMomentUseCaseProvider = mForwardMomentUseCaseProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<MomentForwardActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<ShareToChatPresenter> mPresenterProvider,
      Provider<ShareToChatAdapter> mAdapterProvider,
      Provider<ForwardMomentUseCase> mForwardMomentUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new MomentForwardActivity_MembersInjector(mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider, mPresenterProvider, mAdapterProvider,
        mForwardMomentUseCaseProvider, mGetCurrentUserUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(MomentForwardActivity instance) {
    // Rejects a null activity before any provider is queried, so nothing is fetched for a bad
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first; the database helper receives its provider passed through rather
    // than a value fetched here.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance,
        mLogMessageToServerUseCaseProvider);
    // The parent screen's fields are set through ShareToChatActivity's own helpers, so this
    // injector does not assign them itself.
    ShareToChatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ShareToChatActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider);
    // Own fields are assigned directly; get() runs on every injection, so each activity injected
    // by this injector asks the providers again.
    instance.mForwardMomentUseCase = mForwardMomentUseCaseProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Single-field setters that other injectors can call, like the ones reused above from the parent
   * classes.
   */
  public static void injectMForwardMomentUseCase(MomentForwardActivity instance,
      Provider<ForwardMomentUseCase> mForwardMomentUseCaseProvider) {
    instance.mForwardMomentUseCase = mForwardMomentUseCaseProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(MomentForwardActivity instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(MomentForwardActivity instance,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}
