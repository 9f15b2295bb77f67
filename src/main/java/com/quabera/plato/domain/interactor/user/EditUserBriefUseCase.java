/*
 * Sends a brief text to the user-info repository's editUserBrief, using whatever setInput last
 * stored; before any setInput call the value is null.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditUserBriefUseCase extends InjectedUseCase{

	@Inject UserInfoRepository userInfoRepository;
	@Inject public EditUserBriefUseCase() {}

	private String brief;
	@Override
	protected Observable buildUseCaseObservable() {
		return userInfoRepository.editUserBrief(brief);
	}
	public void setInput(String brief){
		this.brief=brief;
		
	}
}
