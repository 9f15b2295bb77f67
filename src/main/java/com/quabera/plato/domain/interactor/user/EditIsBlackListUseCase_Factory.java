/*
 * Supplies EditIsBlackListUseCase instances for injection. Each get() creates a new object through
 * the no-argument constructor, runs the members injector held since construction on it and returns
 * it, so every caller gets a separate, fully injected use case with its own input fields.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditIsBlackListUseCase_Factory implements Factory<EditIsBlackListUseCase> {
  private final MembersInjector<EditIsBlackListUseCase> editIsBlackListUseCaseMembersInjector;

  public EditIsBlackListUseCase_Factory(MembersInjector<EditIsBlackListUseCase> editIsBlackListUseCaseMembersInjector) {  
    assert editIsBlackListUseCaseMembersInjector != null;
    this.editIsBlackListUseCaseMembersInjector = editIsBlackListUseCaseMembersInjector;
  }

  @Override
  public EditIsBlackListUseCase get() {  
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(editIsBlackListUseCaseMembersInjector, new EditIsBlackListUseCase());
  }

  public static Factory<EditIsBlackListUseCase> create(MembersInjector<EditIsBlackListUseCase> editIsBlackListUseCaseMembersInjector) {  
      return new EditIsBlackListUseCase_Factory(editIsBlackListUseCaseMembersInjector);
  }
}
