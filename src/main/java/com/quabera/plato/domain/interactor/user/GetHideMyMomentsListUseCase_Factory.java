/*
 * Supplies new GetHideMyMomentsListUseCase instances: get() calls the no-argument constructor and
 * then runs the stored members injector on the result, so the returned object already holds its
 * repository and schedulers. The injector is given once at construction and shared by every get()
 * call; create() is a static shorthand for the constructor.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used for Dagger code generation
 */

public final class GetHideMyMomentsListUseCase_Factory implements Factory<GetHideMyMomentsListUseCase> {
    private final MembersInjector<GetHideMyMomentsListUseCase>
            getHideMyMomentsListUseCaseMembersInjector;

    public GetHideMyMomentsListUseCase_Factory(
            MembersInjector<GetHideMyMomentsListUseCase> getHideMyMomentsListUseCaseMembersInjector) {
        // Only enforced with assertions enabled, so in normal runs a null injector is stored
        // unchecked.
        assert getHideMyMomentsListUseCaseMembersInjector != null;
        this.getHideMyMomentsListUseCaseMembersInjector = getHideMyMomentsListUseCaseMembersInjector;
    }

    @Override
    public GetHideMyMomentsListUseCase get() {
        // MembersInjectors.injectMembers runs the injector on the new object and returns that same
        // object.
        return MembersInjectors.injectMembers(
                getHideMyMomentsListUseCaseMembersInjector, new GetHideMyMomentsListUseCase());
    }

    public static Factory<GetHideMyMomentsListUseCase> create(
            MembersInjector<GetHideMyMomentsListUseCase> getHideMyMomentsListUseCaseMembersInjector) {
        return new GetHideMyMomentsListUseCase_Factory(getHideMyMomentsListUseCaseMembersInjector);
    }
}
