/*
 * Injects a QuitChatRoomUseCase's fields once it exists. Three providers are kept from
 * construction; injectMembers rejects a null target, lets InjectedUseCase_MembersInjector set the
 * two scheduler fields, and then assigns the repository, asking each provider anew on every call.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class QuitChatRoomUseCase_MembersInjector implements MembersInjector<QuitChatRoomUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public QuitChatRoomUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    // Active only with assertions enabled; without them a null provider passes silently.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<QuitChatRoomUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    return new QuitChatRoomUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(QuitChatRoomUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields come first, matching superclass-then-subclass order.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Package-private access lets this same-package class set the field directly.
    instance.chatRepository = chatRepositoryProvider.get();
  }

  /**
   * Fills only the repository, so the scheduler fields must be set some other way.
   */
  public static void injectChatRepository(QuitChatRoomUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
