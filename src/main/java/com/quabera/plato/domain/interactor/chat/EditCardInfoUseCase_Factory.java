/*
 * Supplies EditCardInfoUseCase instances. Each get call constructs a new use case and passes it
 * through MembersInjectors.injectMembers with the injector held since construction, which fills
 * the repository and scheduler fields and returns the same object. create wraps an injector in a
 * new factory.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditCardInfoUseCase_Factory implements Factory<EditCardInfoUseCase> {
  private final MembersInjector<EditCardInfoUseCase> editCardInfoUseCaseMembersInjector;

  public EditCardInfoUseCase_Factory(MembersInjector<EditCardInfoUseCase> editCardInfoUseCaseMembersInjector) {  
    // Enforced only when assertions are enabled.
    assert editCardInfoUseCaseMembersInjector != null;
    this.editCardInfoUseCaseMembersInjector = editCardInfoUseCaseMembersInjector;
  }

  @Override
  public EditCardInfoUseCase get() {  
    return MembersInjectors.injectMembers(editCardInfoUseCaseMembersInjector, new EditCardInfoUseCase());
  }

  public static Factory<EditCardInfoUseCase> create(MembersInjector<EditCardInfoUseCase> editCardInfoUseCaseMembersInjector) {  
    return new EditCardInfoUseCase_Factory(editCardInfoUseCaseMembersInjector);
  }
}
