/*
 * Fills the dependency fields of a GetUserMomentEventsUseCase after the instance has been built.
 * The two scheduler providers are handed to InjectedUseCase_MembersInjector for the inherited
 * fields. The repository provider is read into the use case's own package-visible field. The
 * providers are captured once at construction and read on each injectMembers call, so each
 * injection takes whatever they supply at that moment.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentEventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetUserMomentEventsUseCase_MembersInjector implements MembersInjector<GetUserMomentEventsUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<MomentEventRepository> momentEventRepositoryProvider;

  public GetUserMomentEventsUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
    // These assertions reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored silently.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentEventRepositoryProvider != null;
    this.momentEventRepositoryProvider = momentEventRepositoryProvider;
  }

  public static MembersInjector<GetUserMomentEventsUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentEventRepository> momentEventRepositoryProvider) {
      return new GetUserMomentEventsUseCase_MembersInjector(
      uiThreadProvider, workerThreadProvider, momentEventRepositoryProvider);
  }

  @Override
  public void injectMembers(GetUserMomentEventsUseCase instance) {
    // Fails fast with a clear message before any provider is consulted, so no provider is called
    // for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }

  public static void injectMomentEventRepository(
      GetUserMomentEventsUseCase instance, Provider<MomentEventRepository> momentEventRepositoryProvider) {
    instance.momentEventRepository = momentEventRepositoryProvider.get();
  }
}
