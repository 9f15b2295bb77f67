/*
 * Fills the two use-case fields and the mapper field of a RechargePresenter from Providers
 * captured at construction. injectMembers calls get on each provider when injecting, and the
 * static methods assign a single field from a supplied provider. All writes go to package-visible
 * fields, which ties this class to the presenter's package.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.GetRechargeItemsUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<GetRechargeItemsUseCase> mGetRechargeItemsUseCaseProvider;
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public RechargePresenter_MembersInjector(
      Provider<GetRechargeItemsUseCase> mGetRechargeItemsUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // The null checks only run with assertions enabled; without them a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert mGetRechargeItemsUseCaseProvider != null;
    this.mGetRechargeItemsUseCaseProvider = mGetRechargeItemsUseCaseProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<RechargePresenter> create(
      Provider<GetRechargeItemsUseCase> mGetRechargeItemsUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new RechargePresenter_MembersInjector(mGetRechargeItemsUseCaseProvider, mGetCurrentUserUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once per provider, in field order.
    instance.mGetRechargeItemsUseCase = mGetRechargeItemsUseCaseProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Single-field setter using the given provider rather than the stored one.
   */
  public static void injectMGetRechargeItemsUseCase(RechargePresenter instance,
      Provider<GetRechargeItemsUseCase> mGetRechargeItemsUseCaseProvider) {
    instance.mGetRechargeItemsUseCase = mGetRechargeItemsUseCaseProvider.get();
  }

  /**
   * Single-field variant for the current-user use case.
   */
  public static void injectMGetCurrentUserUseCase(RechargePresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  /**
   * Single-field variant for the mapper.
   */
  public static void injectMUserModelMapper(RechargePresenter instance,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}
