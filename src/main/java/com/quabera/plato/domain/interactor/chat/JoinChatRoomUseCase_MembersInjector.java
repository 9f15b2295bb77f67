/*
 * Injects the dependencies of a JoinChatRoomUseCase into an already constructed object. Providers
 * for the UI scheduler, the worker scheduler and the chat repository are held from construction
 * on; injectMembers asks each provider for a value and writes it into the instance, inherited
 * fields first.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class JoinChatRoomUseCase_MembersInjector implements MembersInjector<JoinChatRoomUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public JoinChatRoomUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    // Only checked when Java assertions are enabled, so this is not a guaranteed null guard.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<JoinChatRoomUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    return new JoinChatRoomUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(JoinChatRoomUseCase instance) {  
    // Unlike the asserts, this check runs whatever the assertion settings are.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(JoinChatRoomUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
