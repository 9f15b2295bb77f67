/*
 * Creates GetUserLoadUseCase objects. Each get() constructs a new one and runs the held members
 * injector over it, so the caller receives it with the schedulers and UserRepository already
 * filled in.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUserLoadUseCase_Factory implements Factory<GetUserLoadUseCase> {
    private final MembersInjector<GetUserLoadUseCase> getUserLoadUseCaseMembersInjector;

    public GetUserLoadUseCase_Factory(MembersInjector<GetUserLoadUseCase> getUserLoadUseCaseMembersInjector) {
        assert getUserLoadUseCaseMembersInjector != null;
        this.getUserLoadUseCaseMembersInjector = getUserLoadUseCaseMembersInjector;
    }

    @Override
    public GetUserLoadUseCase get() {
        // Every get() returns a separate instance, so userId, loadType and checkCache are never
        // shared between callers.
        return MembersInjectors.injectMembers(getUserLoadUseCaseMembersInjector, new GetUserLoadUseCase());
    }

    public static Factory<GetUserLoadUseCase> create(MembersInjector<GetUserLoadUseCase> getUserLoadUseCaseMembersInjector) {
        return new GetUserLoadUseCase_Factory(getUserLoadUseCaseMembersInjector);
    }
}
