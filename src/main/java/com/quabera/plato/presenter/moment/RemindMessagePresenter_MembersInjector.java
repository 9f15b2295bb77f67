/*
 * Fills the three injected fields of a RemindMessagePresenter (the remind-message use case, the
 * model mapper and the user context) from providers kept since construction. Each injectMembers
 * call asks every provider for a fresh value. The static helpers set a single field from a
 * provider the caller passes in.
 */
package com.quabera.plato.presenter.moment;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.moment.GetRemindMessagesUseCase;
import com.quabera.plato.model.mapper.RemindMessageModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessagePresenter_MembersInjector implements MembersInjector<RemindMessagePresenter> {
  private final Provider<GetRemindMessagesUseCase> mGetRemindMessagesUseCaseProvider;

  private final Provider<RemindMessageModelMapper> mRemindMessageModelMapperProvider;

  private final Provider<IUserContext> mUserContextProvider;

  /**
   * All three providers must be non-null, but the checks are asserts and run only when assertions
   * are enabled; otherwise a null fails later, when get() is called.
   */
  public RemindMessagePresenter_MembersInjector(
      Provider<GetRemindMessagesUseCase> mGetRemindMessagesUseCaseProvider, 
      Provider<RemindMessageModelMapper> mRemindMessageModelMapperProvider, 
      Provider<IUserContext> mUserContextProvider) {
    assert mGetRemindMessagesUseCaseProvider != null;
    this.mGetRemindMessagesUseCaseProvider = mGetRemindMessagesUseCaseProvider;
    assert mRemindMessageModelMapperProvider != null;
    this.mRemindMessageModelMapperProvider = mRemindMessageModelMapperProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  /**
   * Only wraps the constructor, so its non-null rule applies here too.
   */
  public static MembersInjector<RemindMessagePresenter> create(
      Provider<GetRemindMessagesUseCase> mGetRemindMessagesUseCaseProvider, 
      Provider<RemindMessageModelMapper> mRemindMessageModelMapperProvider, 
      Provider<IUserContext> mUserContextProvider) {
    return new RemindMessagePresenter_MembersInjector(
        mGetRemindMessagesUseCaseProvider, 
        mRemindMessageModelMapperProvider, 
        mUserContextProvider);
  }

  @Override
  public void injectMembers(RemindMessagePresenter instance) {
    // A null presenter is rejected with a message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must remain package-visible.
    instance.mGetRemindMessagesUseCase = mGetRemindMessagesUseCaseProvider.get();
    instance.mRemindMessageModelMapper = mRemindMessageModelMapperProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * This helper and the other two call get() each time and skip the null check on instance, so a
   * null presenter raises a plain NullPointerException.
   */
  public static void injectMGetRemindMessagesUseCase(RemindMessagePresenter instance, Provider<GetRemindMessagesUseCase> mGetRemindMessagesUseCaseProvider) {
    instance.mGetRemindMessagesUseCase = mGetRemindMessagesUseCaseProvider.get();
  }

  public static void injectMRemindMessageModelMapper(RemindMessagePresenter instance, Provider<RemindMessageModelMapper> mRemindMessageModelMapperProvider) {
    instance.mRemindMessageModelMapper = mRemindMessageModelMapperProvider.get();
  }

  public static void injectMUserContext(RemindMessagePresenter instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}
