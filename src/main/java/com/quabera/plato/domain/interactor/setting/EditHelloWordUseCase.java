/*
 * Use case that saves a hello-word string by calling SettingRepository.editHelloWord with the text
 * stored by setInput.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditHelloWordUseCase extends InjectedUseCase {

	@Inject
	SettingRepository settingRepository;

	private String helloWord;

	@Inject
	public EditHelloWordUseCase() {
		super();
	}

	@Override
	protected Observable buildUseCaseObservable() {
		// The field is read here, so setInput must run first; otherwise null is passed on.
		return settingRepository.editHelloWord(helloWord);
	}

	public void setInput(final String helloWord) {
		this.helloWord = helloWord;
	}

}
