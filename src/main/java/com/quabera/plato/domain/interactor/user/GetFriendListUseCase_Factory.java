/*
 * Builds GetFriendListUseCase objects on request: get() runs the no-argument constructor, then
 * hands the new object to the stored members injector, which fills its injected fields before the
 * object is returned. The static create() is a shorthand for the constructor.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetFriendListUseCase_Factory implements Factory<GetFriendListUseCase> {
  private final MembersInjector<GetFriendListUseCase> getFriendListUseCaseMembersInjector;

  public GetFriendListUseCase_Factory(
      MembersInjector<GetFriendListUseCase> getFriendListUseCaseMembersInjector) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null injector is stored
    // unchecked.
    assert getFriendListUseCaseMembersInjector != null;
    this.getFriendListUseCaseMembersInjector = getFriendListUseCaseMembersInjector;
  }

  @Override
  public GetFriendListUseCase get() {
    return MembersInjectors.injectMembers(
        getFriendListUseCaseMembersInjector, new GetFriendListUseCase());
  }

  public static Factory<GetFriendListUseCase> create(
      MembersInjector<GetFriendListUseCase> getFriendListUseCaseMembersInjector) {
    return new GetFriendListUseCase_Factory(getFriendListUseCaseMembersInjector);
  }
}
