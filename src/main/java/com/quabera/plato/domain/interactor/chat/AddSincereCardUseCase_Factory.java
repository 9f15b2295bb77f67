/*
 * Produces AddSincereCardUseCase instances for Dagger. Each get call builds a new use case with
 * its empty constructor and passes it through MembersInjectors.injectMembers with the stored
 * injector, which fills the repository and scheduler fields and returns the same object.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddSincereCardUseCase_Factory implements Factory<AddSincereCardUseCase> {
  private final MembersInjector<AddSincereCardUseCase> addSincereCardUseCaseMembersInjector;

  public AddSincereCardUseCase_Factory(MembersInjector<AddSincereCardUseCase> addSincereCardUseCaseMembersInjector) {  
    // Checked only when the JVM runs with assertions enabled.
    assert addSincereCardUseCaseMembersInjector != null;
    this.addSincereCardUseCaseMembersInjector = addSincereCardUseCaseMembersInjector;
  }

  @Override
  public AddSincereCardUseCase get() {  
    return MembersInjectors.injectMembers(addSincereCardUseCaseMembersInjector, new AddSincereCardUseCase());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<AddSincereCardUseCase> create(MembersInjector<AddSincereCardUseCase> addSincereCardUseCaseMembersInjector) {  
    return new AddSincereCardUseCase_Factory(addSincereCardUseCaseMembersInjector);
  }
}
