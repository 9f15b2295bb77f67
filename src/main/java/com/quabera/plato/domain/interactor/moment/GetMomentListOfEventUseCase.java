/*
 * Fetches the moments of one event, one page at a time. setInput stores both the event name and a
 * last-id cursor together. buildUseCaseObservable passes both to
 * MomentRepository.getMomentsOfEvent and returns its observable.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMomentListOfEventUseCase extends InjectedUseCase {

    @Inject
    MomentRepository momentRepository;

    private String eventName;

    /**
     * Paging cursor passed to the repository as is; it is null if setInput has never been called.
     */
    private String lastId;

    @Inject
    public GetMomentListOfEventUseCase() {
        // Constructor reserved for Dagger
    }


    /**
     * Both values are always replaced together, so no cursor from an earlier event carries over.
     */
    public void setInput(String eventName, String lastId) {
        this.eventName = eventName;
        this.lastId = lastId;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // Example: setInput("party", "17") makes the built observable request moments of "party"
        // relative to id "17".
        return momentRepository.getMomentsOfEvent(eventName, lastId);
    }
}
