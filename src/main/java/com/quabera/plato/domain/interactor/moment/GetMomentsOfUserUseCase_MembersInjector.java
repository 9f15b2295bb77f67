/*
 * Fills the injectable members of a GetMomentsOfUserUseCase after it has been constructed. The
 * scheduler providers go to InjectedUseCase_MembersInjector for the parent-class part. The
 * UserMomentRepository provider fills the subclass's own field. create builds the injector, and
 * injectUserMomentRepository lets a caller set only the repository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetMomentsOfUserUseCase_MembersInjector
    implements MembersInjector<GetMomentsOfUserUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserMomentRepository> userMomentRepositoryProvider;

  public GetMomentsOfUserUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserMomentRepository> userMomentRepositoryProvider) {
    // These asserts guard against null providers only when assertions are enabled at runtime;
    // otherwise a null provider is simply kept.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userMomentRepositoryProvider != null;
    this.userMomentRepositoryProvider = userMomentRepositoryProvider;
  }

  public static MembersInjector<GetMomentsOfUserUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserMomentRepository> userMomentRepositoryProvider) {
    return new GetMomentsOfUserUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, userMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(GetMomentsOfUserUseCase instance) {
    // An explicit NullPointerException is thrown before any member is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's scheduler fields are set before the subclass's own repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // A fresh get() is made per injection, so whether instances share the repository depends on
    // the binding's scope.
    instance.userMomentRepository = userMomentRepositoryProvider.get();
  }

  /**
   * Writes only the repository field and leaves the schedulers untouched.
   */
  public static void injectUserMomentRepository(
      GetMomentsOfUserUseCase instance,
      Provider<UserMomentRepository> userMomentRepositoryProvider) {
    instance.userMomentRepository = userMomentRepositoryProvider.get();
  }
}
