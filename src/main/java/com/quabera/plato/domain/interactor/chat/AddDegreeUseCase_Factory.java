/*
 * Supplies AddDegreeUseCase instances for Dagger: each get call makes a fresh object with the
 * no-argument constructor and runs the stored members injector on it before returning it, so every
 * returned instance already has its repository and scheduler fields set.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddDegreeUseCase_Factory implements Factory<AddDegreeUseCase> {
  private final MembersInjector<AddDegreeUseCase> addDegreeUseCaseMembersInjector;

  public AddDegreeUseCase_Factory(MembersInjector<AddDegreeUseCase> addDegreeUseCaseMembersInjector) {  
    // This null check runs only when assertions are enabled with -ea.
    assert addDegreeUseCaseMembersInjector != null;
    this.addDegreeUseCaseMembersInjector = addDegreeUseCaseMembersInjector;
  }

  @Override
  public AddDegreeUseCase get() {  
    return MembersInjectors.injectMembers(addDegreeUseCaseMembersInjector, new AddDegreeUseCase());
  }

  public static Factory<AddDegreeUseCase> create(MembersInjector<AddDegreeUseCase> addDegreeUseCaseMembersInjector) {  
    return new AddDegreeUseCase_Factory(addDegreeUseCaseMembersInjector);
  }
}
