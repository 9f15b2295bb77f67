/*
 * Dagger factory for GetEventShareContentUseCase. Each get() call constructs a new instance with
 * the no-arg constructor and runs the stored members injector on it, so the returned object
 * already has its schedulers and SocialRepository.
 */
package com.quabera.plato.domain.interactor.social;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetEventShareContentUseCase_Factory implements Factory<GetEventShareContentUseCase> {
  private final MembersInjector<GetEventShareContentUseCase> getEventShareContentUseCaseMembersInjector;

  public GetEventShareContentUseCase_Factory(
      MembersInjector<GetEventShareContentUseCase> getEventShareContentUseCaseMembersInjector) {
    // The assert is checked only when the JVM runs with assertions enabled; otherwise the
    // constructor stores whatever it is given.
    assert getEventShareContentUseCaseMembersInjector != null;
    this.getEventShareContentUseCaseMembersInjector = getEventShareContentUseCaseMembersInjector;
  }

  @Override
  public GetEventShareContentUseCase get() {
    // A new object on every call means each caller owns its own setInput fields, with no input
    // shared between callers.
    return MembersInjectors.injectMembers(
        getEventShareContentUseCaseMembersInjector, new GetEventShareContentUseCase());
  }

  /**
   * Static entry point that wraps the injector in a new factory; it does no work beyond calling
   * the constructor.
   */
  public static Factory<GetEventShareContentUseCase> create(
      MembersInjector<GetEventShareContentUseCase> getEventShareContentUseCaseMembersInjector) {
    return new GetEventShareContentUseCase_Factory(getEventShareContentUseCaseMembersInjector);
  }
}
