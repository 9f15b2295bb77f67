/*
 * Supplies ready RetrievePasswordVeriCodeUseCase objects. Each get call creates a new instance
 * with the no-argument constructor and hands it to the stored members injector, which fills its
 * repository and scheduler fields before returning the same instance.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RetrievePasswordVeriCodeUseCase_Factory implements Factory<RetrievePasswordVeriCodeUseCase> {
  private final MembersInjector<RetrievePasswordVeriCodeUseCase> retrievePasswordVeriCodeUseCaseMembersInjector;

  public RetrievePasswordVeriCodeUseCase_Factory(
      MembersInjector<RetrievePasswordVeriCodeUseCase> retrievePasswordVeriCodeUseCaseMembersInjector) {
    // This assert rejects a null injector only when assertions are enabled.
    assert retrievePasswordVeriCodeUseCaseMembersInjector != null;
    this.retrievePasswordVeriCodeUseCaseMembersInjector = retrievePasswordVeriCodeUseCaseMembersInjector;
  }

  @Override
  public RetrievePasswordVeriCodeUseCase get() {
    // The returned instance has no check code yet, so the caller must call setInput before
    // building the observable.
    return MembersInjectors.injectMembers(
        retrievePasswordVeriCodeUseCaseMembersInjector, new RetrievePasswordVeriCodeUseCase());
  }

  public static Factory<RetrievePasswordVeriCodeUseCase> create(
      MembersInjector<RetrievePasswordVeriCodeUseCase> retrievePasswordVeriCodeUseCaseMembersInjector) {
    return new RetrievePasswordVeriCodeUseCase_Factory(retrievePasswordVeriCodeUseCaseMembersInjector);
  }
}
