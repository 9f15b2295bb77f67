/*
 * Injects a GetFanListUseCase with two inherited schedulers and a user list repository, each from
 * a provider stored at construction. create builds the injector from the three providers, and
 * injectMembers fills one instance, inherited fields before the subclass field.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetFanListUseCase_MembersInjector implements MembersInjector<GetFanListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserListRepository> userListRepositoryProvider;

  public GetFanListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    // Takes effect only with assertions enabled; null providers otherwise surface at injection
    // time.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userListRepositoryProvider != null;
    this.userListRepositoryProvider = userListRepositoryProvider;
  }

  public static MembersInjector<GetFanListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    return new GetFanListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
  }

  @Override
  public void injectMembers(GetFanListUseCase instance) {  
    // A null instance is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The scheduler providers are passed to the base class's helpers, not resolved here.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Resolved once per injection, so this instance keeps the repository returned now.
    instance.userListRepository = userListRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, without injectMembers' null check or scheduler injection.
   */
  public static void injectUserListRepository(GetFanListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {  
    instance.userListRepository = userListRepositoryProvider.get();
  }
}
