/*
 * Creates GetDetailMomentUseCase objects for Dagger. Every get call constructs a fresh instance
 * and passes it through the stored members injector, which sets the repository and both schedulers
 * before returning it.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetDetailMomentUseCase_Factory implements Factory<GetDetailMomentUseCase> {
  private final MembersInjector<GetDetailMomentUseCase> getDetailMomentUseCaseMembersInjector;

  public GetDetailMomentUseCase_Factory(
      MembersInjector<GetDetailMomentUseCase> getDetailMomentUseCaseMembersInjector) {
    // Checked only with JVM assertions enabled; with them off, a null injector is stored and fails
    // on the first get.
    assert getDetailMomentUseCaseMembersInjector != null;
    this.getDetailMomentUseCaseMembersInjector = getDetailMomentUseCaseMembersInjector;
  }

  @Override
  public GetDetailMomentUseCase get() {
    // A new instance per call keeps each caller's momentId, timestamp and isRefresh separate.
    return MembersInjectors.injectMembers(
        getDetailMomentUseCaseMembersInjector, new GetDetailMomentUseCase());
  }

  /**
   * Static alternative to the constructor that returns the factory typed as Factory.
   */
  public static Factory<GetDetailMomentUseCase> create(
      MembersInjector<GetDetailMomentUseCase> getDetailMomentUseCaseMembersInjector) {
    return new GetDetailMomentUseCase_Factory(getDetailMomentUseCaseMembersInjector);
  }
}
