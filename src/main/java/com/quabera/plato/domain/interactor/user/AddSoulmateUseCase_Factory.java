/*
 * Supplies AddSoulmateUseCase instances for injection. Each get() builds a new object with the
 * no-argument constructor, runs the stored members injector on it and returns it, so no two calls
 * share an instance.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddSoulmateUseCase_Factory implements Factory<AddSoulmateUseCase> {
  private final MembersInjector<AddSoulmateUseCase> addSoulmateUseCaseMembersInjector;

  public AddSoulmateUseCase_Factory(MembersInjector<AddSoulmateUseCase> addSoulmateUseCaseMembersInjector) {  
    assert addSoulmateUseCaseMembersInjector != null;
    this.addSoulmateUseCaseMembersInjector = addSoulmateUseCaseMembersInjector;
  }

  @Override
  public AddSoulmateUseCase get() {  
    // MembersInjectors.injectMembers runs the injector on the new object and hands back that same
    // object.
    return MembersInjectors.injectMembers(addSoulmateUseCaseMembersInjector, new AddSoulmateUseCase());
  }

  public static Factory<AddSoulmateUseCase> create(MembersInjector<AddSoulmateUseCase> addSoulmateUseCaseMembersInjector) {  
      return new AddSoulmateUseCase_Factory(addSoulmateUseCaseMembersInjector);
  }
}
