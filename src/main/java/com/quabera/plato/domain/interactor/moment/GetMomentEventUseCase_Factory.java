/*
 * Builds GetMomentEventUseCase objects for Dagger. Every get call makes a new instance. It passes
 * the instance through the stored members injector, which sets the event repository and scheduler
 * fields. The result is that each caller's event name lives in its own object.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMomentEventUseCase_Factory implements Factory<GetMomentEventUseCase> {
  private final MembersInjector<GetMomentEventUseCase> getMomentEventUseCaseMembersInjector;

  public GetMomentEventUseCase_Factory(
      MembersInjector<GetMomentEventUseCase> getMomentEventUseCaseMembersInjector) {
    // Active only with assertions enabled; otherwise a null injector is kept and the first get
    // fails on it.
    assert getMomentEventUseCaseMembersInjector != null;
    this.getMomentEventUseCaseMembersInjector = getMomentEventUseCaseMembersInjector;
  }

  @Override
  public GetMomentEventUseCase get() {
    // Instantiation and field injection are done in one step, so the returned object is ready for
    // setInput.
    return MembersInjectors.injectMembers(
        getMomentEventUseCaseMembersInjector, new GetMomentEventUseCase());
  }

  /**
   * Static counterpart of the constructor, returning the factory as its interface type.
   */
  public static Factory<GetMomentEventUseCase> create(
      MembersInjector<GetMomentEventUseCase> getMomentEventUseCaseMembersInjector) {
    return new GetMomentEventUseCase_Factory(getMomentEventUseCaseMembersInjector);
  }
}
