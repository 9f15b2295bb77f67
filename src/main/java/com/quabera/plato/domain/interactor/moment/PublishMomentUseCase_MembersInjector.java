/*
 * Fills a PublishMomentUseCase's injectable fields. The ui and worker Scheduler it inherits go
 * through InjectedUseCase_MembersInjector, then its MomentRepository is set directly. Providers
 * are stored at construction and queried anew on every injectMembers call.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class PublishMomentUseCase_MembersInjector implements MembersInjector<PublishMomentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public PublishMomentUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<MomentRepository> momentRepositoryProvider) {  
    // These asserts hold only with assertions enabled, so a null provider can otherwise be stored
    // unnoticed.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<PublishMomentUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<MomentRepository> momentRepositoryProvider) {  
      return new PublishMomentUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(PublishMomentUseCase instance) {
    // A null target is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields are set first, then the subclass field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Sets momentRepository alone, with one get() per call.
   */
  public static void injectMomentRepository(PublishMomentUseCase instance, Provider<MomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
