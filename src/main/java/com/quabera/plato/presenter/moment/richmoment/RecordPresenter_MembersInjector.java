/*
 * Fills the two injectable fields of a RecordPresenter from Dagger providers. injectMembers sets
 * both fields in one call, while the static helpers each set a single field from a provider passed
 * in by the caller. Each provider's get() is called at injection time, so whether presenters share
 * a use case or mapper depends on how the providers are scoped.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPresenter_MembersInjector implements MembersInjector<RecordPresenter> {
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public RecordPresenter_MembersInjector(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // These assertions run only when the JVM has assertions enabled; without them a null provider
    // is stored as is, and the failure moves to the first injection.
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<RecordPresenter> create(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new RecordPresenter_MembersInjector(
        mGetCurrentUserUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(RecordPresenter instance) {
    // A null target is rejected before any provider is called, and the message names the cause
    // instead of a bare field-access exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      RecordPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      RecordPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}
