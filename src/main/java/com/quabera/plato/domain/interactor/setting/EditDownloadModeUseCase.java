/*
 * Use case that writes a download mode string through SettingRepository, taking the value from
 * setInput.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditDownloadModeUseCase extends InjectedUseCase {

	@Inject
	SettingRepository settingRepository;

	/**
	 * Stays null until setInput is called; buildUseCaseObservable passes whatever it holds at the
	 * moment it builds the observable.
	 */
	private String downloadMode;

	@Inject
	public EditDownloadModeUseCase() {
		super();
	}

	@Override
	protected Observable buildUseCaseObservable() {
		return settingRepository.editDownloadMode(downloadMode);
	}

	public void setInput(final String downloadMode) {
		this.downloadMode = downloadMode;
	}

}
