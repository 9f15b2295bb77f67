/*
 * Completes a constructed GetUserLoadUseCase by injecting its members. The two scheduler providers
 * go to the InjectedUseCase injector helpers, and a UserRepository provider fills userRepository.
 * Unlike the list use cases, this one draws on UserRepository rather than UserListRepository.
 * GetUserLoadUseCase_Factory holds one injector and applies it to every instance it builds.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetUserLoadUseCase_MembersInjector implements MembersInjector<GetUserLoadUseCase> {

    private final Provider<Scheduler> uiThreadProvider;
    private final Provider<Scheduler> workerThreadProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * These asserts take effect only with JVM assertions on. With them off, a null provider slips
     * through until injection.
     */
    public GetUserLoadUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRepository> userRepositoryProvider) {
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
        assert workerThreadProvider != null;
        this.workerThreadProvider = workerThreadProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<GetUserLoadUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRepository> userRepositoryProvider) {
        return new GetUserLoadUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(GetUserLoadUseCase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Scheduler members from the base class are injected first, and userRepository last.
        InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
        InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
        // Possible as a plain assignment because userRepository has package access and this
        // injector is in the same package. get() is called once per instance.
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * Sets userRepository alone, skipping the instance null check and the scheduler members.
     */
    public static void injectUserRepository(GetUserLoadUseCase instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
