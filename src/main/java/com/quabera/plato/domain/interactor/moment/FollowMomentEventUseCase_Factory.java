package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds injected FollowMomentEventUseCase objects. get constructs a new instance and runs the
 * kept members injector on it, setting momentEventRepository and the schedulers before returning
 * it. Each get call returns a distinct object.
 */
public final class FollowMomentEventUseCase_Factory implements Factory<FollowMomentEventUseCase> {
  private final MembersInjector<FollowMomentEventUseCase> followMomentEventUseCaseMembersInjector;

  public FollowMomentEventUseCase_Factory(
      MembersInjector<FollowMomentEventUseCase> followMomentEventUseCaseMembersInjector) {
    assert followMomentEventUseCaseMembersInjector != null;
    this.followMomentEventUseCaseMembersInjector = followMomentEventUseCaseMembersInjector;
  }

  @Override
  public FollowMomentEventUseCase get() {
    // The helper invokes injectMembers on the new object and returns that same object.
    return MembersInjectors.injectMembers(followMomentEventUseCaseMembersInjector, new FollowMomentEventUseCase());
  }

  public static Factory<FollowMomentEventUseCase> create(
      MembersInjector<FollowMomentEventUseCase> followMomentEventUseCaseMembersInjector) {
    return new FollowMomentEventUseCase_Factory(followMomentEventUseCaseMembersInjector);
  }
}
