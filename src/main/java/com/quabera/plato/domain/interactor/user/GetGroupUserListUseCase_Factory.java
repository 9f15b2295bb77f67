/*
 * Creates GetGroupUserListUseCase objects for the injection graph. get() builds a bare instance
 * with the no-argument constructor and passes it through the stored members injector, which fills
 * the repository and scheduler fields and returns the same object. Each get() call yields a new
 * instance; create() only wraps the constructor.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used for Dagger code generation
 */

public final class GetGroupUserListUseCase_Factory implements Factory<GetGroupUserListUseCase> {
    private final MembersInjector<GetGroupUserListUseCase>
            getGroupUserListUseCaseMembersInjector;

    public GetGroupUserListUseCase_Factory(
            MembersInjector<GetGroupUserListUseCase> getGroupUserListUseCaseMembersInjector) {
        // Runs only with assertions enabled; without them a null injector is accepted here.
        assert getGroupUserListUseCaseMembersInjector != null;
        this.getGroupUserListUseCaseMembersInjector = getGroupUserListUseCaseMembersInjector;
    }

    @Override
    public GetGroupUserListUseCase get() {
        return MembersInjectors.injectMembers(
                getGroupUserListUseCaseMembersInjector, new GetGroupUserListUseCase());
    }

    public static Factory<GetGroupUserListUseCase> create(
            MembersInjector<GetGroupUserListUseCase> getGroupUserListUseCaseMembersInjector) {
        return new GetGroupUserListUseCase_Factory(getGroupUserListUseCaseMembersInjector);
    }
}
