/*
 * Injects the fields of a GetLocalMusicUseCase from three providers. The UI and worker Scheduler
 * fields come from InjectedUseCase and are set through its helper methods. The
 * RichMomentRepository field is set directly. The factory calls injectMembers straight after
 * construction, so the repository read by buildUseCaseObservable is already present on instances
 * it creates.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.RichMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetLocalMusicUseCase_MembersInjector
    implements MembersInjector<GetLocalMusicUseCase> {
  /**
   * Each provider is called on every injection, so reuse of schedulers or the repository across
   * instances is decided by the provider bindings.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<RichMomentRepository> richMomentRepositoryProvider;

  public GetLocalMusicUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    // Effective only with assertions enabled; when they are off, a null provider is accepted and
    // surfaces as an error during injectMembers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert richMomentRepositoryProvider != null;
    this.richMomentRepositoryProvider = richMomentRepositoryProvider;
  }

  public static MembersInjector<GetLocalMusicUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    return new GetLocalMusicUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, richMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(GetLocalMusicUseCase instance) {
    // Throws with a clear message on null instead of letting a helper fail on the reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields are filled first, then the subclass's own repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.richMomentRepository = richMomentRepositoryProvider.get();
  }

  /**
   * Updates just the repository field from the supplied provider; the scheduler fields keep
   * whatever they already held.
   */
  public static void injectRichMomentRepository(
      GetLocalMusicUseCase instance,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    instance.richMomentRepository = richMomentRepositoryProvider.get();
  }
}
