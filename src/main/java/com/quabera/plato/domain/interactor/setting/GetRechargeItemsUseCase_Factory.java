package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds GetRechargeItemsUseCase objects for Dagger. get() creates a new instance with the
 * no-argument constructor, runs the held members injector to fill its scheduler and repository
 * fields, and returns it, so every call yields a distinct, already-injected object.
 */
public final class GetRechargeItemsUseCase_Factory implements Factory<GetRechargeItemsUseCase> {
  private final MembersInjector<GetRechargeItemsUseCase> getRechargeItemsUseCaseMembersInjector;

  public GetRechargeItemsUseCase_Factory(
      MembersInjector<GetRechargeItemsUseCase> getRechargeItemsUseCaseMembersInjector) {
    // Only checked when assertions are enabled; a null injector is otherwise stored without error.
    assert getRechargeItemsUseCaseMembersInjector != null;
    this.getRechargeItemsUseCaseMembersInjector = getRechargeItemsUseCaseMembersInjector;
  }

  @Override
  public GetRechargeItemsUseCase get() {
    return MembersInjectors.injectMembers(
        getRechargeItemsUseCaseMembersInjector, new GetRechargeItemsUseCase());
  }

  public static Factory<GetRechargeItemsUseCase> create(
      MembersInjector<GetRechargeItemsUseCase> getRechargeItemsUseCaseMembersInjector) {
    return new GetRechargeItemsUseCase_Factory(getRechargeItemsUseCaseMembersInjector);
  }
}
