/*
 * Fills the ui and worker Scheduler fields of an InjectedUseCase from two Providers, calling get()
 * on each when injection runs. InjectedUseCase.execute passes these fields to subscribeOn and
 * observeOn, so injection has to happen before a use case executes. The static helpers let
 * injectors for subclasses set the same two fields before adding their own.
 */
package com.quabera.plato.domain.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class InjectedUseCase_MembersInjector implements MembersInjector<InjectedUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  public InjectedUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // kept and fails later at get().
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
  }

  public static MembersInjector<InjectedUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider) {
    return new InjectedUseCase_MembersInjector(uiThreadProvider, workerThreadProvider);
  }

  @Override
  public void injectMembers(InjectedUseCase instance) {
    // A null target is rejected up front with a clear message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiThread = uiThreadProvider.get();
    instance.workerThread = workerThreadProvider.get();
  }

  /**
   * There is no null check here; a null instance throws a NullPointerException on the field write.
   */
  public static void injectUiThread(InjectedUseCase instance, Provider<Scheduler> uiThreadProvider) {
    instance.uiThread = uiThreadProvider.get();
  }

  public static void injectWorkerThread(InjectedUseCase instance, Provider<Scheduler> workerThreadProvider) {
    instance.workerThread = workerThreadProvider.get();
  }
}
