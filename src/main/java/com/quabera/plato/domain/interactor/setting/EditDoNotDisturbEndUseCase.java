/*
 * Changes the end time of do-not-disturb: setInput stores the time string, and
 * buildUseCaseObservable passes it unchanged to SettingRepository.editDoNotDisturbEnd.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 设置免打扰结束时间
 */
public class EditDoNotDisturbEndUseCase extends InjectedUseCase{
    @Inject SettingRepository settingRepository;
    /**
     * Not parsed or validated here; null until setInput is called.
     */
    private String time;
    @Inject
    public EditDoNotDisturbEndUseCase(){

    }
    @Override
    protected Observable buildUseCaseObservable() {
        return settingRepository.editDoNotDisturbEnd(time);
    }
    public void setInput(String time){
        this.time=time;
    }
}
