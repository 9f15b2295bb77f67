/*
 * Wraps the repository's deleteSoulmate call as a use case. setInput stores the id, and the
 * overridden buildUseCaseObservable passes it to the repository.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteSoulmateUseCase extends InjectedUseCase {

    @Inject
    UserRelationshipRepository userRelationshipRepository;

    private String soulmateId;

    @Inject
    public DeleteSoulmateUseCase() {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read when the observable is built, so setInput must be called first; if it
        // never is, null is passed.
        return userRelationshipRepository.deleteSoulmate(soulmateId);
    }

    public void setInput(String soulmateId) {
        this.soulmateId = soulmateId;
    }
}
