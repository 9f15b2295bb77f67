/*
 * Builds GetCardListUseCase objects for Dagger. get() makes a new instance, runs the stored
 * members injector on it so its repository and schedulers are set, and returns it.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCardListUseCase_Factory implements Factory<GetCardListUseCase> {
    private final MembersInjector<GetCardListUseCase> getCardListUseCaseMembersInjector;

    public GetCardListUseCase_Factory(MembersInjector<GetCardListUseCase> getCardListUseCaseMembersInjector) {
        // Only checked when JVM assertions are on; a null injector otherwise fails at get().
        assert getCardListUseCaseMembersInjector != null;
        this.getCardListUseCaseMembersInjector = getCardListUseCaseMembersInjector;
    }

    @Override
    public GetCardListUseCase get() {
        // A new object each time keeps each caller's friend id separate.
        return MembersInjectors.injectMembers(getCardListUseCaseMembersInjector, new GetCardListUseCase());
    }

    public static Factory<GetCardListUseCase> create(MembersInjector<GetCardListUseCase> getCardListUseCaseMembersInjector) {
        return new GetCardListUseCase_Factory(getCardListUseCaseMembersInjector);
    }
}
