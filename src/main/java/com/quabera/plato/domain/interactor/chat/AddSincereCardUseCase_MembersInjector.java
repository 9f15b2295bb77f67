/*
 * Sets the injected fields of an AddSincereCardUseCase from three providers captured at
 * construction. For each instance, injectMembers first delegates the two scheduler fields to the
 * InjectedUseCase injector helpers, then assigns the chat repository from its provider. The static
 * injectChatRepository assigns only the repository, from whatever provider it is given.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddSincereCardUseCase_MembersInjector
    implements MembersInjector<AddSincereCardUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;

  public AddSincereCardUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    // Null providers are caught here only with assertions enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<AddSincereCardUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    return new AddSincereCardUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(AddSincereCardUseCase instance) {  
    // A null instance throws NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // A value is requested from the provider on each call, so the binding's scope decides whether
    // instances share a repository.
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(
      AddSincereCardUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
