/*
 * Produces GetUnfinishedTaskUseCase objects for Dagger. Every get() creates one with the
 * no-argument constructor, passes it through the stored MembersInjector and returns the same
 * object with its repository and scheduler fields set.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUnfinishedTaskUseCase_Factory implements Factory<GetUnfinishedTaskUseCase> {
  private final MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector;

  public GetUnfinishedTaskUseCase_Factory(
      MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector) {
    // The non-null check applies only when assertions are enabled.
    assert getUnfinishedTaskUseCaseMembersInjector != null;
    this.getUnfinishedTaskUseCaseMembersInjector = getUnfinishedTaskUseCaseMembersInjector;
  }

  @Override
  public GetUnfinishedTaskUseCase get() {
    // Each call returns a separate, freshly injected use case.
    return MembersInjectors.injectMembers(
        getUnfinishedTaskUseCaseMembersInjector, new GetUnfinishedTaskUseCase());
  }

  public static Factory<GetUnfinishedTaskUseCase> create(
      MembersInjector<GetUnfinishedTaskUseCase> getUnfinishedTaskUseCaseMembersInjector) {
    return new GetUnfinishedTaskUseCase_Factory(getUnfinishedTaskUseCaseMembersInjector);
  }
}
