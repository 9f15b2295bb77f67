/*
 * Creates a new AppealUseCase on each get() and fills its injected fields before handing it out.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppealUseCase_Factory implements Factory<AppealUseCase> {
  private final MembersInjector<AppealUseCase> appealUseCaseMembersInjector;

  public AppealUseCase_Factory(MembersInjector<AppealUseCase> appealUseCaseMembersInjector) {
    assert appealUseCaseMembersInjector != null;
    this.appealUseCaseMembersInjector = appealUseCaseMembersInjector;
  }

  @Override
  public AppealUseCase get() {
    // The new instance and the returned one are the same object, so no two callers share input
    // state.
    return MembersInjectors.injectMembers(
        appealUseCaseMembersInjector, new AppealUseCase());
  }

  public static Factory<AppealUseCase> create(MembersInjector<AppealUseCase> appealUseCaseMembersInjector) {
    return new AppealUseCase_Factory(appealUseCaseMembersInjector);
  }
}
