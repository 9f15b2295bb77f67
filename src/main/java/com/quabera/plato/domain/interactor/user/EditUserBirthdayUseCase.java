/*
 * Sends a birthday string to the user-info repository; setInput stores the value that
 * buildUseCaseObservable passes on, and the string is forwarded without any checking or
 * formatting.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditUserBirthdayUseCase extends InjectedUseCase{

	@Inject UserInfoRepository userInfoRepository;
	@Inject public EditUserBirthdayUseCase() {}

	private String birthday;
	@Override
	protected Observable buildUseCaseObservable() {
		return userInfoRepository.editUserBirthday(birthday);
	}
	public void setInput(String birthday){
		this.birthday=birthday;
		
	}
}
