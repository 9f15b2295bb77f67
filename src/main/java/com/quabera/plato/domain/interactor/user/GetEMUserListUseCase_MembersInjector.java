/*
 * Fills a GetEMUserListUseCase's two inherited scheduler fields and its user list repository from
 * providers kept since construction. create wraps the constructor, and injectMembers applies the
 * providers to one instance, inherited fields first.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetEMUserListUseCase_MembersInjector implements MembersInjector<GetEMUserListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserListRepository> userListRepositoryProvider;

  public GetEMUserListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    // These null checks apply only with assertions enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userListRepositoryProvider != null;
    this.userListRepositoryProvider = userListRepositoryProvider;
  }

  public static MembersInjector<GetEMUserListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    return new GetEMUserListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
  }

  @Override
  public void injectMembers(GetEMUserListUseCase instance) {  
    // Stops on a null target with an explicit message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Scheduler providers go to the base class's helpers, which handle the inherited fields.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The provider is called once here; the instance keeps that repository from then on.
    instance.userListRepository = userListRepositoryProvider.get();
  }

  /**
   * Sets only the repository, skipping the null check and the scheduler fields that injectMembers
   * covers.
   */
  public static void injectUserListRepository(GetEMUserListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {  
    instance.userListRepository = userListRepositoryProvider.get();
  }
}
