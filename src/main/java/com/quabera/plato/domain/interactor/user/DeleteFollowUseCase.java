/*
 * Wraps the repository's deleteFollow call as a use case. A caller sets the friend id with
 * setInput, and the overridden buildUseCaseObservable hands that id to the repository.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteFollowUseCase extends InjectedUseCase {


    @Inject
    UserRelationshipRepository userRelationshipRepository;

    private String friendId;

    @Inject
    public DeleteFollowUseCase() {
    }


    @Override
    protected Observable buildUseCaseObservable() {
        // friendId is read at build time, so setInput must come first; if it was never called, the
        // id is null.
        return userRelationshipRepository.deleteFollow(friendId);
    }

    public void setInput(String friendId) {
        this.friendId = friendId;
    }
}
