/*
 * Fills the injected fields of an existing GetFriendListUseCase. The two Scheduler providers are
 * passed on to the static helpers of InjectedUseCase_MembersInjector, and the UserListRepository
 * provider supplies the use case's own userListRepository field. The three providers are fixed at
 * construction and reused by every injectMembers call, so each call asks each provider again for a
 * value.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetFriendListUseCase_MembersInjector
    implements MembersInjector<GetFriendListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserListRepository> userListRepositoryProvider;

  public GetFriendListUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserListRepository> userListRepositoryProvider) {
    // Like each assert in this constructor, this runs only with assertions enabled, so in normal
    // runs a null provider is stored unchecked.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userListRepositoryProvider != null;
    this.userListRepositoryProvider = userListRepositoryProvider;
  }

  public static MembersInjector<GetFriendListUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserListRepository> userListRepositoryProvider) {
    return new GetFriendListUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
  }

  @Override
  public void injectMembers(GetFriendListUseCase instance) {
    // Fails fast so that no helper is ever called with a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // A plain field write works because userListRepository is package-private and both classes
    // share a package.
    instance.userListRepository = userListRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves the scheduler fields untouched; unlike injectMembers
   * it has no null check, so a null instance ends in a NullPointerException at the assignment.
   */
  public static void injectUserListRepository(
      GetFriendListUseCase instance,
      Provider<UserListRepository> userListRepositoryProvider) {
    instance.userListRepository = userListRepositoryProvider.get();
  }
}
