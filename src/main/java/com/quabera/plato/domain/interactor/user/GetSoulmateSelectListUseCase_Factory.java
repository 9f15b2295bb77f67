/*
 * Provides GetSoulmateSelectListUseCase objects. Each get() makes a new instance and passes it
 * through the held members injector, so the caller receives one with its schedulers and
 * UserListRepository already set. The injector comes in through create or the constructor and does
 * not change afterwards.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSoulmateSelectListUseCase_Factory implements Factory<GetSoulmateSelectListUseCase> {
    private final MembersInjector<GetSoulmateSelectListUseCase> getSoulmateSelectListUseCaseMembersInjector;

    public GetSoulmateSelectListUseCase_Factory(MembersInjector<GetSoulmateSelectListUseCase> getSoulmateSelectListUseCaseMembersInjector) {
        assert getSoulmateSelectListUseCaseMembersInjector != null;
        this.getSoulmateSelectListUseCaseMembersInjector = getSoulmateSelectListUseCaseMembersInjector;
    }

    @Override
    public GetSoulmateSelectListUseCase get() {
        // Constructs a separate instance every time, so no input state set through setInput
        // carries over between callers.
        return MembersInjectors.injectMembers(getSoulmateSelectListUseCaseMembersInjector, new GetSoulmateSelectListUseCase());
    }

    public static Factory<GetSoulmateSelectListUseCase> create(MembersInjector<GetSoulmateSelectListUseCase> getSoulmateSelectListUseCaseMembersInjector) {
        return new GetSoulmateSelectListUseCase_Factory(getSoulmateSelectListUseCaseMembersInjector);
    }
}
