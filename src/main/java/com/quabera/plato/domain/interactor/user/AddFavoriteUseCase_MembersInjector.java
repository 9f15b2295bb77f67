package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Injects an AddFavoriteUseCase: the base class's ui and worker Scheduler fields through
 * InjectedUseCase_MembersInjector, then the UserRepository field directly. The three providers are
 * held for the injector's lifetime and each one is queried again on every injectMembers call.
 */
public final class AddFavoriteUseCase_MembersInjector implements MembersInjector<AddFavoriteUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddFavoriteUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // With assertions disabled these checks do nothing, so null providers would be stored
    // unchecked.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AddFavoriteUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddFavoriteUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AddFavoriteUseCase instance) {
    // Throws NullPointerException before any provider is used when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass Scheduler fields are filled first, then the subclass's repository.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Static helper that sets only userRepository, with no null check on instance.
   */
  public static void injectUserRepository(
       AddFavoriteUseCase instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
