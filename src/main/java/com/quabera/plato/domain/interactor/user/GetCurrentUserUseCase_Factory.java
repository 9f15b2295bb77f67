/*
 * Serves GetCurrentUserUseCase instances to Dagger: get() builds a new use case on each call and
 * runs the stored members injector on it before returning it, so the repository and schedulers are
 * set.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCurrentUserUseCase_Factory implements Factory<GetCurrentUserUseCase> {
  private final MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector;

  public GetCurrentUserUseCase_Factory(MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector is stored as given.
    assert getCurrentUserUseCaseMembersInjector != null;
    this.getCurrentUserUseCaseMembersInjector = getCurrentUserUseCaseMembersInjector;
  }

  @Override
  public GetCurrentUserUseCase get() {  
    // A fresh instance per call keeps one caller's forceRefresh flag from reaching another caller.
    return MembersInjectors.injectMembers(
    getCurrentUserUseCaseMembersInjector, new GetCurrentUserUseCase());
  }

  public static Factory<GetCurrentUserUseCase> create(MembersInjector<GetCurrentUserUseCase> getCurrentUserUseCaseMembersInjector) {  
    return new GetCurrentUserUseCase_Factory(getCurrentUserUseCaseMembersInjector);
  }
}
