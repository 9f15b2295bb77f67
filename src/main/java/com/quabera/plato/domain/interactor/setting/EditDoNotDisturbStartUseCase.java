/*
 * Changes the start time of do-not-disturb: setInput saves the time string, and
 * buildUseCaseObservable passes it unchanged to SettingRepository.editDoNotDisturbStart.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 设置免打扰开始时间
 */
public class EditDoNotDisturbStartUseCase extends InjectedUseCase{
    @Inject SettingRepository settingRepository;
    /**
     * Read at build time, so setInput must come first; otherwise null is passed on.
     */
    private String time;
    @Inject
    public EditDoNotDisturbStartUseCase(){

    }
    @Override
    protected Observable buildUseCaseObservable() {
        return settingRepository.editDoNotDisturbStart(time);
    }
    public void setInput(String time){
        this.time=time;
    }
}
