/*
 * Supplies a GetChatRoomListUseCase with its dependencies for Dagger. It keeps two Scheduler
 * providers and a ChatRepository provider from construction, and every injectMembers call draws a
 * value from each. The scheduler providers are routed through the InjectedUseCase injector
 * helpers, and the repository is written directly into the instance's package-private field.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetChatRoomListUseCase_MembersInjector implements MembersInjector<GetChatRoomListUseCase> {
    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * These asserts run only with JVM assertions enabled. Otherwise a null provider is kept and
     * only fails, with a NullPointerException, when injectMembers calls it.
     */
    public GetChatRoomListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static MembersInjector<GetChatRoomListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        return new GetChatRoomListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(GetChatRoomListUseCase instance) {
        // A null target is refused before any provider's get() runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited InjectedUseCase inputs are injected ahead of the subclass's repository.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        instance.chatRepository = chatRepositoryProvider.get();
    }

    /**
     * Fills only the repository, calling get() once, and does not touch the scheduler inputs.
     */
    public static void injectChatRepository(GetChatRoomListUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {
        instance.chatRepository = chatRepositoryProvider.get();
    }
}
