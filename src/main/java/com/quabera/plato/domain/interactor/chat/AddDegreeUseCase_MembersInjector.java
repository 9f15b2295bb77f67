/*
 * Fills the injectable fields of an AddDegreeUseCase from three providers kept since construction.
 * The two scheduler providers are passed to the InjectedUseCase injector helpers for the inherited
 * fields, and the repository provider sets this class's own field. injectMembers does the
 * inherited fields first and the repository last; the static injectChatRepository sets only the
 * repository.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddDegreeUseCase_MembersInjector implements MembersInjector<AddDegreeUseCase> {
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;

  public AddDegreeUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    // Each null check is an assert, so it is skipped unless the JVM runs with assertions enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<AddDegreeUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<ChatRepository> chatRepositoryProvider) {  
    return new AddDegreeUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(AddDegreeUseCase instance) {  
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Provider.get is called on every injection, so whether instances share one repository depends
    // on how that provider is bound.
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(AddDegreeUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {  
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
