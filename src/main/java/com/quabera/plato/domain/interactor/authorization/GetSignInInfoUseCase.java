/*
 * Asks SettingRepository.getSignInInfo for data when executed, passing the stored forceShow flag.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSignInInfoUseCase extends InjectedUseCase {

    @Inject SettingRepository settingRepository;
    /**
     * Defaults to false, so executing without setInput passes false.
     */
    private boolean forceShow;

    @Inject public GetSignInInfoUseCase() {
    }

    @Override protected Observable buildUseCaseObservable() {
        return this.settingRepository.getSignInInfo(this.forceShow);
    }

    public void setInput(boolean forceShow) {
        this.forceShow = forceShow;
    }
}
