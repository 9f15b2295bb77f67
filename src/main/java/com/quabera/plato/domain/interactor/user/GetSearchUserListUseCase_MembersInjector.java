/*
 * Completes a GetSearchUserListUseCase after its no-argument constructor has run. Scheduler
 * providers are forwarded to the InjectedUseCase injector helpers, and the UserListRepository
 * provider fills the subclass field. GetSearchUserListUseCase_Factory holds one of these injectors
 * and applies it to every instance it creates, so all the fields are set before the use case
 * builds its observable.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetSearchUserListUseCase_MembersInjector implements MembersInjector<GetSearchUserListUseCase> {

    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<UserListRepository> userListRepositoryProvider;

    /**
     * Null checks here run only with JVM assertions enabled. Otherwise a null provider is accepted
     * and the failure shows up at the first injection.
     */
    public GetSearchUserListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userListRepositoryProvider != null;
        this.userListRepositoryProvider = userListRepositoryProvider;
    }

    public static MembersInjector<GetSearchUserListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        return new GetSearchUserListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
    }

    @Override
    public void injectMembers(GetSearchUserListUseCase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class scheduler members are handled before the subclass repository field.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // Direct field assignment relies on package access to userListRepository within this
        // package. The provider is asked once per injected instance.
        instance.userListRepository = userListRepositoryProvider.get();
    }

    /**
     * Writes the repository field alone, with no null check on instance and no scheduler
     * injection.
     */
    public static void injectUserListRepository(GetSearchUserListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {
        instance.userListRepository = userListRepositoryProvider.get();
    }
}
