/*
 * Dagger factory for UseUserTagUseCase. get() makes a new instance through the no-argument
 * constructor, then runs the stored members injector so the schedulers and userInfoRepository are
 * set before it returns.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UseUserTagUseCase_Factory implements Factory<UseUserTagUseCase> {
  private final MembersInjector<UseUserTagUseCase> useUserTagUseCaseMembersInjector;

  public UseUserTagUseCase_Factory(
      MembersInjector<UseUserTagUseCase> useUserTagUseCaseMembersInjector) {
    // Null is caught here only if the JVM runs with assertions enabled.
    assert useUserTagUseCaseMembersInjector != null;
    this.useUserTagUseCaseMembersInjector = useUserTagUseCaseMembersInjector;
  }

  @Override
  public UseUserTagUseCase get() {
    return MembersInjectors.injectMembers(
        useUserTagUseCaseMembersInjector, new UseUserTagUseCase());
  }

  public static Factory<UseUserTagUseCase> create(
      MembersInjector<UseUserTagUseCase> useUserTagUseCaseMembersInjector) {
    return new UseUserTagUseCase_Factory(useUserTagUseCaseMembersInjector);
  }
}
