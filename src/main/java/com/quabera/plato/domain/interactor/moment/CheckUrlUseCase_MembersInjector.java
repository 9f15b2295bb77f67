/*
 * Fills the injected fields of a CheckUrlUseCase. It keeps providers for two schedulers that the
 * base class declares and for the RichMomentRepository, and injectMembers sets them in a fixed
 * order, inherited members first. injectRichMomentRepository sets only the repository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.RichMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class CheckUrlUseCase_MembersInjector implements MembersInjector<CheckUrlUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<RichMomentRepository> richMomentRepositoryProvider;

  public CheckUrlUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    // Asserts are ignored unless assertions are enabled, so a null provider could be stored here
    // and fail later.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert richMomentRepositoryProvider != null;
    this.richMomentRepositoryProvider = richMomentRepositoryProvider;
  }

  public static MembersInjector<CheckUrlUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RichMomentRepository> richMomentRepositoryProvider) {
    return new CheckUrlUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, richMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckUrlUseCase instance) {
    // Turns a null target into an immediate NullPointerException with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's helpers set its own members first, and only then is the subclass's
    // repository field written.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Each injection calls get() again, so the provider's scope decides whether instances share
    // one repository.
    instance.richMomentRepository = richMomentRepositoryProvider.get();
  }

  /**
   * Sets just the repository, without the schedulers, and without the explicit null check that
   * injectMembers performs.
   */
  public static void injectRichMomentRepository(
      CheckUrlUseCase instance, Provider<RichMomentRepository> richMomentRepositoryProvider) {
    instance.richMomentRepository = richMomentRepositoryProvider.get();
  }
}
