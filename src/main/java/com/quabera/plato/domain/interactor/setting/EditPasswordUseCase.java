/*
 * Wraps a password change: setInput stores the old and new password strings, and
 * buildUseCaseObservable returns SettingRepository.editPassword called with both, old first and
 * new second.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditPasswordUseCase extends InjectedUseCase {
    @Inject SettingRepository settingRepository;

    @Inject
    public EditPasswordUseCase() {
    }

    /**
     * Both strings stay null until setInput runs and are read only when the observable is built,
     * so they must be set before building.
     */
    private String oldPassword;
    private String newPassword;

    @Override protected Observable buildUseCaseObservable() {
        return settingRepository.editPassword(
            oldPassword, newPassword);
    }

    public void setInput(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
