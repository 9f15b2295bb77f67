/*
 * Hands out GetSoulmateAgreeListUseCase objects, each newly constructed and passed through the
 * stored members injector before it is returned. The caller therefore gets an instance with its
 * schedulers and UserListRepository in place. The injector is supplied once, through create or the
 * constructor.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSoulmateAgreeListUseCase_Factory implements Factory<GetSoulmateAgreeListUseCase> {
    private final MembersInjector<GetSoulmateAgreeListUseCase> getSoulmateAgreeListUseCaseMembersInjector;

    public GetSoulmateAgreeListUseCase_Factory(MembersInjector<GetSoulmateAgreeListUseCase> getSoulmateAgreeListUseCaseMembersInjector) {
        assert getSoulmateAgreeListUseCaseMembersInjector != null;
        this.getSoulmateAgreeListUseCaseMembersInjector = getSoulmateAgreeListUseCaseMembersInjector;
    }

    @Override
    public GetSoulmateAgreeListUseCase get() {
        // A new use case on each get(). No instance is shared, so each caller's setInput affects
        // only its own copy.
        return MembersInjectors.injectMembers(getSoulmateAgreeListUseCaseMembersInjector, new GetSoulmateAgreeListUseCase());
    }

    public static Factory<GetSoulmateAgreeListUseCase> create(MembersInjector<GetSoulmateAgreeListUseCase> getSoulmateAgreeListUseCaseMembersInjector) {
        return new GetSoulmateAgreeListUseCase_Factory(getSoulmateAgreeListUseCaseMembersInjector);
    }
}
