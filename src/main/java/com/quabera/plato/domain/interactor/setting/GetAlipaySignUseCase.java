/*
 * Requests a signature from SettingRepository.getAlipaySign for a data string given through
 * setInput; buildUseCaseObservable returns the repository's observable.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetAlipaySignUseCase extends InjectedUseCase {
    @Inject SettingRepository settingRepository;

    @Inject
    public GetAlipaySignUseCase() {
    }

    /**
     * Read at build time and null if setInput was never called.
     */
    private String data;

    @Override protected Observable buildUseCaseObservable() {
        return settingRepository.getAlipaySign(data);
    }

    public void setInput(String data) {
        this.data = data;
    }
}
