/*
 * Fills the injected fields of an existing GetRecommendListUseCase. The constructor stores three
 * providers; injectMembers hands the two Scheduler providers to InjectedUseCase_MembersInjector's
 * static helpers, then sets userListRepository from its provider. injectUserListRepository
 * performs only that final step, without the null check on the instance.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetRecommendListUseCase_MembersInjector
        implements MembersInjector<GetRecommendListUseCase> {
    private final Provider<Scheduler> uiThreadProvider;

    private final Provider<Scheduler> workerThreadProvider;

    private final Provider<UserListRepository> userListRepositoryProvider;

    public GetRecommendListUseCase_MembersInjector(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserListRepository> userListRepositoryProvider) {
        // These asserts run only with assertions enabled, so in normal runs null providers are
        // stored unchecked.
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userListRepositoryProvider != null;
        this.userListRepositoryProvider = userListRepositoryProvider;
    }

    public static MembersInjector<GetRecommendListUseCase> create(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserListRepository> userListRepositoryProvider) {
        return new GetRecommendListUseCase_MembersInjector(
                uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
    }

    @Override
    public void injectMembers(GetRecommendListUseCase instance) {
        // Rejects a null target before any field or helper is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Scheduler injection happens before the repository field is written.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // A direct write to the package-private field; each call asks the provider again.
        instance.userListRepository = userListRepositoryProvider.get();
    }

    /**
     * A null instance leads to NullPointerException at the assignment, and the scheduler fields
     * are left untouched.
     */
    public static void injectUserListRepository(
            GetRecommendListUseCase instance,
            Provider<UserListRepository> userListRepositoryProvider) {
        instance.userListRepository = userListRepositoryProvider.get();
    }
}
