/*
 * Creates EditUserNicknameUseCase objects on request for Dagger. get() constructs a new instance
 * with the no-argument constructor, then applies the members injector held here, so its scheduler
 * and repository fields are filled when it is handed out.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserNicknameUseCase_Factory implements Factory<EditUserNicknameUseCase> {
    private final MembersInjector<EditUserNicknameUseCase> editUserNicknameUseCaseMembersInjector;

    public EditUserNicknameUseCase_Factory(MembersInjector<EditUserNicknameUseCase> editUserNicknameUseCaseMembersInjector) {
        assert editUserNicknameUseCaseMembersInjector != null;
        this.editUserNicknameUseCaseMembersInjector = editUserNicknameUseCaseMembersInjector;
    }

    @Override
    public EditUserNicknameUseCase get() {
        // A separate instance is built per call. MembersInjectors.injectMembers injects it and
        // returns the same reference.
        return MembersInjectors.injectMembers(editUserNicknameUseCaseMembersInjector, new EditUserNicknameUseCase());
    }

    public static Factory<EditUserNicknameUseCase> create(MembersInjector<EditUserNicknameUseCase> editUserNicknameUseCaseMembersInjector) {
        return new EditUserNicknameUseCase_Factory(editUserNicknameUseCaseMembersInjector);
    }
}
