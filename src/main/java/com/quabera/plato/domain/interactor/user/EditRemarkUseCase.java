/*
 * Sends a friend id and a new remark name to the relationship repository's editRemark; setInput
 * must be called before the observable is built, because buildUseCaseObservable reads the fields
 * at that moment.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditRemarkUseCase extends InjectedUseCase{
	@Inject UserRelationshipRepository userRelationshipRepository;
	@Inject public EditRemarkUseCase() {}

	private String friendId;
	private String friendName;
	@Override
	protected Observable buildUseCaseObservable() {
		return userRelationshipRepository.editRemark(friendId, friendName);
	}
	public void setInput(String friendId,String friendName){
		this.friendId=friendId;
		this.friendName=friendName;
		
	}
}
