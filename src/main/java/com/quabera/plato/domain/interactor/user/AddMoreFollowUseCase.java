/*
 * Takes a single friendList string through setInput and, when the observable is built, passes it
 * unchanged to the injected UserRelationshipRepository's addMoreFollow.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddMoreFollowUseCase extends InjectedUseCase {


    private String friendList;

    @Inject
    public AddMoreFollowUseCase() {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // friendList is handed over as one string without parsing or checks here, and it is null
        // if setInput was never called.
        return userRelationshipRepository.addMoreFollow(friendList);
    }

    public void setInput(String friendList){
        this.friendList = friendList;
    }

    @Inject
    UserRelationshipRepository userRelationshipRepository;

}
