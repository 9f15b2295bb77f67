/*
 * Supplies CheckUrlUseCase instances to Dagger: get() creates a new use case and runs it through
 * the stored members injector, so its injected fields are set before it is returned.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckUrlUseCase_Factory implements Factory<CheckUrlUseCase> {
  private final MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector;

  public CheckUrlUseCase_Factory(MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector) {
    // Effective only when assertions are enabled; otherwise a null injector shows up on the first
    // get().
    assert checkUrlUseCaseMembersInjector != null;
    this.checkUrlUseCaseMembersInjector = checkUrlUseCaseMembersInjector;
  }

  @Override
  public CheckUrlUseCase get() {
    // One new instance per call keeps stored URLs separate between callers.
    return MembersInjectors.injectMembers(
        checkUrlUseCaseMembersInjector, new CheckUrlUseCase());
  }

  public static Factory<CheckUrlUseCase> create(
      MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector) {
    return new CheckUrlUseCase_Factory(checkUrlUseCaseMembersInjector);
  }
}
