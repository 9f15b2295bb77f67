/*
 * Wraps the relationship repository's blacklist calls as a single use case. setInput stores a
 * friend id and a flag, and the overridden buildUseCaseObservable uses the flag to pick which
 * repository call receives the id.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class EditIsBlackListUseCase extends InjectedUseCase {

    @Inject
    UserRelationshipRepository userRelationshipRepository;

    private String friendId;
    private boolean isBlackList;

    @Inject
    public EditIsBlackListUseCase() {

    }


    @Override
    protected Observable buildUseCaseObservable() {
        // A true flag goes to addToBlackList and false to deleteFormBlackList. The boolean
        // defaults to false, so without setInput the delete branch runs with a null id.
        if (isBlackList) {
            return userRelationshipRepository.addToBlackList(friendId);
        } else {
            return userRelationshipRepository.deleteFormBlackList(friendId);
        }
    }

    public void setInput(String friendId, boolean isBlackList) {
        this.friendId = friendId;
        this.isBlackList = isBlackList;
    }
}
