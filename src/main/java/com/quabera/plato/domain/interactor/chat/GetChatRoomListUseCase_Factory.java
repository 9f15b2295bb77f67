/*
 * Builds GetChatRoomListUseCase objects for Dagger. get() constructs a new instance, applies the
 * stored members injector so the repository and schedulers are filled, and returns that instance
 * to the caller.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetChatRoomListUseCase_Factory implements Factory<GetChatRoomListUseCase> {
    private final MembersInjector<GetChatRoomListUseCase> getChatRoomListUseCaseMembersInjector;

    public GetChatRoomListUseCase_Factory(MembersInjector<GetChatRoomListUseCase> getChatRoomListUseCaseMembersInjector) {
        // Holds only under JVM assertions; with them off, a null injector fails on the first
        // get().
        assert getChatRoomListUseCaseMembersInjector != null;
        this.getChatRoomListUseCaseMembersInjector = getChatRoomListUseCaseMembersInjector;
    }

    @Override
    public GetChatRoomListUseCase get() {
        // A separate object per call means one caller's index never affects another's request.
        return MembersInjectors.injectMembers(getChatRoomListUseCaseMembersInjector, new GetChatRoomListUseCase());
    }

    public static Factory<GetChatRoomListUseCase> create(MembersInjector<GetChatRoomListUseCase> getChatRoomListUseCaseMembersInjector) {
        return new GetChatRoomListUseCase_Factory(getChatRoomListUseCaseMembersInjector);
    }
}
