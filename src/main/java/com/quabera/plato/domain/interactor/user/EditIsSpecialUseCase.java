/*
 * Sends the special-friend flag for one friend to the relationship repository; setInput stores the
 * friend id and flag that buildUseCaseObservable reads.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditIsSpecialUseCase extends InjectedUseCase{
	@Inject UserRelationshipRepository userRelationshipRepository;
	@Inject public EditIsSpecialUseCase() {}

	private String friendId;
	private boolean  isSpecial;
	@Override
	protected Observable buildUseCaseObservable() {
		// Unlike the list use cases, both values go through in one repository call, with no
		// branching.
		return userRelationshipRepository.editIsSpecial(friendId,isSpecial);
	}
	public void setInput(String friendId,boolean  isSpecial){
		this.friendId=friendId;
		this.isSpecial=isSpecial;
		
	}
}
