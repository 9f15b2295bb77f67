/*
 * Injects a CanSendPhotoUseCase from three providers held as final fields. injectMembers fills the
 * inherited scheduler fields through the InjectedUseCase injector helpers and then the own
 * repository field, in that order. injectChatRepository is a static helper that sets only the
 * repository field.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class CanSendPhotoUseCase_MembersInjector
    implements MembersInjector<CanSendPhotoUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;

  public CanSendPhotoUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    // Asserts run only with -ea, so they are no guarantee in a normal run.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<CanSendPhotoUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    return new CanSendPhotoUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(CanSendPhotoUseCase instance) {  
    // Throws NullPointerException on a null instance before anything else happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The provider is asked again on every call; whether instances share a repository depends on
    // its binding.
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(
      CanSendPhotoUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
