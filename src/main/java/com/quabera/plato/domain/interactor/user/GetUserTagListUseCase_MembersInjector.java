/*
 * Injects the fields of a GetUserTagListUseCase in a fixed order: first the inherited UI and
 * worker schedulers through InjectedUseCase_MembersInjector, then the use case's own
 * userInfoRepository. The providers are stored at construction and queried on every injectMembers
 * call, so the instance receives whatever each provider returns at that moment.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetUserTagListUseCase_MembersInjector implements MembersInjector<GetUserTagListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public GetUserTagListUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<GetUserTagListUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
      return new GetUserTagListUseCase_MembersInjector(
      uiThreadProvider, workerThreadProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(GetUserTagListUseCase instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Direct field assignment works because the field is package-private and this injector shares
    // the use case's package.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and does not check the instance for null, so a null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectUserInfoRepository(
      GetUserTagListUseCase instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
