/*
 * Injects the dependencies of a LogMessageToServerUseCase. The inherited UI and worker scheduler
 * fields are set through the InjectedUseCase_MembersInjector helpers, then commonRepository is
 * assigned from its provider. Values are fetched from the providers at every injectMembers call,
 * not once at construction.
 */
package com.quabera.plato.domain.interactor.common;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class LogMessageToServerUseCase_MembersInjector implements
    MembersInjector<LogMessageToServerUseCase> {
  /**
   * Passed on unchanged to InjectedUseCase_MembersInjector, which writes the inherited UI
   * scheduler field.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public LogMessageToServerUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<LogMessageToServerUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new LogMessageToServerUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(LogMessageToServerUseCase instance) {
    // Fails fast with a clear message instead of a NullPointerException from a later field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // This plain field write relies on commonRepository being visible from this package.
    instance.commonRepository = commonRepositoryProvider.get();
  }

  /**
   * Sets commonRepository alone, with no null check on the instance, so a null instance throws
   * NullPointerException here.
   */
  public static void injectCommonRepository(
      LogMessageToServerUseCase instance, Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }
}
