/*
 * Holds one friend id from setInput and, when the observable is built, asks the injected
 * UserRelationshipRepository to follow that user, emitting a User.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddFollowUseCase extends InjectedUseCase {
    private String friendId;

    @Inject
    public AddFollowUseCase() {

    }

    @Override
    protected Observable<User> buildUseCaseObservable() {
        // friendId is read at build time, so setInput must come first; an unset id is passed as
        // null.
        return userRelationshipRepository.addFollow(this.friendId);
    }

    public void setInput(String friendId) {
        this.friendId = friendId;
    }

    @Inject
    UserRelationshipRepository userRelationshipRepository;

}
