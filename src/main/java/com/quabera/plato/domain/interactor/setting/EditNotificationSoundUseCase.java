/*
 * Use case that switches notification sound on or off by passing the boolean from setInput to
 * SettingRepository.editNotificationSound.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditNotificationSoundUseCase extends InjectedUseCase {

	@Inject
	SettingRepository settingRepository;

	/**
	 * Starts as false; setInput overwrites it before the observable is built.
	 */
	private boolean isOn;

	@Inject
	public EditNotificationSoundUseCase() {
		super();
	}

	@Override
	protected Observable buildUseCaseObservable() {
		// The current value of isOn is passed at build time.
		return settingRepository.editNotificationSound(isOn);
	}

	public void setInput(final boolean isOn) {
		this.isOn = isOn;
	}

}
