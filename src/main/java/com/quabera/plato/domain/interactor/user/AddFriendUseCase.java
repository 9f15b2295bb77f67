/*
 * Takes a user id through setInput and, when the observable is built, passes it to the injected
 * UserRelationshipRepository's AddFriend call.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddFriendUseCase extends InjectedUseCase {

    @Inject
    UserRelationshipRepository userRelationshipRepository;
    private String userId;

    @Inject
    public AddFriendUseCase() {
    }

    public void setInput(String userId) {
        this.userId = userId;

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // userId is read only when building, so setInput must run first; if it never ran, null is
        // passed.
        return userRelationshipRepository.AddFriend(this.userId);

    }
}
