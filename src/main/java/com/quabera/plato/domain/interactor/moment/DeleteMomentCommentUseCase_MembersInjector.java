/*
 * Sets the fields of a DeleteMomentCommentUseCase after construction, using three providers kept
 * from the constructor or create. injectMembers first gives the ui and worker Scheduler providers
 * to the base-class injector helpers, then assigns detailMomentRepository from its provider.
 * injectDetailMomentRepository is a static shortcut that performs only the repository assignment.
 * Each call reads the providers afresh, so what the fields receive depends on what the providers
 * return at that moment.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteMomentCommentUseCase_MembersInjector implements MembersInjector<DeleteMomentCommentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<DetailMomentRepository> detailMomentRepositoryProvider;

  public DeleteMomentCommentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    // Assertions are checked only with assertions enabled at runtime; without them a null provider
    // is kept and the failure moves to the first injectMembers call.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert detailMomentRepositoryProvider != null;
    this.detailMomentRepositoryProvider = detailMomentRepositoryProvider;
  }

  public static MembersInjector<DeleteMomentCommentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    return new DeleteMomentCommentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, detailMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteMomentCommentUseCase instance) {
    // Rejecting null here gives a clear message instead of a failure inside a helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }

  public static void injectDetailMomentRepository(
      DeleteMomentCommentUseCase instance, Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }
}
