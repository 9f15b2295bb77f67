package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Produces injected DeleteMomentUseCase objects. get constructs a new instance and runs the stored
 * members injector on it, which sets the repository and scheduler fields before the instance is
 * returned. A fresh object comes back on every call.
 */
public final class DeleteMomentUseCase_Factory implements Factory<DeleteMomentUseCase> {
  private final MembersInjector<DeleteMomentUseCase> deleteMomentUseCaseMembersInjector;

  public DeleteMomentUseCase_Factory(
      MembersInjector<DeleteMomentUseCase> deleteMomentUseCaseMembersInjector) {
    assert deleteMomentUseCaseMembersInjector != null;
    this.deleteMomentUseCaseMembersInjector = deleteMomentUseCaseMembersInjector;
  }

  @Override
  public DeleteMomentUseCase get() {
    // The helper runs injectMembers on the new object and returns that same object.
    return MembersInjectors.injectMembers(deleteMomentUseCaseMembersInjector, new DeleteMomentUseCase());
  }

  public static Factory<DeleteMomentUseCase> create(
      MembersInjector<DeleteMomentUseCase> deleteMomentUseCaseMembersInjector) {
    return new DeleteMomentUseCase_Factory(deleteMomentUseCaseMembersInjector);
  }
}
