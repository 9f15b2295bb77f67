/*
 * Creates GetMomentListOfEventUseCase objects for Dagger. Each get call constructs a fresh
 * instance. It runs the instance through the stored members injector, which sets the repository
 * and scheduler fields, and then returns it. Separate instances keep each caller's event name and
 * cursor apart.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMomentListOfEventUseCase_Factory
    implements Factory<GetMomentListOfEventUseCase> {
  private final MembersInjector<GetMomentListOfEventUseCase>
      getMomentListOfEventUseCaseMembersInjector;

  public GetMomentListOfEventUseCase_Factory(
      MembersInjector<GetMomentListOfEventUseCase> getMomentListOfEventUseCaseMembersInjector) {
    // Checked only with assertions enabled; otherwise a null injector is accepted and the first
    // get fails.
    assert getMomentListOfEventUseCaseMembersInjector != null;
    this.getMomentListOfEventUseCaseMembersInjector =
        getMomentListOfEventUseCaseMembersInjector;
  }

  @Override
  public GetMomentListOfEventUseCase get() {
    // A new, fully injected instance per call, so paging state is never shared between callers.
    return MembersInjectors.injectMembers(
        getMomentListOfEventUseCaseMembersInjector, new GetMomentListOfEventUseCase());
  }

  /**
   * Static creation method equivalent to the constructor, returning the Factory interface.
   */
  public static Factory<GetMomentListOfEventUseCase> create(
      MembersInjector<GetMomentListOfEventUseCase> getMomentListOfEventUseCaseMembersInjector) {
    return new GetMomentListOfEventUseCase_Factory(getMomentListOfEventUseCaseMembersInjector);
  }
}
