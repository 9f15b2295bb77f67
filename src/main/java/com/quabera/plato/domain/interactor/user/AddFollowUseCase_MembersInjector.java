/*
 * Fills the injectable fields of an AddFollowUseCase. The two Scheduler fields live in the
 * InjectedUseCase base and are set through that base's injector helpers, while the
 * UserRelationshipRepository field is assigned directly. Providers are stored once and queried on
 * every injection, so a provider that returns new objects gives each use case its own.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddFollowUseCase_MembersInjector implements MembersInjector<AddFollowUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  public AddFollowUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    // Each assert checks one provider, and only when assertions are enabled; otherwise a null
    // provider is accepted.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRelationshipRepositoryProvider != null;
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<AddFollowUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    return new AddFollowUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(AddFollowUseCase instance) {
    // A null target is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The scheduler fields of the base class are injected before the subclass's repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The field is package-private, so this injector has to be in the use case's package to assign
    // it.
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }

  /**
   * Sets only userRelationshipRepository and does not null-check instance.
   */
  public static void injectUserRelationshipRepository(
       AddFollowUseCase instance,
      Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}
