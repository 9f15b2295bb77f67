/*
 * Assigns the five @Inject fields of a MemorialDayPresenter from providers kept since
 * construction. injectMembers fills every field on one presenter in a fixed order: list use case,
 * user use case, user mapper, memorial day mapper, chat info use case. It calls each provider's
 * get() once. Each static inject method instead sets a single field from a provider passed in,
 * without checking the presenter for null. create only forwards its five arguments, in the same
 * order, to the constructor.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.mapper.MemorialDayModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemorialDayPresenter_MembersInjector
    implements MembersInjector<MemorialDayPresenter> {
  /**
   * Kept for the lifetime of the injector, and get() is called on it each time a presenter is
   * injected, so a provider that returns new objects gives each presenter its own use case.
   */
  private final Provider<GetMemoryListUseCase> mGetMemoryListUseCaseProvider;

  private final Provider<GetUserUseCase> mGetUserUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<MemorialDayModelMapper> mMemorialDayModelMapperProvider;

  private final Provider<GetUserChatInfoUseCase> mGetChatInfoUseCaseProvider;

  public MemorialDayPresenter_MembersInjector(
      Provider<GetMemoryListUseCase> mGetMemoryListUseCaseProvider,
      Provider<GetUserUseCase> mGetUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MemorialDayModelMapper> mMemorialDayModelMapperProvider,
      Provider<GetUserChatInfoUseCase> mGetChatInfoUseCaseProvider) {
    // Each provider is checked with a Java assert, which runs only when assertions are enabled.
    // Otherwise a null provider is stored and throws a NullPointerException when injectMembers
    // calls get() on it.
    assert mGetMemoryListUseCaseProvider != null;
    this.mGetMemoryListUseCaseProvider = mGetMemoryListUseCaseProvider;
    assert mGetUserUseCaseProvider != null;
    this.mGetUserUseCaseProvider = mGetUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mMemorialDayModelMapperProvider != null;
    this.mMemorialDayModelMapperProvider = mMemorialDayModelMapperProvider;
    assert mGetChatInfoUseCaseProvider != null;
    this.mGetChatInfoUseCaseProvider = mGetChatInfoUseCaseProvider;
  }

  public static MembersInjector<MemorialDayPresenter> create(
      Provider<GetMemoryListUseCase> mGetMemoryListUseCaseProvider,
      Provider<GetUserUseCase> mGetUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<MemorialDayModelMapper> mMemorialDayModelMapperProvider,
      Provider<GetUserChatInfoUseCase> mGetChatInfoUseCaseProvider) {
    return new MemorialDayPresenter_MembersInjector(
        mGetMemoryListUseCaseProvider,
        mGetUserUseCaseProvider,
        mUserModelMapperProvider,
        mMemorialDayModelMapperProvider,
        mGetChatInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(MemorialDayPresenter instance) {
    // A null presenter stops injection before any provider is asked, so no provider get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // When the factory builds the presenter, this overwrites the list use case the constructor
    // stored, since the factory runs injection after construction.
    instance.mGetMemoryListUseCase = mGetMemoryListUseCaseProvider.get();
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mMemorialDayModelMapper = mMemorialDayModelMapperProvider.get();
    instance.mGetChatInfoUseCase = mGetChatInfoUseCaseProvider.get();
  }

  public static void injectMGetMemoryListUseCase(
      MemorialDayPresenter instance,
      Provider<GetMemoryListUseCase> mGetMemoryListUseCaseProvider) {
    instance.mGetMemoryListUseCase = mGetMemoryListUseCaseProvider.get();
  }

  public static void injectMGetUserUseCase(
      MemorialDayPresenter instance, Provider<GetUserUseCase> mGetUserUseCaseProvider) {
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      MemorialDayPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMMemorialDayModelMapper(
      MemorialDayPresenter instance,
      Provider<MemorialDayModelMapper> mMemorialDayModelMapperProvider) {
    instance.mMemorialDayModelMapper = mMemorialDayModelMapperProvider.get();
  }

  public static void injectMGetChatInfoUseCase(
      MemorialDayPresenter instance,
      Provider<GetUserChatInfoUseCase> mGetChatInfoUseCaseProvider) {
    instance.mGetChatInfoUseCase = mGetChatInfoUseCaseProvider.get();
  }
}
