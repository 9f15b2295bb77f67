/*
 * Supplies GetUserMomentEventsUseCase objects. Each get() constructs one and passes it through the
 * stored members injector, so the caller receives an instance whose MomentEventRepository and
 * schedulers are already set. The injector is fixed when the factory is created.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUserMomentEventsUseCase_Factory implements Factory<GetUserMomentEventsUseCase> {
    private final MembersInjector<GetUserMomentEventsUseCase> getUserMomentEventsUseCaseMembersInjector;

    public GetUserMomentEventsUseCase_Factory(MembersInjector<GetUserMomentEventsUseCase> getUserMomentEventsUseCaseMembersInjector) {
        assert getUserMomentEventsUseCaseMembersInjector != null;
        this.getUserMomentEventsUseCaseMembersInjector = getUserMomentEventsUseCaseMembersInjector;
    }

    @Override
    public GetUserMomentEventsUseCase get() {
        // Makes a new use case on every call, so the userId set on one instance never affects
        // another.
        return MembersInjectors.injectMembers(getUserMomentEventsUseCaseMembersInjector, new GetUserMomentEventsUseCase());
    }

    public static Factory<GetUserMomentEventsUseCase> create(MembersInjector<GetUserMomentEventsUseCase> getUserMomentEventsUseCaseMembersInjector) {
        return new GetUserMomentEventsUseCase_Factory(getUserMomentEventsUseCaseMembersInjector);
    }
}
