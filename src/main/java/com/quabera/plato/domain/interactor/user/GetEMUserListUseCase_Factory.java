/*
 * Produces GetEMUserListUseCase instances for Dagger, creating a new one per get() call and
 * running the stored members injector on it so its schedulers and repository are in place when
 * returned.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetEMUserListUseCase_Factory implements Factory<GetEMUserListUseCase> {
  private final MembersInjector<GetEMUserListUseCase> getEMUserListUseCaseMembersInjector;

  public GetEMUserListUseCase_Factory(MembersInjector<GetEMUserListUseCase> getEMUserListUseCaseMembersInjector) {  
    // Active only under enabled assertions; a null injector is otherwise stored unchecked.
    assert getEMUserListUseCaseMembersInjector != null;
    this.getEMUserListUseCaseMembersInjector = getEMUserListUseCaseMembersInjector;
  }

  @Override
  public GetEMUserListUseCase get() {  
    // Each caller gets its own instance and therefore its own userIds and loadType.
    return MembersInjectors.injectMembers(
    getEMUserListUseCaseMembersInjector, new GetEMUserListUseCase());
  }

  public static Factory<GetEMUserListUseCase> create(MembersInjector<GetEMUserListUseCase> getEMUserListUseCaseMembersInjector) {  
    return new GetEMUserListUseCase_Factory(getEMUserListUseCaseMembersInjector);
  }
}
