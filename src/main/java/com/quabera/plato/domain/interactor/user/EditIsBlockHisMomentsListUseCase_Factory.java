/*
 * Supplies EditIsBlockHisMomentsListUseCase instances: each get creates a fresh object with the
 * no-arg constructor, then hands it to the stored members injector, which fills the scheduler and
 * repository fields before the instance is returned.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditIsBlockHisMomentsListUseCase_Factory
  implements Factory<EditIsBlockHisMomentsListUseCase>
{
  private final MembersInjector<EditIsBlockHisMomentsListUseCase> editIsBlockHisMomentsListUseCaseMembersInjector;

  public EditIsBlockHisMomentsListUseCase_Factory(MembersInjector<EditIsBlockHisMomentsListUseCase> editIsBlockHisMomentsListUseCaseMembersInjector)
  {
    // The check runs only when Java assertions are enabled; otherwise a null injector is accepted
    // here.
    assert (editIsBlockHisMomentsListUseCaseMembersInjector != null);
    this.editIsBlockHisMomentsListUseCaseMembersInjector = editIsBlockHisMomentsListUseCaseMembersInjector;
  }

  @Override
  public EditIsBlockHisMomentsListUseCase get()
  {
    return MembersInjectors.injectMembers(this.editIsBlockHisMomentsListUseCaseMembersInjector, new EditIsBlockHisMomentsListUseCase());
  }

  public static Factory<EditIsBlockHisMomentsListUseCase> create(MembersInjector<EditIsBlockHisMomentsListUseCase> editIsBlockHisMomentsListUseCaseMembersInjector)
  {
    return new EditIsBlockHisMomentsListUseCase_Factory(editIsBlockHisMomentsListUseCaseMembersInjector);
  }
}
