/*
 * Creates EditUserBirthdayUseCase objects: each get makes a new instance and runs the stored
 * members injector on it, so the user-info repository and both schedulers are set before the
 * caller sees it.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserBirthdayUseCase_Factory
  implements Factory<EditUserBirthdayUseCase>
{
  private final MembersInjector<EditUserBirthdayUseCase> editUserBirthdayUseCaseMembersInjector;

  public EditUserBirthdayUseCase_Factory(MembersInjector<EditUserBirthdayUseCase> editUserBirthdayUseCaseMembersInjector)
  {
    assert (editUserBirthdayUseCaseMembersInjector != null);
    this.editUserBirthdayUseCaseMembersInjector = editUserBirthdayUseCaseMembersInjector;
  }

  @Override
  public EditUserBirthdayUseCase get()
  {
    return MembersInjectors.injectMembers(this.editUserBirthdayUseCaseMembersInjector, new EditUserBirthdayUseCase());
  }

  /**
   * Convenience wrapper over the constructor, typed as Factory.
   */
  public static Factory<EditUserBirthdayUseCase> create(MembersInjector<EditUserBirthdayUseCase> editUserBirthdayUseCaseMembersInjector)
  {
    return new EditUserBirthdayUseCase_Factory(editUserBirthdayUseCaseMembersInjector);
  }
}
