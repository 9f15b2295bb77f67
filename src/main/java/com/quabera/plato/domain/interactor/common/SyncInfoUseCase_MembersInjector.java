/*
 * Fills the injected fields of a SyncInfoUseCase. The inherited scheduler fields go through the
 * static helpers of InjectedUseCase_MembersInjector, then commonRepository is set from its
 * provider. Each injectMembers call queries the providers anew, so a provider that returns new
 * objects gives each instance its own.
 */
package com.quabera.plato.domain.interactor.common;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class SyncInfoUseCase_MembersInjector implements
    MembersInjector<SyncInfoUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  /**
   * The provider is kept, not its value, so the repository is fetched at injection time.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SyncInfoUseCase_MembersInjector(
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

  public static MembersInjector<SyncInfoUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SyncInfoUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(SyncInfoUseCase instance) {
    // Guards against null before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field. The direct commonRepository write
    // below needs that field to be visible in this package.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.commonRepository = commonRepositoryProvider.get();
  }

  /**
   * Sets only commonRepository. There is no null check, so a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectCommonRepository(
      SyncInfoUseCase instance, Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }
}
