/*
 * Dagger factory that builds a CheckUrlUseCase: each get call pulls a repository and a scheduler
 * from their providers, constructs a new use case with them, then runs the members injector on it
 * before returning it.
 */
package com.quabera.plato.domain.interactor.richmoment;

import com.quabera.plato.domain.repository.RichMomentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Scheduler;

public final class CheckUrlUseCase_Factory implements Factory<CheckUrlUseCase> {
    private final MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector;
    private final Provider<RichMomentRepository> richMomentRepositoryProvider;
    private final Provider<Scheduler> postExecutionThreadProvider;

    public CheckUrlUseCase_Factory(MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector, Provider<RichMomentRepository> richMomentRepositoryProvider, Provider<Scheduler> postExecutionThreadProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // is stored here and fails later in get.
        assert checkUrlUseCaseMembersInjector != null;
        this.checkUrlUseCaseMembersInjector = checkUrlUseCaseMembersInjector;
        assert richMomentRepositoryProvider != null;
        this.richMomentRepositoryProvider = richMomentRepositoryProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public CheckUrlUseCase get() {
        // Each call returns a fresh instance, so use-case state such as the URL is never shared
        // between callers of get.
        return MembersInjectors.injectMembers(checkUrlUseCaseMembersInjector, new CheckUrlUseCase(richMomentRepositoryProvider.get(), postExecutionThreadProvider.get()));
    }

    /**
     * Static entry point that wraps the three dependencies in a new factory.
     */
    public static Factory<CheckUrlUseCase> create(MembersInjector<CheckUrlUseCase> checkUrlUseCaseMembersInjector, Provider<RichMomentRepository> richMomentRepositoryProvider, Provider<Scheduler> postExecutionThreadProvider) {
        return new CheckUrlUseCase_Factory(checkUrlUseCaseMembersInjector, richMomentRepositoryProvider, postExecutionThreadProvider);
    }
}
