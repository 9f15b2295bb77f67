/*
 * Builds StopFollowMomentEventUseCase objects for injection. get creates one with the no-argument
 * constructor and passes it through the stored members injector, which sets its scheduler and
 * repository fields before the object is returned.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory for creating {@link StopFollowMomentEventUseCase} instances.
 */
public final class StopFollowMomentEventUseCase_Factory implements Factory<StopFollowMomentEventUseCase> {
  private final MembersInjector<StopFollowMomentEventUseCase>
      stopFollowMomentEventUseCaseMembersInjector;

  public StopFollowMomentEventUseCase_Factory(
      MembersInjector<StopFollowMomentEventUseCase> stopFollowMomentEventUseCaseMembersInjector) {
    // Checked only when the JVM runs with assertions enabled (-ea); without them a null injector
    // is stored as given.
    assert stopFollowMomentEventUseCaseMembersInjector != null;
    this.stopFollowMomentEventUseCaseMembersInjector =
        stopFollowMomentEventUseCaseMembersInjector;
  }

  @Override
  public StopFollowMomentEventUseCase get() {
    // Each call returns a new instance, so callers never share an eventId set through setInput.
    return MembersInjectors.injectMembers(
        stopFollowMomentEventUseCaseMembersInjector, new StopFollowMomentEventUseCase());
  }

  public static Factory<StopFollowMomentEventUseCase> create(
      MembersInjector<StopFollowMomentEventUseCase> stopFollowMomentEventUseCaseMembersInjector) {
    return new StopFollowMomentEventUseCase_Factory(stopFollowMomentEventUseCaseMembersInjector);
  }
}
