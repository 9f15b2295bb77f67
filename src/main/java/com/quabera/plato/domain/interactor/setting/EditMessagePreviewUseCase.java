/*
 * Use case that toggles message preview by passing the boolean from setInput to
 * SettingRepository.editMessagePreview.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditMessagePreviewUseCase extends InjectedUseCase {

	@Inject
	SettingRepository settingRepository;

	/**
	 * Defaults to false until setInput sets it.
	 */
	private boolean isOn;

	@Inject
	public EditMessagePreviewUseCase() {
		super();
	}

	@Override
	protected Observable buildUseCaseObservable() {
		// Reads isOn at build time, so a later setInput call affects only observables built
		// afterwards.
		return settingRepository.editMessagePreview(isOn);
	}

	public void setInput(final boolean isOn) {
		this.isOn = isOn;
	}

}
