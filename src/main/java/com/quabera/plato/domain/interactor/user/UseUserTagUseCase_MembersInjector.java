/*
 * Completes the setup of a UseUserTagUseCase by injecting its dependencies in order. First come
 * the UI and worker schedulers declared by the base class, through
 * InjectedUseCase_MembersInjector, then the use case's own userInfoRepository. The three providers
 * are fixed at construction and read on every injectMembers call, so repeated injection picks up
 * whatever they supply at that time.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class UseUserTagUseCase_MembersInjector implements MembersInjector<UseUserTagUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UseUserTagUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // With assertions disabled these checks do nothing and a null provider is stored.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<UseUserTagUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
      return new UseUserTagUseCase_MembersInjector(
      uiThreadProvider, workerThreadProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(UseUserTagUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Assigned directly because the field is package-private and this class is in the same
    // package.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Static helper that sets only userInfoRepository, without the null check that injectMembers
   * performs.
   */
  public static void injectUserInfoRepository(
      UseUserTagUseCase instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
