/*
 * Fills the injected fields of a SaveDegreeForMediaChatUseCase. The two scheduler fields inherited
 * from InjectedUseCase are set through the static helpers of InjectedUseCase_MembersInjector, then
 * chatRepository is assigned directly. The providers are kept rather than their values, so each
 * injectMembers call asks every provider again.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class SaveDegreeForMediaChatUseCase_MembersInjector implements
    MembersInjector<SaveDegreeForMediaChatUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public SaveDegreeForMediaChatUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<SaveDegreeForMediaChatUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new SaveDegreeForMediaChatUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveDegreeForMediaChatUseCase instance) {
    // A null instance is rejected up front with an explicit message, before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, then this class's own field. The direct write needs
    // chatRepository to be visible from this package.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.chatRepository = chatRepositoryProvider.get();
  }

  /**
   * Sets only chatRepository and leaves the scheduler fields alone. Unlike injectMembers it has no
   * null check, so a null instance throws NullPointerException on the assignment.
   */
  public static void injectChatRepository(
      SaveDegreeForMediaChatUseCase instance,
      Provider<ChatRepository> chatRepositoryProvider) {
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
