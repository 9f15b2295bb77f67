/*
 * Turns do-not-disturb mode on or off: setInput records the flag, and buildUseCaseObservable
 * passes it to SettingRepository.editDoNotDisturbMode.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 设置免打扰模式
 */
public class EditDoNotDisturbModeUseCase extends InjectedUseCase{
    @Inject
    SettingRepository settingRepository;
    /**
     * A primitive, so it defaults to false; building before setInput sends false.
     */
    private boolean isOn;
    @Inject
    public EditDoNotDisturbModeUseCase(){

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return settingRepository.editDoNotDisturbMode(isOn);
    }

    public void setInput(boolean isOn){
        this.isOn=isOn;
    }
}
