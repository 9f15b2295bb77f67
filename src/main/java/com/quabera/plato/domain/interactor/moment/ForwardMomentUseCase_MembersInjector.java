/*
 * Fills the injected fields of a ForwardMomentUseCase from three providers. Two Scheduler
 * providers feed the fields declared in InjectedUseCase, which that class's own injector helpers
 * set. The third supplies the MomentRepository field. The factory calls injectMembers right after
 * construction, so every field is set before buildUseCaseObservable reads the repository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class ForwardMomentUseCase_MembersInjector
    implements MembersInjector<ForwardMomentUseCase> {
  /**
   * Providers are stored rather than their values, and get is called on each injection, so whether
   * instances share a Scheduler or repository depends on each provider's binding.
   */
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public ForwardMomentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    // These asserts check only when assertions are enabled; with them off, a null provider is kept
    // and the failure surfaces later, inside injectMembers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert momentRepositoryProvider != null;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  public static MembersInjector<ForwardMomentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<MomentRepository> momentRepositoryProvider) {
    return new ForwardMomentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, momentRepositoryProvider);
  }

  @Override
  public void injectMembers(ForwardMomentUseCase instance) {
    // Failing here names the problem directly instead of letting a helper fail on the null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first through InjectedUseCase's helpers, then this class's
    // own repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.momentRepository = momentRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves both scheduler fields as they are, drawing a fresh
   * value from the given provider.
   */
  public static void injectMomentRepository(
      ForwardMomentUseCase instance, Provider<MomentRepository> momentRepositoryProvider) {
    instance.momentRepository = momentRepositoryProvider.get();
  }
}
