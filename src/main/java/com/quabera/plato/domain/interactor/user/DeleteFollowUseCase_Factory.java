/*
 * Supplies DeleteFollowUseCase instances for injection. Each get() creates a new object through
 * the no-argument constructor, applies the members injector held since construction and returns
 * it, so callers never share one instance.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteFollowUseCase_Factory implements Factory<DeleteFollowUseCase> {
  private final MembersInjector<DeleteFollowUseCase> deleteFollowUseCaseMembersInjector;

  public DeleteFollowUseCase_Factory(MembersInjector<DeleteFollowUseCase> deleteFollowUseCaseMembersInjector) {  
    assert deleteFollowUseCaseMembersInjector != null;
    this.deleteFollowUseCaseMembersInjector = deleteFollowUseCaseMembersInjector;
  }

  @Override
  public DeleteFollowUseCase get() {  
    // MembersInjectors.injectMembers applies the injector to the fresh object and returns that
    // same object.
    return MembersInjectors.injectMembers(deleteFollowUseCaseMembersInjector, new DeleteFollowUseCase());
  }

  public static Factory<DeleteFollowUseCase> create(MembersInjector<DeleteFollowUseCase> deleteFollowUseCaseMembersInjector) {  
      return new DeleteFollowUseCase_Factory(deleteFollowUseCaseMembersInjector);
  }
}
