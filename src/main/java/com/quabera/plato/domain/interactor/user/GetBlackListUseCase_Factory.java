/*
 * Creates GetBlackListUseCase objects for Dagger. get() constructs a new instance with the
 * no-argument constructor and runs the stored members injector, which sets its schedulers and
 * UserListRepository before the object is returned.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetBlackListUseCase_Factory implements Factory<GetBlackListUseCase> {
    private final MembersInjector<GetBlackListUseCase> getBlackListUseCaseMembersInjector;

    public GetBlackListUseCase_Factory(MembersInjector<GetBlackListUseCase> getBlackListUseCaseMembersInjector) {
        assert getBlackListUseCaseMembersInjector != null;
        this.getBlackListUseCaseMembersInjector = getBlackListUseCaseMembersInjector;
    }

    @Override
    public GetBlackListUseCase get() {
        // A new instance is built for each call. MembersInjectors.injectMembers returns it after
        // injection.
        return MembersInjectors.injectMembers(getBlackListUseCaseMembersInjector, new GetBlackListUseCase());
    }

    public static Factory<GetBlackListUseCase> create(MembersInjector<GetBlackListUseCase> getBlackListUseCaseMembersInjector) {
        return new GetBlackListUseCase_Factory(getBlackListUseCaseMembersInjector);
    }
}
