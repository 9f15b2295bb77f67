package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Produces GetAlipaySignUseCase objects for Dagger. Each get() makes a fresh instance, runs the
 * stored members injector on it and returns it, so each caller gets its own data field.
 */
public final class GetAlipaySignUseCase_Factory implements Factory<GetAlipaySignUseCase> {
  private final MembersInjector<GetAlipaySignUseCase> getAlipaySignUseCaseMembersInjector;

  public GetAlipaySignUseCase_Factory(
      MembersInjector<GetAlipaySignUseCase> getAlipaySignUseCaseMembersInjector) {
    // Effective only with assertions enabled; otherwise a null injector passes unnoticed here.
    assert getAlipaySignUseCaseMembersInjector != null;
    this.getAlipaySignUseCaseMembersInjector = getAlipaySignUseCaseMembersInjector;
  }

  @Override
  public GetAlipaySignUseCase get() {
    return MembersInjectors.injectMembers(
        getAlipaySignUseCaseMembersInjector, new GetAlipaySignUseCase());
  }

  public static Factory<GetAlipaySignUseCase> create(
      MembersInjector<GetAlipaySignUseCase> getAlipaySignUseCaseMembersInjector) {
    return new GetAlipaySignUseCase_Factory(getAlipaySignUseCaseMembersInjector);
  }
}
