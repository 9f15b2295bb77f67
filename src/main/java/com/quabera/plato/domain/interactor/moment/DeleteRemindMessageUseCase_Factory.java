package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Hands out injected DeleteRemindMessageUseCase objects. get creates a new instance with the
 * no-argument constructor, then runs the stored members injector on it, so that
 * remindMessageRepository and the scheduler fields are set before it is returned. A new instance
 * is made per call, and nothing else is kept besides the injector.
 */
public final class DeleteRemindMessageUseCase_Factory implements Factory<DeleteRemindMessageUseCase> {
  private final MembersInjector<DeleteRemindMessageUseCase> deleteRemindMessageUseCaseMembersInjector;

  public DeleteRemindMessageUseCase_Factory(
      MembersInjector<DeleteRemindMessageUseCase> deleteRemindMessageUseCaseMembersInjector) {
    assert deleteRemindMessageUseCaseMembersInjector != null;
    this.deleteRemindMessageUseCaseMembersInjector = deleteRemindMessageUseCaseMembersInjector;
  }

  @Override
  public DeleteRemindMessageUseCase get() {
    // MembersInjectors.injectMembers applies the injector and returns the very object it received.
    return MembersInjectors.injectMembers(deleteRemindMessageUseCaseMembersInjector, new DeleteRemindMessageUseCase());
  }

  public static Factory<DeleteRemindMessageUseCase> create(
      MembersInjector<DeleteRemindMessageUseCase> deleteRemindMessageUseCaseMembersInjector) {
    return new DeleteRemindMessageUseCase_Factory(deleteRemindMessageUseCaseMembersInjector);
  }
}
