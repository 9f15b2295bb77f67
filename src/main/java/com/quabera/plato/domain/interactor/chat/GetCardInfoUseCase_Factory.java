/*
 * Builds GetCardInfoUseCase objects for Dagger. get() creates a new instance, applies the stored
 * members injector so its repository and schedulers are set, and returns it.
 */
package com.quabera.plato.domain.interactor.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCardInfoUseCase_Factory implements Factory<GetCardInfoUseCase> {
    private final MembersInjector<GetCardInfoUseCase> getCardInfoUseCaseMembersInjector;

    public GetCardInfoUseCase_Factory(MembersInjector<GetCardInfoUseCase> getCardInfoUseCaseMembersInjector) {
        // Enforced only under JVM assertions; otherwise a null injector breaks the first get().
        assert getCardInfoUseCaseMembersInjector != null;
        this.getCardInfoUseCaseMembersInjector = getCardInfoUseCaseMembersInjector;
    }

    @Override
    public GetCardInfoUseCase get() {
        // Every call yields a separate object, so one caller's card id never leaks into another's.
        return MembersInjectors.injectMembers(getCardInfoUseCaseMembersInjector, new GetCardInfoUseCase());
    }

    public static Factory<GetCardInfoUseCase> create(MembersInjector<GetCardInfoUseCase> getCardInfoUseCaseMembersInjector) {
        return new GetCardInfoUseCase_Factory(getCardInfoUseCaseMembersInjector);
    }
}
