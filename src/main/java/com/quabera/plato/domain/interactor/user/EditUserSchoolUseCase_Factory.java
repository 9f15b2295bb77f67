/*
 * Provides EditUserSchoolUseCase objects for Dagger. get() creates a new instance with the
 * no-argument constructor and runs the stored members injector on it, so the scheduler and
 * repository fields are set before return.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserSchoolUseCase_Factory implements Factory<EditUserSchoolUseCase> {
    private final MembersInjector<EditUserSchoolUseCase> editUserSchoolUseCaseMembersInjector;

    public EditUserSchoolUseCase_Factory(MembersInjector<EditUserSchoolUseCase> editUserSchoolUseCaseMembersInjector) {
        assert editUserSchoolUseCaseMembersInjector != null;
        this.editUserSchoolUseCaseMembersInjector = editUserSchoolUseCaseMembersInjector;
    }

    @Override
    public EditUserSchoolUseCase get() {
        // No instance is reused. Each call builds a new one, and MembersInjectors.injectMembers
        // returns it after injection.
        return MembersInjectors.injectMembers(editUserSchoolUseCaseMembersInjector, new EditUserSchoolUseCase());
    }

    public static Factory<EditUserSchoolUseCase> create(MembersInjector<EditUserSchoolUseCase> editUserSchoolUseCaseMembersInjector) {
        return new EditUserSchoolUseCase_Factory(editUserSchoolUseCaseMembersInjector);
    }
}
