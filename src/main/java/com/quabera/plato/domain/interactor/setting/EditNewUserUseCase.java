/*
 * Use case that records the new-user flag by sending the boolean from setInput to
 * SettingRepository.editNewUser.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditNewUserUseCase extends InjectedUseCase {

	@Inject
	SettingRepository settingRepository;

	/**
	 * False by default, which is what gets sent if setInput is never called.
	 */
	private boolean isOn;

	@Inject
	public EditNewUserUseCase() {
		super();
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return settingRepository.editNewUser(isOn);
	}

	public void setInput(final boolean isOn) {
		this.isOn = isOn;
	}

}
