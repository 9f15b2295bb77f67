/*
 * Fills the injected fields of a CheckClipboardUseCase from three providers: two schedulers for
 * members declared by the base class, and one CommonRepository. injectMembers sets them in a fixed
 * order, inherited members first, and injectCommonRepository is the narrower entry that sets just
 * the repository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class CheckClipboardUseCase_MembersInjector
    implements MembersInjector<CheckClipboardUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public CheckClipboardUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Asserts run only with assertions enabled, so these are not a dependable guard against null
    // providers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<CheckClipboardUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CheckClipboardUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckClipboardUseCase instance) {
    // Stops at once on a null target with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Scheduler members from the base class are filled through its helpers before the subclass
    // field is set.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // A provider lookup happens on each injection, so repository sharing follows the provider's
    // scope.
    instance.commonRepository = commonRepositoryProvider.get();
  }

  /**
   * Updates only the repository field; unlike injectMembers it neither sets the schedulers nor
   * checks instance for null first.
   */
  public static void injectCommonRepository(
      CheckClipboardUseCase instance, Provider<CommonRepository> commonRepositoryProvider) {
    instance.commonRepository = commonRepositoryProvider.get();
  }
}
