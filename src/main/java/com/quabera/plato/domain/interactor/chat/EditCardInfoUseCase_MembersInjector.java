/*
 * Supplies an EditCardInfoUseCase with its dependencies for Dagger. It holds two Scheduler
 * providers and a ChatRepository provider from construction, and each injectMembers call pulls
 * fresh values from them. The scheduler providers are handed to the InjectedUseCase injector
 * helpers, while the repository is written straight into the instance's field.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditCardInfoUseCase_MembersInjector implements MembersInjector<EditCardInfoUseCase> {
    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * The asserts run only when the JVM has assertions enabled. Otherwise a null provider is
     * stored and fails with a NullPointerException at the first injectMembers call.
     */
    public EditCardInfoUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static MembersInjector<EditCardInfoUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        return new EditCardInfoUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(EditCardInfoUseCase instance) {
        // Rejects a null target up front, before any provider's get() runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited InjectedUseCase inputs are filled by that class's injector before the
        // subclass's own repository field.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        instance.chatRepository = chatRepositoryProvider.get();
    }

    /**
     * Sets only the repository and leaves the scheduler inputs untouched, calling get() once per
     * call.
     */
    public static void injectChatRepository(EditCardInfoUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {
        instance.chatRepository = chatRepositoryProvider.get();
    }
}
