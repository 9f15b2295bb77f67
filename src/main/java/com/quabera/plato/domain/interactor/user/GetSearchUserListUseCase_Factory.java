/*
 * Supplies GetSearchUserListUseCase objects. Each get() constructs one and runs the stored members
 * injector over it, so callers receive an object whose repository and scheduler fields are already
 * set. The injector is passed in through create or the constructor and kept for the life of the
 * factory.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSearchUserListUseCase_Factory implements Factory<GetSearchUserListUseCase> {
    private final MembersInjector<GetSearchUserListUseCase> getSearchUserListUseCaseMembersInjector;

    public GetSearchUserListUseCase_Factory(MembersInjector<GetSearchUserListUseCase> getSearchUserListUseCaseMembersInjector) {
        assert getSearchUserListUseCaseMembersInjector != null;
        this.getSearchUserListUseCaseMembersInjector = getSearchUserListUseCaseMembersInjector;
    }

    @Override
    public GetSearchUserListUseCase get() {
        // A new instance is made on every call and nothing is cached, so two get() calls yield two
        // distinct use cases with separate input state.
        return MembersInjectors.injectMembers(getSearchUserListUseCaseMembersInjector, new GetSearchUserListUseCase());
    }

    public static Factory<GetSearchUserListUseCase> create(MembersInjector<GetSearchUserListUseCase> getSearchUserListUseCaseMembersInjector) {
        return new GetSearchUserListUseCase_Factory(getSearchUserListUseCaseMembersInjector);
    }
}
