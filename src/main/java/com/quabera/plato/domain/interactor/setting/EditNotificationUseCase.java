/*
 * Wraps one change to the notification on/off setting: setInput stores a flag, and
 * buildUseCaseObservable passes it to SettingRepository.editNotification and returns that
 * observable.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditNotificationUseCase extends InjectedUseCase {
    @Inject SettingRepository settingRepository;

    @Inject
    public EditNotificationUseCase() {
    }

    /**
     * Read when the observable is built, not when setInput runs, so the last value set before
     * building wins; if setInput is never called it stays false.
     */
    private boolean isOn;

    @Override protected Observable buildUseCaseObservable() {
        return settingRepository.editNotification(isOn);
    }

    public void setInput(boolean isOn) {
        this.isOn = isOn;
    }
}
