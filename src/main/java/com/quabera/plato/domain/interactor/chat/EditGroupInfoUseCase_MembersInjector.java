/*
 * Supplies an EditGroupInfoUseCase with its dependencies for Dagger. It keeps two Scheduler
 * providers and a ChatRepository provider, and each injectMembers call pulls values from them. The
 * scheduler providers go through the InjectedUseCase injector helpers, while the repository is
 * assigned directly to the package-private field.
 */
package com.quabera.plato.domain.interactor.chat;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditGroupInfoUseCase_MembersInjector implements MembersInjector<EditGroupInfoUseCase> {
    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;

    /**
     * These asserts only fire when JVM assertions are enabled. Without them a null provider is
     * kept and surfaces as a NullPointerException inside injectMembers.
     */
    public EditGroupInfoUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static MembersInjector<EditGroupInfoUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<ChatRepository> chatRepositoryProvider) {
        return new EditGroupInfoUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(EditGroupInfoUseCase instance) {
        // A null target is refused before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class inputs go through InjectedUseCase's injector first, then the subclass's
        // repository.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        instance.chatRepository = chatRepositoryProvider.get();
    }

    /**
     * Fills only the repository, with one get() per call; the schedulers are not touched.
     */
    public static void injectChatRepository(EditGroupInfoUseCase instance, Provider<ChatRepository> chatRepositoryProvider) {
        instance.chatRepository = chatRepositoryProvider.get();
    }
}
