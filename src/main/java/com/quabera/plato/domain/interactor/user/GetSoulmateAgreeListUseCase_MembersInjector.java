/*
 * Injects the fields of a GetSoulmateAgreeListUseCase after construction. The ui-thread and
 * worker-thread scheduler providers go to the InjectedUseCase injector helpers, while the
 * repository provider fills userListRepository. The matching factory keeps one injector and runs
 * it over every instance it builds, so nothing is left unset when the use case later builds its
 * observable.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetSoulmateAgreeListUseCase_MembersInjector implements MembersInjector<GetSoulmateAgreeListUseCase> {

    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<UserListRepository> userListRepositoryProvider;

    /**
     * These assert checks are active only under JVM assertions. With assertions off, a null
     * provider is stored silently and fails at the first injectMembers call.
     */
    public GetSoulmateAgreeListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userListRepositoryProvider != null;
        this.userListRepositoryProvider = userListRepositoryProvider;
    }

    public static MembersInjector<GetSoulmateAgreeListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        return new GetSoulmateAgreeListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
    }

    @Override
    public void injectMembers(GetSoulmateAgreeListUseCase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited scheduler members are injected before the subclass's own repository field.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // Package access on userListRepository lets this same-package injector assign it directly.
        // get() is called once for each injected instance.
        instance.userListRepository = userListRepositoryProvider.get();
    }

    /**
     * Assigns only the repository field, leaving the scheduler members alone and skipping the null
     * check on instance.
     */
    public static void injectUserListRepository(GetSoulmateAgreeListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {
        instance.userListRepository = userListRepositoryProvider.get();
    }
}
