/*
 * Supplies a GetCardListUseCase with its dependencies for Dagger. Two Scheduler providers and a
 * ChatRepository provider are stored at construction, and injectMembers asks each for a value on
 * every call. The scheduler providers are passed to the InjectedUseCase injector helpers, while
 * the repository lands directly in the instance's field.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetCardListUseCase_MembersInjector implements MembersInjector<GetCardListUseCase> {
    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * The asserts apply only when JVM assertions are enabled. Otherwise a null provider is stored
     * and throws a NullPointerException the first time injectMembers reads it.
     */
    public GetCardListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static MembersInjector<GetCardListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        return new GetCardListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(GetCardListUseCase instance) {
        // Rejects a null target before touching any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // InjectedUseCase's injector handles the inherited inputs first, then the subclass's
        // repository is set.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        instance.chatRepository = chatRepositoryProvider.get();
    }

    /**
     * Sets just the repository, with one get() per call, and leaves the schedulers alone.
     */
    public static void injectChatRepository(GetCardListUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {
        instance.chatRepository = chatRepositoryProvider.get();
    }
}
