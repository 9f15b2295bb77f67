/*
 * Builds GetBlockHisMomentsListUseCase instances for the Dagger graph. Each get() call constructs
 * a fresh use case and passes it through the stored members injector, so its schedulers and
 * repository are filled before it is returned. The static create method wires that injector in.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetBlockHisMomentsListUseCase_Factory implements Factory<GetBlockHisMomentsListUseCase> {
  private final MembersInjector<GetBlockHisMomentsListUseCase> getBlockHisMomentsListUseCaseMembersInjector;

  public GetBlockHisMomentsListUseCase_Factory(MembersInjector<GetBlockHisMomentsListUseCase> getBlockHisMomentsListUseCaseMembersInjector) {  
    // This check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored unchecked.
    assert getBlockHisMomentsListUseCaseMembersInjector != null;
    this.getBlockHisMomentsListUseCaseMembersInjector = getBlockHisMomentsListUseCaseMembersInjector;
  }

  @Override
  public GetBlockHisMomentsListUseCase get() {  
    // Returns a new object on every call, so no two callers share one use case or its setInput
    // state.
    return MembersInjectors.injectMembers(
    getBlockHisMomentsListUseCaseMembersInjector, new GetBlockHisMomentsListUseCase());
  }

  public static Factory<GetBlockHisMomentsListUseCase> create(MembersInjector<GetBlockHisMomentsListUseCase> getBlockHisMomentsListUseCaseMembersInjector) {  
    return new GetBlockHisMomentsListUseCase_Factory(getBlockHisMomentsListUseCaseMembersInjector);
  }
}
