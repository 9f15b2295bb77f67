/*
 * Sets the injectable members of a GetOnlineMusicUseCase that already exists. The two Scheduler
 * providers go to InjectedUseCase_MembersInjector for the inherited part. The RichMomentRepository
 * provider supplies the use case's own field. create returns a configured injector, and
 * injectRichMomentRepository fills the repository alone when the schedulers are set elsewhere.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.RichMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetOnlineMusicUseCase_MembersInjector
    implements MembersInjector<GetOnlineMusicUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<RichMomentRepository> richMomentRepositoryProvider;

  public GetOnlineMusicUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    // Null providers are refused here only if the JVM has assertions turned on; otherwise they are
    // accepted and stored.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert richMomentRepositoryProvider != null;
    this.richMomentRepositoryProvider = richMomentRepositoryProvider;
  }

  public static MembersInjector<GetOnlineMusicUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    return new GetOnlineMusicUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, richMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(GetOnlineMusicUseCase instance) {
    // Rejecting null first means no partial injection happens on a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler members are filled before the subclass field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // get() is called per injection, so how the binding is scoped decides whether the repository
    // object is shared.
    instance.richMomentRepository = richMomentRepositoryProvider.get();
  }

  /**
   * Fills only the repository field, using the same get() call as injectMembers.
   */
  public static void injectRichMomentRepository(
      GetOnlineMusicUseCase instance,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    instance.richMomentRepository = richMomentRepositoryProvider.get();
  }
}
