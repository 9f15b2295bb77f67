/*
 * Fills a GetFollowListUseCase's two inherited scheduler fields and its user list repository from
 * providers held since construction. create wraps the constructor, and injectMembers applies the
 * providers to one instance, base-class fields first.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetFollowListUseCase_MembersInjector implements MembersInjector<GetFollowListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserListRepository> userListRepositoryProvider;

  public GetFollowListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    // These null checks run only with assertions enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userListRepositoryProvider != null;
    this.userListRepositoryProvider = userListRepositoryProvider;
  }

  public static MembersInjector<GetFollowListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    return new GetFollowListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
  }

  @Override
  public void injectMembers(GetFollowListUseCase instance) {  
    // Stops on a null target with an explicit message before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's helpers handle the inherited scheduler fields using the providers given.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The provider is consulted once; later injections ask it again for their own instances.
    instance.userListRepository = userListRepositoryProvider.get();
  }

  /**
   * Fills the repository only, leaving out the null check and scheduler fields of injectMembers.
   */
  public static void injectUserListRepository(GetFollowListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {  
    instance.userListRepository = userListRepositoryProvider.get();
  }
}
