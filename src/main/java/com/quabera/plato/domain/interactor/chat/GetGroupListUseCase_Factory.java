/*
 * Builds GetGroupListUseCase objects for Dagger. get() creates a new instance, runs the stored
 * members injector on it so its repository and schedulers are set, and returns it.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetGroupListUseCase_Factory implements Factory<GetGroupListUseCase> {
    private final MembersInjector<GetGroupListUseCase> getGroupListUseCaseMembersInjector;

    public GetGroupListUseCase_Factory(MembersInjector<GetGroupListUseCase> getGroupListUseCaseMembersInjector) {
        // Checked only when JVM assertions are enabled; a null injector otherwise breaks get().
        assert getGroupListUseCaseMembersInjector != null;
        this.getGroupListUseCaseMembersInjector = getGroupListUseCaseMembersInjector;
    }

    @Override
    public GetGroupListUseCase get() {
        // Each call returns its own object, so the user id and type set by one caller stay
        // separate.
        return MembersInjectors.injectMembers(getGroupListUseCaseMembersInjector, new GetGroupListUseCase());
    }

    public static Factory<GetGroupListUseCase> create(MembersInjector<GetGroupListUseCase> getGroupListUseCaseMembersInjector) {
        return new GetGroupListUseCase_Factory(getGroupListUseCaseMembersInjector);
    }
}
