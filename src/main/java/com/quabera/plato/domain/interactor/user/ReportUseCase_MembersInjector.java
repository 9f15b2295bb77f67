/*
 * Supplies the dependencies of a ReportUseCase. The base-class schedulers are set through
 * InjectedUseCase_MembersInjector, and the userRepository field is assigned from its provider.
 * Each injectMembers call asks the providers again rather than reusing earlier results.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class ReportUseCase_MembersInjector implements MembersInjector<ReportUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public ReportUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts guard against null providers only when assertions are enabled at runtime.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ReportUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
      return new ReportUseCase_MembersInjector(
      uiThreadProvider, workerThreadProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportUseCase instance) {
    // Checked first so that no provider is invoked for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, with no null check on the instance; the scheduler fields are
   * left as they are.
   */
  public static void injectUserRepository(
      ReportUseCase instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
