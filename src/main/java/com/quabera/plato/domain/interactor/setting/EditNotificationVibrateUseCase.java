/*
 * Wraps one change to the vibrate-on-notification setting: setInput records a flag, and
 * buildUseCaseObservable returns SettingRepository.editNotificationVibrate called with it.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditNotificationVibrateUseCase extends InjectedUseCase {
    @Inject SettingRepository settingRepository;

    @Inject
    public EditNotificationVibrateUseCase() {
    }

    /**
     * Taken at build time rather than at setInput; it defaults to false if no input was ever
     * given, so the repository is then asked to set false.
     */
    private boolean isOn;

    @Override protected Observable buildUseCaseObservable() {
        return settingRepository.editNotificationVibrate(isOn);
    }

    public void setInput(boolean isOn) {
        this.isOn = isOn;
    }
}
