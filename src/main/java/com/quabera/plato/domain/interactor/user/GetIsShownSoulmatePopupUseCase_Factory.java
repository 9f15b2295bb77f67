/*
 * Creates GetIsShownSoulmatePopupUseCase objects: get() builds a bare instance with the
 * no-argument constructor and passes it through the stored members injector, which sets its
 * schedulers and UserInfoRepository before the object is returned. One factory holds one injector,
 * shared by every get() call, and each call returns a new instance; create() only wraps the
 * constructor.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is used for Dagger code generation
 */

public final class GetIsShownSoulmatePopupUseCase_Factory implements Factory<GetIsShownSoulmatePopupUseCase> {
    private final MembersInjector<GetIsShownSoulmatePopupUseCase>
            getIsShownSoulmatePopupUseCaseMembersInjector;

    public GetIsShownSoulmatePopupUseCase_Factory(
            MembersInjector<GetIsShownSoulmatePopupUseCase> getIsShownSoulmatePopupUseCaseMembersInjector) {
        // Enforced only with assertions enabled; in normal runs a null injector passes unchecked.
        assert getIsShownSoulmatePopupUseCaseMembersInjector != null;
        this.getIsShownSoulmatePopupUseCaseMembersInjector = getIsShownSoulmatePopupUseCaseMembersInjector;
    }

    @Override
    public GetIsShownSoulmatePopupUseCase get() {
        return MembersInjectors.injectMembers(
                getIsShownSoulmatePopupUseCaseMembersInjector, new GetIsShownSoulmatePopupUseCase());
    }

    public static Factory<GetIsShownSoulmatePopupUseCase> create(
            MembersInjector<GetIsShownSoulmatePopupUseCase> getIsShownSoulmatePopupUseCaseMembersInjector) {
        return new GetIsShownSoulmatePopupUseCase_Factory(getIsShownSoulmatePopupUseCaseMembersInjector);
    }
}
