/*
 * Produces a new EditIsSpecialUseCase on each get, running the members injector given to the
 * constructor, so the returned object already has its schedulers and repository.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditIsSpecialUseCase_Factory
  implements Factory<EditIsSpecialUseCase>
{
  private final MembersInjector<EditIsSpecialUseCase> editIsSpecialUseCaseMembersInjector;

  public EditIsSpecialUseCase_Factory(MembersInjector<EditIsSpecialUseCase> editIsSpecialUseCaseMembersInjector)
  {
    assert (editIsSpecialUseCaseMembersInjector != null);
    this.editIsSpecialUseCaseMembersInjector = editIsSpecialUseCaseMembersInjector;
  }

  @Override
  public EditIsSpecialUseCase get()
  {
    return MembersInjectors.injectMembers(this.editIsSpecialUseCaseMembersInjector, new EditIsSpecialUseCase());
  }

  /**
   * Static entry point that just wraps the constructor and returns the object typed as Factory.
   */
  public static Factory<EditIsSpecialUseCase> create(MembersInjector<EditIsSpecialUseCase> editIsSpecialUseCaseMembersInjector)
  {
    return new EditIsSpecialUseCase_Factory(editIsSpecialUseCaseMembersInjector);
  }
}
