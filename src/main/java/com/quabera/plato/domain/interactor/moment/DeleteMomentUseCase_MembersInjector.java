/*
 * Injects the fields of a DeleteMomentUseCase once it exists. Three providers are held from the
 * constructor or create. injectMembers routes the two Scheduler providers through the base-class
 * helpers and then fills detailMomentRepository. The static injectDetailMomentRepository repeats
 * only the repository step. Providers are queried on every injection rather than cached here.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteMomentUseCase_MembersInjector implements MembersInjector<DeleteMomentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<DetailMomentRepository> detailMomentRepositoryProvider;

  public DeleteMomentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    // These checks are active only when assertions are enabled; otherwise null providers pass and
    // fail later, when injectMembers uses them.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert detailMomentRepositoryProvider != null;
    this.detailMomentRepositoryProvider = detailMomentRepositoryProvider;
  }

  public static MembersInjector<DeleteMomentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    return new DeleteMomentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, detailMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteMomentUseCase instance) {
    // Fails fast on a null target with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }

  public static void injectDetailMomentRepository(
      DeleteMomentUseCase instance, Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }
}
