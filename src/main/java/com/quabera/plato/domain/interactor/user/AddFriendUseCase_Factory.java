/*
 * Dagger factory for AddFriendUseCase. Each get() creates a new use case and runs the held members
 * injector over it, so it is returned with its schedulers and relationship repository set.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddFriendUseCase_Factory implements Factory<AddFriendUseCase> {
  private final MembersInjector<AddFriendUseCase> addFriendUseCaseMembersInjector;

  public AddFriendUseCase_Factory(MembersInjector<AddFriendUseCase> addFriendUseCaseMembersInjector) {
    // The assert only fires when assertions are enabled.
    assert addFriendUseCaseMembersInjector != null;
    this.addFriendUseCaseMembersInjector = addFriendUseCaseMembersInjector;
  }

  @Override
  public AddFriendUseCase get() {
    // Each caller gets its own instance, so one caller's userId is never seen by another.
    return MembersInjectors.injectMembers(
        addFriendUseCaseMembersInjector, new AddFriendUseCase());
  }

  public static Factory<AddFriendUseCase> create(
      MembersInjector<AddFriendUseCase> addFriendUseCaseMembersInjector) {
    return new AddFriendUseCase_Factory(addFriendUseCaseMembersInjector);
  }
}
