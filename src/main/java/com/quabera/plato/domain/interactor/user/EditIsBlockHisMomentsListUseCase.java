/*
 * Adds a friend to, or removes one from, the block-his-moments list through the injected
 * relationship repository; setInput stores the friend id and flag that buildUseCaseObservable
 * reads, so it must run first.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditIsBlockHisMomentsListUseCase extends InjectedUseCase{
	@Inject UserRelationshipRepository userRelationshipRepository;
	@Inject public EditIsBlockHisMomentsListUseCase() {}

	private String friendId;
	private boolean isBlockHisMoment;
	@Override
	protected Observable buildUseCaseObservable() {
		// true picks the add call and false the delete call; until setInput runs, the flag is
		// false and friendId is null.
		if (isBlockHisMoment) {
			return userRelationshipRepository.addToBlockHisMomentsList(friendId);
		}else {
			return userRelationshipRepository.deleteFormBlockHisMomentsList(friendId);
			
		}
	}
	public void setInput(String friendId,boolean isBlockHisMoment){
		this.friendId=friendId;
		this.isBlockHisMoment=isBlockHisMoment;
		
	}

}
