/*
 * Populates a GetUserUseCase. The two scheduler providers go to InjectedUseCase_MembersInjector
 * for the fields the base class declares, and the userRepository provider is read straight into
 * the subclass field. The stored providers are consulted anew on each injectMembers call.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetUserUseCase_MembersInjector implements MembersInjector<GetUserUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each null check here runs only with JVM assertions enabled; without them a null provider is
    // stored without complaint.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<GetUserUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
      return new GetUserUseCase_MembersInjector(
      uiThreadProvider, workerThreadProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(GetUserUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass's own field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Fills only userRepository and does not check the instance for null; a null instance raises
   * NullPointerException after the provider has already been called.
   */
  public static void injectUserRepository(
      GetUserUseCase instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
