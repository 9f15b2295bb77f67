/*
 * Produces GetLocalMusicUseCase objects for Dagger. Each get call constructs a new instance. The
 * stored members injector then fills its repository and scheduler fields. Only after that is the
 * instance returned, so callers never see it half set up.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLocalMusicUseCase_Factory implements Factory<GetLocalMusicUseCase> {
  private final MembersInjector<GetLocalMusicUseCase> getLocalMusicUseCaseMembersInjector;

  public GetLocalMusicUseCase_Factory(
      MembersInjector<GetLocalMusicUseCase> getLocalMusicUseCaseMembersInjector) {
    // Checked only when the JVM enables assertions; otherwise a null injector is stored and the
    // first get throws.
    assert getLocalMusicUseCaseMembersInjector != null;
    this.getLocalMusicUseCaseMembersInjector = getLocalMusicUseCaseMembersInjector;
  }

  @Override
  public GetLocalMusicUseCase get() {
    // A fresh object on every call, since the use case holds injected references per instance.
    return MembersInjectors.injectMembers(
        getLocalMusicUseCaseMembersInjector, new GetLocalMusicUseCase());
  }

  /**
   * Static helper that builds the factory and exposes it as Factory.
   */
  public static Factory<GetLocalMusicUseCase> create(
      MembersInjector<GetLocalMusicUseCase> getLocalMusicUseCaseMembersInjector) {
    return new GetLocalMusicUseCase_Factory(getLocalMusicUseCaseMembersInjector);
  }
}
