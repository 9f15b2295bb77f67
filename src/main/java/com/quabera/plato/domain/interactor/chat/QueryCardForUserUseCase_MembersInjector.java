/*
 * Writes the scheduler and repository dependencies into a QueryCardForUserUseCase that has already
 * been constructed. The three providers stay fixed for the life of the injector, and each is asked
 * for a value on every injectMembers call. The inherited fields are handled by
 * InjectedUseCase_MembersInjector before the class's own repository field is set.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class QueryCardForUserUseCase_MembersInjector implements MembersInjector<QueryCardForUserUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public QueryCardForUserUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    // These asserts guard against null providers only when assertions are turned on.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<QueryCardForUserUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {  
    return new QueryCardForUserUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(QueryCardForUserUseCase instance) {  
    // Explicit null check that holds even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.chatRepository = chatRepositoryProvider.get();
  }

  /**
   * Standalone setter for only the repository field, for callers that inject it separately.
   */
  public static void injectChatRepository(QueryCardForUserUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
