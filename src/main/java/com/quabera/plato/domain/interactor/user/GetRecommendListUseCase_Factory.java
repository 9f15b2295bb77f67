/*
 * Supplies new GetRecommendListUseCase instances for injection. get() runs the no-argument
 * constructor, then passes the bare object through the stored members injector, which sets its
 * schedulers and repository and returns that same object. The injector is fixed at construction
 * and shared by every get() call; create() is a static shorthand for new.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used for Dagger code generation
 */

public final class GetRecommendListUseCase_Factory implements Factory<GetRecommendListUseCase> {
    private final MembersInjector<GetRecommendListUseCase>
            getRecommendListUseCaseMembersInjector;

    public GetRecommendListUseCase_Factory(
            MembersInjector<GetRecommendListUseCase> getRecommendListUseCaseMembersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector is stored unchecked.
        assert getRecommendListUseCaseMembersInjector != null;
        this.getRecommendListUseCaseMembersInjector = getRecommendListUseCaseMembersInjector;
    }

    @Override
    public GetRecommendListUseCase get() {
        return MembersInjectors.injectMembers(
                getRecommendListUseCaseMembersInjector, new GetRecommendListUseCase());
    }

    public static Factory<GetRecommendListUseCase> create(
            MembersInjector<GetRecommendListUseCase> getRecommendListUseCaseMembersInjector) {
        return new GetRecommendListUseCase_Factory(getRecommendListUseCaseMembersInjector);
    }
}
