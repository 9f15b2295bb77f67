/*
 * Fills the injectable fields of an already constructed CommentMomentUseCase. The constructor, or
 * the static create, keeps three providers. injectMembers passes the two Scheduler providers to
 * the base-class injector helpers, then sets detailMomentRepository from the third provider. The
 * static injectDetailMomentRepository does only that last assignment and skips the scheduler
 * steps. Nothing is cached here, so each injectMembers call asks the providers again.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class CommentMomentUseCase_MembersInjector implements MembersInjector<CommentMomentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<DetailMomentRepository> detailMomentRepositoryProvider;

  public CommentMomentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails only when injectMembers calls it.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert detailMomentRepositoryProvider != null;
    this.detailMomentRepositoryProvider = detailMomentRepositoryProvider;
  }

  public static MembersInjector<CommentMomentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    return new CommentMomentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, detailMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(CommentMomentUseCase instance) {
    // A null target is rejected up front, so no provider is consulted for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on the instance, so a null target throws from
   * the field assignment.
   */
  public static void injectDetailMomentRepository(
      CommentMomentUseCase instance, Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }
}
