/*
 * Supplies EditUserTagUseCase objects for Dagger. get() constructs a new instance and applies the
 * stored members injector, so its schedulers and repository are filled before the caller gets it.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserTagUseCase_Factory implements Factory<EditUserTagUseCase> {
    private final MembersInjector<EditUserTagUseCase> editUserTagUseCaseMembersInjector;

    public EditUserTagUseCase_Factory(MembersInjector<EditUserTagUseCase> editUserTagUseCaseMembersInjector) {
        assert editUserTagUseCaseMembersInjector != null;
        this.editUserTagUseCaseMembersInjector = editUserTagUseCaseMembersInjector;
    }

    @Override
    public EditUserTagUseCase get() {
        // Every call creates a separate instance. MembersInjectors.injectMembers injects it and
        // returns the same object.
        return MembersInjectors.injectMembers(editUserTagUseCaseMembersInjector, new EditUserTagUseCase());
    }

    public static Factory<EditUserTagUseCase> create(MembersInjector<EditUserTagUseCase> editUserTagUseCaseMembersInjector) {
        return new EditUserTagUseCase_Factory(editUserTagUseCaseMembersInjector);
    }
}
