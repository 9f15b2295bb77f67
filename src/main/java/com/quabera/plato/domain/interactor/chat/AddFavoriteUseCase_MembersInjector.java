/*
 * Injects the scheduler and repository fields of an AddFavoriteUseCase. The instance holds one
 * provider per field and reads a value from each on every injectMembers call. Inherited scheduler
 * fields are set through the InjectedUseCase injector helpers before the subclass's repository
 * field. The static injectChatRepository lets a caller set just the repository from a given
 * provider.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddFavoriteUseCase_MembersInjector implements MembersInjector<AddFavoriteUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;

  public AddFavoriteUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    // These asserts take effect only when assertions are enabled, so null providers can otherwise
    // pass through.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<AddFavoriteUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    return new AddFavoriteUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(AddFavoriteUseCase instance) {  
    // Null targets fail fast here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, then this class's own field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(AddFavoriteUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
