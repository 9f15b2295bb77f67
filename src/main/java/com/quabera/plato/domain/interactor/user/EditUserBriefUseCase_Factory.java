/*
 * Builds EditUserBriefUseCase objects for Dagger. Each get() creates a new instance with the
 * no-argument constructor. It then passes that instance to the stored members injector, which
 * fills the scheduler and repository fields before the object is returned.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserBriefUseCase_Factory implements Factory<EditUserBriefUseCase> {
    private final MembersInjector<EditUserBriefUseCase> editUserBriefUseCaseMembersInjector;

    public EditUserBriefUseCase_Factory(MembersInjector<EditUserBriefUseCase> editUserBriefUseCaseMembersInjector) {
        assert editUserBriefUseCaseMembersInjector != null;
        this.editUserBriefUseCaseMembersInjector = editUserBriefUseCaseMembersInjector;
    }

    @Override
    public EditUserBriefUseCase get() {
        // Every call yields a fresh object. MembersInjectors.injectMembers runs the injector on it
        // and returns that same instance.
        return MembersInjectors.injectMembers(editUserBriefUseCaseMembersInjector, new EditUserBriefUseCase());
    }

    public static Factory<EditUserBriefUseCase> create(MembersInjector<EditUserBriefUseCase> editUserBriefUseCaseMembersInjector) {
        return new EditUserBriefUseCase_Factory(editUserBriefUseCaseMembersInjector);
    }
}
