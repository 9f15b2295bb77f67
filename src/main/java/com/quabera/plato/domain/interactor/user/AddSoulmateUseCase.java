/*
 * Wraps the repository's addSoulmate call as a use case. A caller stores the target id with
 * setInput, and the overridden buildUseCaseObservable passes that id on.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddSoulmateUseCase extends InjectedUseCase {

    @Inject
    UserRelationshipRepository userRelationshipRepository;

    private String soulmateId;

    @Inject
    public AddSoulmateUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // soulmateId is read when the observable is built, so setInput must run first; if it never
        // runs, null is passed.
        return userRelationshipRepository.addSoulmate(soulmateId);
    }

    public void setInput(String soulmateId) {
        this.soulmateId = soulmateId;
    }
}
