/*
 * Injects an AddFriendUseCase in two steps: the ui and worker Scheduler fields of the
 * InjectedUseCase base go through that base's static helpers, then the UserRelationshipRepository
 * field is set directly. The three providers are held for the injector's lifetime and each is
 * asked again on every injectMembers call.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddFriendUseCase_MembersInjector implements MembersInjector<AddFriendUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  public AddFriendUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    // These asserts are enforced only with assertions enabled, so otherwise null providers are
    // stored as given.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRelationshipRepositoryProvider != null;
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<AddFriendUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    return new AddFriendUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(AddFriendUseCase instance) {
    // Fails immediately with a NullPointerException when the target is null, before any provider
    // is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, then the subclass field, so the base's schedulers are in place
    // before the repository is set.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }

  /**
   * Injects only the repository field, with no scheduler fields and no null check on instance.
   */
  public static void injectUserRelationshipRepository(
       AddFriendUseCase instance,
      Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}
