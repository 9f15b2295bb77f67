/*
 * Supplies DeleteSoulmateUseCase instances for injection. Every get() builds a new object with the
 * no-argument constructor, runs the members injector received at construction on it and returns
 * it, so each caller gets its own separately injected use case.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteSoulmateUseCase_Factory implements Factory<DeleteSoulmateUseCase> {
  private final MembersInjector<DeleteSoulmateUseCase> deleteSoulmateUseCaseMembersInjector;

  public DeleteSoulmateUseCase_Factory(MembersInjector<DeleteSoulmateUseCase> deleteSoulmateUseCaseMembersInjector) {  
    assert deleteSoulmateUseCaseMembersInjector != null;
    this.deleteSoulmateUseCaseMembersInjector = deleteSoulmateUseCaseMembersInjector;
  }

  @Override
  public DeleteSoulmateUseCase get() {  
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that
    // instance unchanged in identity.
    return MembersInjectors.injectMembers(deleteSoulmateUseCaseMembersInjector, new DeleteSoulmateUseCase());
  }

  public static Factory<DeleteSoulmateUseCase> create(MembersInjector<DeleteSoulmateUseCase> deleteSoulmateUseCaseMembersInjector) {  
      return new DeleteSoulmateUseCase_Factory(deleteSoulmateUseCaseMembersInjector);
  }
}
