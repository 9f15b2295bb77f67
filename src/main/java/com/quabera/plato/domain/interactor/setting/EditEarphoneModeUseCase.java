/*
 * Use case that sends an on/off earphone flag to SettingRepository.editEarphoneMode, with the flag
 * stored beforehand through setInput.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditEarphoneModeUseCase extends InjectedUseCase {

	@Inject
	SettingRepository settingRepository;

	/**
	 * Defaults to false, so building without setInput sends false.
	 */
	private boolean isOn;

	@Inject
	public EditEarphoneModeUseCase() {
		super();
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return settingRepository.editEarphoneMode(isOn);
	}

	public void setInput(final boolean isOn) {
		this.isOn = isOn;
	}

}
