/*
 * Supplies a GetGroupListUseCase with its dependencies for Dagger. Two Scheduler providers and a
 * ChatRepository provider are stored at construction, and injectMembers takes a value from each on
 * every call. The scheduler providers are handed to the InjectedUseCase injector helpers, while
 * the repository is assigned directly to the instance's field.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetGroupListUseCase_MembersInjector implements MembersInjector<GetGroupListUseCase> {
    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * The asserts only act when JVM assertions are on. Otherwise a null provider is accepted and
     * throws a NullPointerException at the first injectMembers call.
     */
    public GetGroupListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static MembersInjector<GetGroupListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        return new GetGroupListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(GetGroupListUseCase instance) {
        // Fails fast on a null target, before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's injector handles the inherited inputs before the subclass's repository
        // is set.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        instance.chatRepository = chatRepositoryProvider.get();
    }

    /**
     * Assigns only the repository, with one get() per call, and leaves the scheduler inputs
     * unchanged.
     */
    public static void injectChatRepository(GetGroupListUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {
        instance.chatRepository = chatRepositoryProvider.get();
    }
}
