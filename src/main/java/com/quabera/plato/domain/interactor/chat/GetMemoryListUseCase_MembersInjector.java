/*
 * Fills the injectable fields of an existing GetMemoryListUseCase: the two inherited scheduler
 * fields are set through InjectedUseCase_MembersInjector, then the chatRepository field is
 * assigned from a provider. The three providers are captured once at construction and asked for a
 * value on every injectMembers call, so one injector can serve many instances.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetMemoryListUseCase_MembersInjector implements MembersInjector<GetMemoryListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetMemoryListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
    // Java assert statements run only when assertions are enabled; with them off a null provider
    // is stored anyway and fails later with a NullPointerException on get().
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<GetMemoryListUseCase> create(Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
    return new GetMemoryListUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(GetMemoryListUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler fields are filled before the subclass's own field, in
    // superclass-then-subclass order.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(
      GetMemoryListUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
