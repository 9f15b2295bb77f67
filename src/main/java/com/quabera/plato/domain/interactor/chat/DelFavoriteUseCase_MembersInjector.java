/*
 * Fills the scheduler and repository fields of a DelFavoriteUseCase. Three providers are captured
 * at construction. injectMembers sets the inherited scheduler fields through the InjectedUseCase
 * injector helpers, then assigns the repository. The static injectChatRepository sets only the
 * repository from the provider it is passed.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DelFavoriteUseCase_MembersInjector
    implements MembersInjector<DelFavoriteUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;

  public DelFavoriteUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    // Null providers are rejected here only if assertions are enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<DelFavoriteUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    return new DelFavoriteUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(DelFavoriteUseCase instance) {  
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Each call asks the provider afresh, so the binding decides whether one repository is shared.
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(
      DelFavoriteUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
