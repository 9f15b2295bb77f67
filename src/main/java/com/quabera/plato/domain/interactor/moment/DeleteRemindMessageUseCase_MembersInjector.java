/*
 * Fills the fields of a constructed DeleteRemindMessageUseCase from three stored providers.
 * injectMembers gives the ui and worker Scheduler providers to the base-class helpers, then
 * assigns remindMessageRepository from its provider. The static injectRemindMessageRepository does
 * only the repository assignment. Each injection asks the providers again, so the objects received
 * follow the providers' own scoping rather than anything held here.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.RemindMessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteRemindMessageUseCase_MembersInjector implements MembersInjector<DeleteRemindMessageUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<RemindMessageRepository> remindMessageRepositoryProvider;

  public DeleteRemindMessageUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RemindMessageRepository> remindMessageRepositoryProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is stored and the
    // error appears at the first injectMembers call.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert remindMessageRepositoryProvider != null;
    this.remindMessageRepositoryProvider = remindMessageRepositoryProvider;
  }

  public static MembersInjector<DeleteRemindMessageUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<RemindMessageRepository> remindMessageRepositoryProvider) {
    return new DeleteRemindMessageUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, remindMessageRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteRemindMessageUseCase instance) {
    // Guards against a null target so the failure names the cause instead of surfacing inside a
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.remindMessageRepository = remindMessageRepositoryProvider.get();
  }

  public static void injectRemindMessageRepository(
      DeleteRemindMessageUseCase instance, Provider<RemindMessageRepository> remindMessageRepositoryProvider) {
    instance.remindMessageRepository = remindMessageRepositoryProvider.get();
  }
}
