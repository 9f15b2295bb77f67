/*
 * Supplies a GetCardInfoUseCase with its dependencies for Dagger. Two Scheduler providers and a
 * ChatRepository provider are fixed at construction, and injectMembers draws from all three on
 * every call. The scheduler providers are passed on to the InjectedUseCase injector helpers, and
 * the repository is stored directly in the instance's field.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetCardInfoUseCase_MembersInjector implements MembersInjector<GetCardInfoUseCase> {
    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * The asserts run only with JVM assertions enabled. Otherwise a null provider is accepted here
     * and throws a NullPointerException once injectMembers uses it.
     */
    public GetCardInfoUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static MembersInjector<GetCardInfoUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        return new GetCardInfoUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(GetCardInfoUseCase instance) {
        // Fails fast on a null target before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited InjectedUseCase inputs are injected before the subclass's repository field.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        instance.chatRepository = chatRepositoryProvider.get();
    }

    /**
     * Assigns only the repository, calling get() once, and skips the scheduler inputs.
     */
    public static void injectChatRepository(GetCardInfoUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {
        instance.chatRepository = chatRepositoryProvider.get();
    }
}
