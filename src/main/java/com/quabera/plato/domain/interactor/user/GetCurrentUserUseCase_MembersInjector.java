/*
 * Injects a GetCurrentUserUseCase with its two inherited schedulers and its user repository, each
 * drawn from a provider stored at construction. create builds the injector from the three
 * providers, and injectMembers applies them to one instance at a time, base-class fields before
 * the subclass field.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetCurrentUserUseCase_MembersInjector implements MembersInjector<GetCurrentUserUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public GetCurrentUserUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRepository> userRepositoryProvider) {  
    // Assertions guard these providers only when enabled; otherwise nulls pass through and fail at
    // injection.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<GetCurrentUserUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRepository> userRepositoryProvider) {  
    return new GetCurrentUserUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(GetCurrentUserUseCase instance) {  
    // A null instance is refused before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The scheduler providers are handed on to the base class's helpers rather than resolved here.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Resolved once per injection; the use case holds that repository reference afterwards.
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets the repository alone, with no null check on the instance and no scheduler injection.
   */
  public static void injectUserRepository(GetCurrentUserUseCase instance, Provider<UserRepository> userRepositoryProvider) {  
    instance.userRepository = userRepositoryProvider.get();
  }
}
