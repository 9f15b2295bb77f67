/*
 * Injects a ClearCacheUseCase with only the UI and worker schedulers inherited from
 * InjectedUseCase. Unlike the other use cases here it takes no repository, so injectMembers is a
 * null check followed by two helper calls.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class ClearCacheUseCase_MembersInjector implements MembersInjector<ClearCacheUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  /**
   * Both providers must be non-null; the asserts check this only when assertions are enabled.
   */
  public ClearCacheUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider) {
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
  }

  public static MembersInjector<ClearCacheUseCase> create(
      Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider) {
    return new ClearCacheUseCase_MembersInjector(uiThreadProvider, workerThreadProvider);
  }

  @Override
  public void injectMembers(ClearCacheUseCase instance) {
    // Fails fast with an explicit message when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
  }
}
