/*
 * Adds a friend to, or removes one from, the hide-my-moments list through the injected
 * relationship repository, using the friend id and flag last passed to setInput.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditIsHideMyMomentsUseCase extends InjectedUseCase{
	@Inject UserRelationshipRepository userRelationshipRepository;
	@Inject public EditIsHideMyMomentsUseCase() {}
	
	private String friendId;
	private boolean  isHideMyMoments;

	@Override
	protected Observable buildUseCaseObservable() {
		// A false flag, including the default before setInput runs, takes the delete branch.
		if (isHideMyMoments) {
			return userRelationshipRepository.addToHideMyMomentsList(friendId);
		}else {
			return userRelationshipRepository.deleteFormHideMyMomentsList(friendId);
			
		}
	}
	public void setInput(String friendId,boolean isHideMyMoments){
		this.friendId=friendId;
		this.isHideMyMoments=isHideMyMoments;
		
	}


}
