/*
 * Returns the repository's observable for whether the soulmate popup was shown, with no input to
 * set; the injected UserInfoRepository must be present before the observable is built.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetIsShownSoulmatePopupUseCase extends InjectedUseCase {

    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public GetIsShownSoulmatePopupUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return userInfoRepository.getIsShownSoulmatePopup();
    }
}
