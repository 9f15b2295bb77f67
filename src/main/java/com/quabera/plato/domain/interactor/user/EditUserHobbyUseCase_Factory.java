/*
 * Supplies EditUserHobbyUseCase objects for Dagger. get() constructs a new instance and runs the
 * stored members injector on it, so the schedulers and repository are set before the caller
 * receives it.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserHobbyUseCase_Factory implements Factory<EditUserHobbyUseCase> {
    private final MembersInjector<EditUserHobbyUseCase> editUserHobbyUseCaseMembersInjector;

    public EditUserHobbyUseCase_Factory(MembersInjector<EditUserHobbyUseCase> editUserHobbyUseCaseMembersInjector) {
        assert editUserHobbyUseCaseMembersInjector != null;
        this.editUserHobbyUseCaseMembersInjector = editUserHobbyUseCaseMembersInjector;
    }

    @Override
    public EditUserHobbyUseCase get() {
        // No caching happens here. Each call builds and injects a separate instance, and
        // MembersInjectors.injectMembers returns the object it injected.
        return MembersInjectors.injectMembers(editUserHobbyUseCaseMembersInjector, new EditUserHobbyUseCase());
    }

    public static Factory<EditUserHobbyUseCase> create(MembersInjector<EditUserHobbyUseCase> editUserHobbyUseCaseMembersInjector) {
        return new EditUserHobbyUseCase_Factory(editUserHobbyUseCaseMembersInjector);
    }
}
