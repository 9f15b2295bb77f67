/*
 * Fills the scheduler and repository fields of a GetUserChatInfoUseCase after it has been
 * constructed. The providers are stored once, and each injectMembers call asks each of them for a
 * value, so the factory can reuse one injector for every instance it creates. The inherited
 * scheduler fields go through InjectedUseCase_MembersInjector, and the repository is assigned
 * directly.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetUserChatInfoUseCase_MembersInjector implements MembersInjector<GetUserChatInfoUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetUserChatInfoUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    // Because these are assert statements, null providers are rejected here only when assertions
    // are enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<GetUserChatInfoUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    return new GetUserChatInfoUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(GetUserChatInfoUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.chatRepository = chatRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves both scheduler fields untouched, so callers can
   * inject fields one at a time.
   */
  public static void injectChatRepository(GetUserChatInfoUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
