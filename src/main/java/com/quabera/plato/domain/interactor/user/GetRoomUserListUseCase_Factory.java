/*
 * Creates GetRoomUserListUseCase objects for the injection graph. get() runs the no-argument
 * constructor and passes the new object through the stored members injector, which fills the
 * repository and scheduler fields and returns the same object. Each get() call yields a separate
 * instance; create() only wraps the constructor.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used for Dagger code generation
 */

public final class GetRoomUserListUseCase_Factory implements Factory<GetRoomUserListUseCase> {
    private final MembersInjector<GetRoomUserListUseCase>
            getRoomUserListUseCaseMembersInjector;

    public GetRoomUserListUseCase_Factory(
            MembersInjector<GetRoomUserListUseCase> getRoomUserListUseCaseMembersInjector) {
        // Runs only with assertions enabled; without them a null injector is stored unchecked.
        assert getRoomUserListUseCaseMembersInjector != null;
        this.getRoomUserListUseCaseMembersInjector = getRoomUserListUseCaseMembersInjector;
    }

    @Override
    public GetRoomUserListUseCase get() {
        return MembersInjectors.injectMembers(
                getRoomUserListUseCaseMembersInjector, new GetRoomUserListUseCase());
    }

    public static Factory<GetRoomUserListUseCase> create(
            MembersInjector<GetRoomUserListUseCase> getRoomUserListUseCaseMembersInjector) {
        return new GetRoomUserListUseCase_Factory(getRoomUserListUseCaseMembersInjector);
    }
}
