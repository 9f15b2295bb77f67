/*
 * Dagger factory for GetMomentShareContentUseCase. get() creates a new instance with the empty
 * constructor, then runs the held members injector on it, so the returned object arrives with its
 * schedulers and repository already set.
 */
package com.quabera.plato.domain.interactor.social;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMomentShareContentUseCase_Factory implements Factory<GetMomentShareContentUseCase> {
  private final MembersInjector<GetMomentShareContentUseCase> getMomentShareContentUseCaseMembersInjector;

  public GetMomentShareContentUseCase_Factory(
      MembersInjector<GetMomentShareContentUseCase> getMomentShareContentUseCaseMembersInjector) {
    // This check applies only under enabled assertions; it does not stop a null injector
    // otherwise.
    assert getMomentShareContentUseCaseMembersInjector != null;
    this.getMomentShareContentUseCaseMembersInjector = getMomentShareContentUseCaseMembersInjector;
  }

  @Override
  public GetMomentShareContentUseCase get() {
    // A new instance per call keeps each caller's shareInfo separate from every other caller's.
    return MembersInjectors.injectMembers(
        getMomentShareContentUseCaseMembersInjector, new GetMomentShareContentUseCase());
  }

  /**
   * Static creation method that only forwards the injector to the constructor.
   */
  public static Factory<GetMomentShareContentUseCase> create(
      MembersInjector<GetMomentShareContentUseCase> getMomentShareContentUseCaseMembersInjector) {
    return new GetMomentShareContentUseCase_Factory(getMomentShareContentUseCaseMembersInjector);
  }
}
