/*
 * Creates EditIsHideMyMomentsUseCase objects on demand: get builds a new instance each time and
 * runs the stored members injector on it, so callers receive a use case whose schedulers and
 * repository are already set.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditIsHideMyMomentsUseCase_Factory
  implements Factory<EditIsHideMyMomentsUseCase>
{
  private final MembersInjector<EditIsHideMyMomentsUseCase> editIsHideMyMomentsUseCaseMembersInjector;

  public EditIsHideMyMomentsUseCase_Factory(MembersInjector<EditIsHideMyMomentsUseCase> editIsHideMyMomentsUseCaseMembersInjector)
  {
    assert (editIsHideMyMomentsUseCaseMembersInjector != null);
    this.editIsHideMyMomentsUseCaseMembersInjector = editIsHideMyMomentsUseCaseMembersInjector;
  }

  @Override
  public EditIsHideMyMomentsUseCase get()
  {
    // There is no caching, so two calls yield two separate use cases with separate input fields.
    return MembersInjectors.injectMembers(this.editIsHideMyMomentsUseCaseMembersInjector, new EditIsHideMyMomentsUseCase());
  }

  public static Factory<EditIsHideMyMomentsUseCase> create(MembersInjector<EditIsHideMyMomentsUseCase> editIsHideMyMomentsUseCaseMembersInjector)
  {
    return new EditIsHideMyMomentsUseCase_Factory(editIsHideMyMomentsUseCaseMembersInjector);
  }
}
