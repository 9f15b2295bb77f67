/*
 * Produces a new GetSignInInfoUseCase on each get() and injects its fields before returning it.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSignInInfoUseCase_Factory implements Factory<GetSignInInfoUseCase> {
  private final MembersInjector<GetSignInInfoUseCase> getSignInInfoUseCaseMembersInjector;

  public GetSignInInfoUseCase_Factory(
      MembersInjector<GetSignInInfoUseCase> getSignInInfoUseCaseMembersInjector) {
    // This rejects a null injector only when the JVM runs with assertions enabled.
    assert getSignInInfoUseCaseMembersInjector != null;
    this.getSignInInfoUseCaseMembersInjector = getSignInInfoUseCaseMembersInjector;
  }

  @Override
  public GetSignInInfoUseCase get() {
    // The returned instance is the one just constructed and filled, never a shared or cached
    // object.
    return MembersInjectors.injectMembers(
        getSignInInfoUseCaseMembersInjector, new GetSignInInfoUseCase());
  }

  public static Factory<GetSignInInfoUseCase> create(
      MembersInjector<GetSignInInfoUseCase> getSignInInfoUseCaseMembersInjector) {
    return new GetSignInInfoUseCase_Factory(getSignInInfoUseCaseMembersInjector);
  }
}
