/*
 * Fills the injectable fields of a GetBlockHisMomentsListUseCase from three providers: two
 * schedulers held by the base use case and the user list repository declared by the subclass. The
 * constructor stores the providers, create wraps the constructor, and injectMembers does the
 * filling each time it is handed an instance.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetBlockHisMomentsListUseCase_MembersInjector implements MembersInjector<GetBlockHisMomentsListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserListRepository> userListRepositoryProvider;

  public GetBlockHisMomentsListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    // These asserts take effect only with assertions enabled; without them null providers are kept
    // and show up as exceptions at injection time.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userListRepositoryProvider != null;
    this.userListRepositoryProvider = userListRepositoryProvider;
  }

  public static MembersInjector<GetBlockHisMomentsListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {  
    return new GetBlockHisMomentsListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
  }

  @Override
  public void injectMembers(GetBlockHisMomentsListUseCase instance) {  
    // Rejects a null target up front with a clear message, before any field of it is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first through the base class's injector helpers, which receive
    // the providers themselves; the subclass field comes after.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The provider is asked once per injection, so each use case keeps the repository reference
    // returned at that moment.
    instance.userListRepository = userListRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, without the null check or the scheduler injection that
   * injectMembers performs.
   */
  public static void injectUserListRepository(GetBlockHisMomentsListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {  
    instance.userListRepository = userListRepositoryProvider.get();
  }
}
