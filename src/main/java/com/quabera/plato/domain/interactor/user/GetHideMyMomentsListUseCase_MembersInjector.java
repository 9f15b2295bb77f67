/*
 * Fills the injected fields of an existing GetHideMyMomentsListUseCase. Three providers are stored
 * at construction; injectMembers passes the two Scheduler providers to
 * InjectedUseCase_MembersInjector's static helpers and then assigns the UserListRepository
 * provider's value to the use case's package-private field. Every injectMembers call asks the
 * providers again, so what each instance receives depends on those providers.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetHideMyMomentsListUseCase_MembersInjector
        implements MembersInjector<GetHideMyMomentsListUseCase> {
    private final Provider<Scheduler> uiThreadProvider;

    private final Provider<Scheduler> workerThreadProvider;

    private final Provider<UserListRepository> userListRepositoryProvider;

    public GetHideMyMomentsListUseCase_MembersInjector(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserListRepository> userListRepositoryProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userListRepositoryProvider != null;
        this.userListRepositoryProvider = userListRepositoryProvider;
    }

    public static MembersInjector<GetHideMyMomentsListUseCase> create(
            Provider<Scheduler> uiThreadProvider,
            Provider<Scheduler> workerThreadProvider,
            Provider<UserListRepository> userListRepositoryProvider) {
        return new GetHideMyMomentsListUseCase_MembersInjector(
                uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
    }

    @Override
    public void injectMembers(GetHideMyMomentsListUseCase instance) {
        // Guards all three injection steps at once, so none of them sees a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Scheduler providers go to the helpers first; the repository is written last.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        instance.userListRepository = userListRepositoryProvider.get();
    }

    /**
     * Writes only the repository field, with no null check on instance and no change to the
     * scheduler fields; a null instance ends in NullPointerException.
     */
    public static void injectUserListRepository(
            GetHideMyMomentsListUseCase instance,
            Provider<UserListRepository> userListRepositoryProvider) {
        instance.userListRepository = userListRepositoryProvider.get();
    }
}
