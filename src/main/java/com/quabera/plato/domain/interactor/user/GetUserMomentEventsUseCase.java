/*
 * Builds the moment-event observable for one user. setInput stores the id, and
 * buildUseCaseObservable passes it to MomentEventRepository unchanged, null included.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentEventRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserMomentEventsUseCase extends InjectedUseCase {

    @Inject
    MomentEventRepository momentEventRepository;

    private String userId;


    @Inject
    public GetUserMomentEventsUseCase() {

    }

    public void setInput(String userId){
        this.userId = userId;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        // userId is read at build time, so the most recent setInput value is the one used.
        return momentEventRepository.getUserMomentEvents(userId);
    }
}
