/*
 * Supplies a LikeMomentUseCase on every get() by constructing one directly and running the members
 * injector over it. Nothing is cached, so two get() calls yield two separate objects, each with
 * its own input fields.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LikeMomentUseCase_Factory implements Factory<LikeMomentUseCase> {
  private final MembersInjector<LikeMomentUseCase> likeMomentUseCaseMembersInjector;

  public LikeMomentUseCase_Factory(
      MembersInjector<LikeMomentUseCase> likeMomentUseCaseMembersInjector) {
    assert likeMomentUseCaseMembersInjector != null;
    this.likeMomentUseCaseMembersInjector = likeMomentUseCaseMembersInjector;
  }

  @Override
  public LikeMomentUseCase get() {
    // MembersInjectors.injectMembers hands back the same instance once its fields are filled.
    return MembersInjectors.injectMembers(
        likeMomentUseCaseMembersInjector, new LikeMomentUseCase());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<LikeMomentUseCase> create(
      MembersInjector<LikeMomentUseCase> likeMomentUseCaseMembersInjector) {
    return new LikeMomentUseCase_Factory(likeMomentUseCaseMembersInjector);
  }
}
