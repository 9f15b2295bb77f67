/*
 * Injects a GetRemindMessagesUseCase after construction. The Scheduler providers are given to
 * InjectedUseCase_MembersInjector for the fields from the InjectedUseCase parent. The
 * RemindMessageRepository provider fills the subclass field. create yields a configured injector
 * for injectMembers, and injectRemindMessageRepository lets a caller set the repository without
 * the schedulers.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.RemindMessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetRemindMessagesUseCase_MembersInjector
    implements MembersInjector<GetRemindMessagesUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<RemindMessageRepository> remindMessageRepositoryProvider;

  public GetRemindMessagesUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RemindMessageRepository> remindMessageRepositoryProvider) {
    // The asserts stop null providers only when the JVM runs with assertions enabled; otherwise
    // the null is stored.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert remindMessageRepositoryProvider != null;
    this.remindMessageRepositoryProvider = remindMessageRepositoryProvider;
  }

  public static MembersInjector<GetRemindMessagesUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RemindMessageRepository> remindMessageRepositoryProvider) {
    return new GetRemindMessagesUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, remindMessageRepositoryProvider);
  }

  @Override
  public void injectMembers(GetRemindMessagesUseCase instance) {
    // A null target fails fast with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent scheduler fields come first, then the use case's own repository.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The repository is fetched anew from the provider each time, so sharing depends on the
    // binding's scope.
    instance.remindMessageRepository = remindMessageRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves the schedulers as they are.
   */
  public static void injectRemindMessageRepository(
      GetRemindMessagesUseCase instance,
      Provider<RemindMessageRepository> remindMessageRepositoryProvider) {
    instance.remindMessageRepository = remindMessageRepositoryProvider.get();
  }
}
