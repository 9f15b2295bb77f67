/*
 * Hands out EditRemarkUseCase objects: get constructs one with the no-arg constructor and passes
 * it through the stored members injector, returning the injected instance.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditRemarkUseCase_Factory
  implements Factory<EditRemarkUseCase>
{
  private final MembersInjector<EditRemarkUseCase> editRemarkUseCaseMembersInjector;

  public EditRemarkUseCase_Factory(MembersInjector<EditRemarkUseCase> editRemarkUseCaseMembersInjector)
  {
    // This is checked only with assertions enabled; otherwise the constructor and create accept
    // null.
    assert (editRemarkUseCaseMembersInjector != null);
    this.editRemarkUseCaseMembersInjector = editRemarkUseCaseMembersInjector;
  }

  @Override
  public EditRemarkUseCase get()
  {
    // Each get returns a distinct instance.
    return MembersInjectors.injectMembers(this.editRemarkUseCaseMembersInjector, new EditRemarkUseCase());
  }

  public static Factory<EditRemarkUseCase> create(MembersInjector<EditRemarkUseCase> editRemarkUseCaseMembersInjector)
  {
    return new EditRemarkUseCase_Factory(editRemarkUseCaseMembersInjector);
  }
}
