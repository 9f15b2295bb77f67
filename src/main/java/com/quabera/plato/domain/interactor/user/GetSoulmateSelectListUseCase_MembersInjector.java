/*
 * Sets the injectable members of an existing GetSoulmateSelectListUseCase. Scheduler providers are
 * forwarded to the InjectedUseCase injector helpers, and the UserListRepository provider fills the
 * subclass field. GetSoulmateSelectListUseCase_Factory keeps one such injector and applies it to
 * each instance it creates, so every field is set before buildUseCaseObservable runs.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetSoulmateSelectListUseCase_MembersInjector implements MembersInjector<GetSoulmateSelectListUseCase> {

    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<UserListRepository> userListRepositoryProvider;

    /**
     * Only with JVM assertions enabled do these checks reject null providers. Otherwise the null
     * is stored and causes a failure on the first injection.
     */
    public GetSoulmateSelectListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userListRepositoryProvider != null;
        this.userListRepositoryProvider = userListRepositoryProvider;
    }

    public static MembersInjector<GetSoulmateSelectListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        return new GetSoulmateSelectListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
    }

    @Override
    public void injectMembers(GetSoulmateSelectListUseCase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited scheduler members come first, then the repository field declared by the
        // subclass.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // A direct assignment, possible because the field has package access and this injector
        // shares the package. The provider is queried once per instance.
        instance.userListRepository = userListRepositoryProvider.get();
    }

    /**
     * Sets the repository field only, without the instance null check or scheduler injection.
     */
    public static void injectUserListRepository(GetSoulmateSelectListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {
        instance.userListRepository = userListRepositoryProvider.get();
    }
}
