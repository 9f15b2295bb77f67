/*
 * Dagger factory for AddFollowUseCase. get() constructs a new instance and runs the stored members
 * injector on it, so callers receive a use case with its schedulers and relationship repository in
 * place.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddFollowUseCase_Factory implements Factory<AddFollowUseCase> {
  private final MembersInjector<AddFollowUseCase> addFollowUseCaseMembersInjector;

  public AddFollowUseCase_Factory(
      MembersInjector<AddFollowUseCase> addFollowUseCaseMembersInjector) {
    // Enforced only when the JVM has assertions enabled.
    assert addFollowUseCaseMembersInjector != null;
    this.addFollowUseCaseMembersInjector = addFollowUseCaseMembersInjector;
  }

  @Override
  public AddFollowUseCase get() {
    // A new instance per call keeps each caller's friendId separate.
    return MembersInjectors.injectMembers(
        addFollowUseCaseMembersInjector, new AddFollowUseCase());
  }

  public static Factory<AddFollowUseCase> create(
      MembersInjector<AddFollowUseCase> addFollowUseCaseMembersInjector) {
    return new AddFollowUseCase_Factory(addFollowUseCaseMembersInjector);
  }
}
