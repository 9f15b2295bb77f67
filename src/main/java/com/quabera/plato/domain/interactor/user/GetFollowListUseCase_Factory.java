/*
 * Supplies GetFollowListUseCase instances to Dagger; get() makes a new use case on each call and
 * runs the stored members injector on it so its schedulers and repository are set before return.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetFollowListUseCase_Factory implements Factory<GetFollowListUseCase> {
  private final MembersInjector<GetFollowListUseCase> getFollowListUseCaseMembersInjector;

  public GetFollowListUseCase_Factory(MembersInjector<GetFollowListUseCase> getFollowListUseCaseMembersInjector) {  
    // Checked only when the JVM runs with assertions enabled.
    assert getFollowListUseCaseMembersInjector != null;
    this.getFollowListUseCaseMembersInjector = getFollowListUseCaseMembersInjector;
  }

  @Override
  public GetFollowListUseCase get() {  
    // One instance per call, so setInput state never crosses between callers.
    return MembersInjectors.injectMembers(
    getFollowListUseCaseMembersInjector, new GetFollowListUseCase());
  }

  public static Factory<GetFollowListUseCase> create(MembersInjector<GetFollowListUseCase> getFollowListUseCaseMembersInjector) {  
    return new GetFollowListUseCase_Factory(getFollowListUseCaseMembersInjector);
  }
}
