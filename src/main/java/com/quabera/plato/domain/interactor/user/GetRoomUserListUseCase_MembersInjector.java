/*
 * Fills the injectable fields of a GetRoomUserListUseCase that has already been constructed. The
 * two scheduler providers go to the shared InjectedUseCase injector helpers, and the repository
 * provider supplies userListRepository directly. The injector is built once through create and
 * then reused: injectMembers runs on each new use case before that use case is used.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetRoomUserListUseCase_MembersInjector implements MembersInjector<GetRoomUserListUseCase> {

    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<UserListRepository> userListRepositoryProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Without
     * them, a null provider is stored and fails later, when injectMembers calls it.
     */
    public GetRoomUserListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userListRepositoryProvider != null;
        this.userListRepositoryProvider = userListRepositoryProvider;
    }

    public static MembersInjector<GetRoomUserListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserListRepository> userListRepositoryProvider) {
        return new GetRoomUserListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userListRepositoryProvider);
    }

    @Override
    public void injectMembers(GetRoomUserListUseCase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited scheduler members are set first, then this class's own repository field.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // This field is written directly, which works because userListRepository has package
        // access and this injector sits in the same package. Each injection calls get() once and
        // keeps whatever the provider returns at that moment.
        instance.userListRepository = userListRepositoryProvider.get();
    }

    /**
     * Sets only the repository field. It skips the null check and the scheduler members that
     * injectMembers also handles.
     */
    public static void injectUserListRepository(GetRoomUserListUseCase instance, Provider<UserListRepository> userListRepositoryProvider) {
        instance.userListRepository = userListRepositoryProvider.get();
    }
}
