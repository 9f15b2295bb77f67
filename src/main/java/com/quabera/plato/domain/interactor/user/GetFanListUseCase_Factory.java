/*
 * Hands out GetFanListUseCase instances to Dagger, each get() call creating a new one and passing
 * it through the stored members injector before returning it.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetFanListUseCase_Factory implements Factory<GetFanListUseCase> {
  private final MembersInjector<GetFanListUseCase> getFanListUseCaseMembersInjector;

  public GetFanListUseCase_Factory(MembersInjector<GetFanListUseCase> getFanListUseCaseMembersInjector) {  
    // Enforced only when assertions are enabled.
    assert getFanListUseCaseMembersInjector != null;
    this.getFanListUseCaseMembersInjector = getFanListUseCaseMembersInjector;
  }

  @Override
  public GetFanListUseCase get() {  
    // A new use case per call keeps user id, page and load type separate between callers.
    return MembersInjectors.injectMembers(
    getFanListUseCaseMembersInjector, new GetFanListUseCase());
  }

  public static Factory<GetFanListUseCase> create(MembersInjector<GetFanListUseCase> getFanListUseCaseMembersInjector) {  
    return new GetFanListUseCase_Factory(getFanListUseCaseMembersInjector);
  }
}
