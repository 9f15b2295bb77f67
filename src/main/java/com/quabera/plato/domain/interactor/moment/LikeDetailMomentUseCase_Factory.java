/*
 * Supplies LikeDetailMomentUseCase objects for Dagger. Each get() constructs one with the
 * no-argument constructor, runs the stored MembersInjector over it and returns it with the
 * repository and schedulers filled in.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LikeDetailMomentUseCase_Factory implements Factory<LikeDetailMomentUseCase> {
  private final MembersInjector<LikeDetailMomentUseCase> likeDetailMomentUseCaseMembersInjector;

  public LikeDetailMomentUseCase_Factory(
      MembersInjector<LikeDetailMomentUseCase> likeDetailMomentUseCaseMembersInjector) {
    // The null check is active only when assertions are enabled.
    assert likeDetailMomentUseCaseMembersInjector != null;
    this.likeDetailMomentUseCaseMembersInjector = likeDetailMomentUseCaseMembersInjector;
  }

  @Override
  public LikeDetailMomentUseCase get() {
    // A new use case is made on every call, so the moment id and flag set by one caller do not
    // leak to another.
    return MembersInjectors.injectMembers(
        likeDetailMomentUseCaseMembersInjector, new LikeDetailMomentUseCase());
  }

  public static Factory<LikeDetailMomentUseCase> create(
      MembersInjector<LikeDetailMomentUseCase> likeDetailMomentUseCaseMembersInjector) {
    return new LikeDetailMomentUseCase_Factory(likeDetailMomentUseCaseMembersInjector);
  }
}
