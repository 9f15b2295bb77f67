/*
 * Dagger factory for AddMoreFollowUseCase. get() makes a new instance with the empty constructor
 * and runs the stored members injector on it, so the use case arrives with its schedulers and
 * relationship repository set.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddMoreFollowUseCase_Factory implements Factory<AddMoreFollowUseCase> {
  private final MembersInjector<AddMoreFollowUseCase> addMoreFollowUseCaseMembersInjector;

  public AddMoreFollowUseCase_Factory(
      MembersInjector<AddMoreFollowUseCase> addMoreFollowUseCaseMembersInjector) {
    // The check takes effect only when assertions are enabled.
    assert addMoreFollowUseCaseMembersInjector != null;
    this.addMoreFollowUseCaseMembersInjector = addMoreFollowUseCaseMembersInjector;
  }

  @Override
  public AddMoreFollowUseCase get() {
    // A new object per call, so each caller's friendList stays separate.
    return MembersInjectors.injectMembers(
        addMoreFollowUseCaseMembersInjector, new AddMoreFollowUseCase());
  }

  /**
   * Static creation method that just forwards the injector to the constructor.
   */
  public static Factory<AddMoreFollowUseCase> create(
      MembersInjector<AddMoreFollowUseCase> addMoreFollowUseCaseMembersInjector) {
    return new AddMoreFollowUseCase_Factory(addMoreFollowUseCaseMembersInjector);
  }
}
