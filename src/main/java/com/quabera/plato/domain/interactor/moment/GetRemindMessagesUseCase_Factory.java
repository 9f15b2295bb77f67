/*
 * Builds GetRemindMessagesUseCase objects for Dagger. Each get() constructs one with the
 * no-argument constructor, runs the stored MembersInjector over it and returns it, so its
 * repository and scheduler fields are set before the caller gets it.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetRemindMessagesUseCase_Factory implements Factory<GetRemindMessagesUseCase> {
  private final MembersInjector<GetRemindMessagesUseCase> getRemindMessagesUseCaseMembersInjector;

  public GetRemindMessagesUseCase_Factory(
      MembersInjector<GetRemindMessagesUseCase> getRemindMessagesUseCaseMembersInjector) {
    // The null check is active only when assertions are enabled.
    assert getRemindMessagesUseCaseMembersInjector != null;
    this.getRemindMessagesUseCaseMembersInjector = getRemindMessagesUseCaseMembersInjector;
  }

  @Override
  public GetRemindMessagesUseCase get() {
    // A new instance is made on every call, so load mode and timestamp are never shared between
    // callers.
    return MembersInjectors.injectMembers(
        getRemindMessagesUseCaseMembersInjector, new GetRemindMessagesUseCase());
  }

  public static Factory<GetRemindMessagesUseCase> create(
      MembersInjector<GetRemindMessagesUseCase> getRemindMessagesUseCaseMembersInjector) {
    return new GetRemindMessagesUseCase_Factory(getRemindMessagesUseCaseMembersInjector);
  }
}
