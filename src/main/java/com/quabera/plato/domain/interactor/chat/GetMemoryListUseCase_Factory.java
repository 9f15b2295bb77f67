/*
 * Builds GetMemoryListUseCase objects for Dagger. get() constructs a new instance, runs the stored
 * members injector on it so its repository and schedulers are in place, and returns it.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMemoryListUseCase_Factory implements Factory<GetMemoryListUseCase> {
    private final MembersInjector<GetMemoryListUseCase> getMemoryListUseCaseMembersInjector;

    public GetMemoryListUseCase_Factory(MembersInjector<GetMemoryListUseCase> getMemoryListUseCaseMembersInjector) {
        // Enforced only under JVM assertions; with them off, a null injector fails on the first
        // get().
        assert getMemoryListUseCaseMembersInjector != null;
        this.getMemoryListUseCaseMembersInjector = getMemoryListUseCaseMembersInjector;
    }

    @Override
    public GetMemoryListUseCase get() {
        // A fresh object per call keeps each caller's user id from overwriting another's before
        // its observable is built.
        return MembersInjectors.injectMembers(getMemoryListUseCaseMembersInjector, new GetMemoryListUseCase());
    }

    public static Factory<GetMemoryListUseCase> create(MembersInjector<GetMemoryListUseCase> getMemoryListUseCaseMembersInjector) {
        return new GetMemoryListUseCase_Factory(getMemoryListUseCaseMembersInjector);
    }
}
