/*
 * Fills the injectable fields of a LikeDetailMomentUseCase. The two Scheduler fields it inherits
 * are set through the shared InjectedUseCase_MembersInjector helpers. Its own
 * DetailMomentRepository field is set directly. The three providers are stored once at
 * construction and queried again on every injectMembers call, so each target gets whatever the
 * providers yield at that moment.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class LikeDetailMomentUseCase_MembersInjector
    implements MembersInjector<LikeDetailMomentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<DetailMomentRepository> detailMomentRepositoryProvider;

  public LikeDetailMomentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and only shows up on its first get().
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert detailMomentRepositoryProvider != null;
    this.detailMomentRepositoryProvider = detailMomentRepositoryProvider;
  }

  public static MembersInjector<LikeDetailMomentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
      return new LikeDetailMomentUseCase_MembersInjector(
          uiThreadProvider, workerThreadProvider, detailMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(LikeDetailMomentUseCase instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields are filled before the subclass's own repository field, keeping
    // superclass-first order.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves both schedulers untouched, calling get() once per
   * call.
   */
  public static void injectDetailMomentRepository(
      LikeDetailMomentUseCase instance,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }
}
