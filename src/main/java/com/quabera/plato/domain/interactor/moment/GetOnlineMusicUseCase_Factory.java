/*
 * Creates GetOnlineMusicUseCase objects for Dagger. Each get() calls the no-argument constructor,
 * passes the new object through the stored MembersInjector and returns it with its repository and
 * schedulers already filled.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetOnlineMusicUseCase_Factory implements Factory<GetOnlineMusicUseCase> {
  private final MembersInjector<GetOnlineMusicUseCase> getOnlineMusicUseCaseMembersInjector;

  public GetOnlineMusicUseCase_Factory(
      MembersInjector<GetOnlineMusicUseCase> getOnlineMusicUseCaseMembersInjector) {
    // This null check applies only when assertions are enabled.
    assert getOnlineMusicUseCaseMembersInjector != null;
    this.getOnlineMusicUseCaseMembersInjector = getOnlineMusicUseCaseMembersInjector;
  }

  @Override
  public GetOnlineMusicUseCase get() {
    // The result is a new instance on each call rather than a shared one.
    return MembersInjectors.injectMembers(
        getOnlineMusicUseCaseMembersInjector, new GetOnlineMusicUseCase());
  }

  public static Factory<GetOnlineMusicUseCase> create(
      MembersInjector<GetOnlineMusicUseCase> getOnlineMusicUseCaseMembersInjector) {
    return new GetOnlineMusicUseCase_Factory(getOnlineMusicUseCaseMembersInjector);
  }
}
