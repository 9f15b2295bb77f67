/*
 * Supplies ready RetrievePasswordUseCase objects. Each get call creates a new instance with the
 * no-argument constructor and runs the stored members injector on it, so the repository and
 * scheduler fields are set before it is returned.
 */
package com.quabera.plato.domain.interactor.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RetrievePasswordUseCase_Factory implements Factory<RetrievePasswordUseCase> {
  private final MembersInjector<RetrievePasswordUseCase> retrievePasswordUseCaseMembersInjector;

  public RetrievePasswordUseCase_Factory(
      MembersInjector<RetrievePasswordUseCase> retrievePasswordUseCaseMembersInjector) {
    assert retrievePasswordUseCaseMembersInjector != null;
    this.retrievePasswordUseCaseMembersInjector = retrievePasswordUseCaseMembersInjector;
  }

  @Override
  public RetrievePasswordUseCase get() {
    // The instance comes back without a username, so setInput must still be called before the
    // observable is built.
    return MembersInjectors.injectMembers(
        retrievePasswordUseCaseMembersInjector, new RetrievePasswordUseCase());
  }

  public static Factory<RetrievePasswordUseCase> create(
      MembersInjector<RetrievePasswordUseCase> retrievePasswordUseCaseMembersInjector) {
    return new RetrievePasswordUseCase_Factory(retrievePasswordUseCaseMembersInjector);
  }
}
