/*
 * Supplies GetMomentsOfUserUseCase instances for Dagger. Each get() builds a new use case with the
 * no-argument constructor, runs the stored MembersInjector over it and returns that same object,
 * so the result already has its repository and scheduler fields set.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMomentsOfUserUseCase_Factory implements Factory<GetMomentsOfUserUseCase> {
  private final MembersInjector<GetMomentsOfUserUseCase> getMomentsOfUserUseCaseMembersInjector;

  public GetMomentsOfUserUseCase_Factory(
      MembersInjector<GetMomentsOfUserUseCase> getMomentsOfUserUseCaseMembersInjector) {
    // Null is caught here only when assertions are enabled.
    assert getMomentsOfUserUseCaseMembersInjector != null;
    this.getMomentsOfUserUseCaseMembersInjector = getMomentsOfUserUseCaseMembersInjector;
  }

  @Override
  public GetMomentsOfUserUseCase get() {
    // Each call yields a separate instance, because the use case holds per-request input in its
    // fields.
    return MembersInjectors.injectMembers(
        getMomentsOfUserUseCaseMembersInjector, new GetMomentsOfUserUseCase());
  }

  public static Factory<GetMomentsOfUserUseCase> create(
      MembersInjector<GetMomentsOfUserUseCase> getMomentsOfUserUseCaseMembersInjector) {
    return new GetMomentsOfUserUseCase_Factory(getMomentsOfUserUseCaseMembersInjector);
  }
}
