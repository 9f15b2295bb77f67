/*
 * Injects the dependencies of an UpdateLocationUseCase. The two inherited scheduler fields are
 * written through the InjectedUseCase_MembersInjector helpers, then commonRepository is assigned
 * from its provider. The providers are stored and queried on every injectMembers call.
 */
package com.quabera.plato.domain.interactor.common;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class UpdateLocationUseCase_MembersInjector implements
    MembersInjector<UpdateLocationUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  /**
   * Stored as a provider, so the repository is fetched at injection time rather than at
   * construction.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public UpdateLocationUseCase_MembersInjector(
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

  public static MembersInjector<UpdateLocationUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UpdateLocationUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateLocationUseCase instance) {
    // A null instance is refused with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields are set first, then the subclass's commonRepository. That direct
    // write depends on the field being visible from this package.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.commonRepository = commonRepositoryProvider.get();
  }

  /**
   * Sets commonRepository alone. It does not check for null, so a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectCommonRepository(
      UpdateLocationUseCase instance, Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }
}
