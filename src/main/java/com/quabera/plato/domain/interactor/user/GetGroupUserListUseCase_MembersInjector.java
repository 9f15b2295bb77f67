/*
 * Fills the injected fields of an existing GetGroupUserListUseCase. The constructor keeps one
 * provider per dependency; injectMembers first delegates the two Scheduler providers to
 * InjectedUseCase_MembersInjector's static helpers, then writes the UserListRepository provider's
 * current value into the use case. The static injectUserListRepository repeats only that last
 * step, so it can be used on its own.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetGroupUserListUseCase_MembersInjector
        implements MembersInjector<GetGroupUserListUseCase> {
    private final Provider<Scheduler> uiThreadProvider;

    private final Provider<Scheduler> workerThreadProvider;

    private final Provider<UserListRepository> userListRepositoryProvider;

    public GetGroupUserListUseCase_MembersInjector(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserListRepository> userListRepositoryProvider) {
        // These asserts take effect only when assertions are enabled; in normal runs null
        // providers pass through unchecked.
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userListRepositoryProvider != null;
        this.userListRepositoryProvider = userListRepositoryProvider;
    }

    public static MembersInjector<GetGroupUserListUseCase> create(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserListRepository> userListRepositoryProvider) {
        return new GetGroupUserListUseCase_MembersInjector(
                uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
    }

    @Override
    public void injectMembers(GetGroupUserListUseCase instance) {
        // Rejects a null target before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two scheduler providers go to the shared helpers before the use case's own field is
        // set.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // Each call takes whatever the provider returns at that moment.
        instance.userListRepository = userListRepositoryProvider.get();
    }

    /**
     * Skips the null check and the scheduler fields; a null instance leads to a
     * NullPointerException at the assignment.
     */
    public static void injectUserListRepository(
            GetGroupUserListUseCase instance,
            Provider<UserListRepository> userListRepositoryProvider) {
        instance.userListRepository = userListRepositoryProvider.get();
    }
}
