/*
 * Fetches a moment event by name: setInput stores the event name, and buildUseCaseObservable
 * passes it to the injected MomentEventRepository and returns the resulting observable.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentEventRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMomentEventUseCase extends InjectedUseCase {

    @Inject
    MomentEventRepository momentEventRepository;

    /**
     * Must be set through setInput before the observable is built; if it is not, getMomentEvent
     * receives null.
     */
    private String eventName;

    @Inject
    public GetMomentEventUseCase() {
        // Constructor reserved for Dagger
    }


    public void setInput(String eventName) {
        this.eventName = eventName;
    }


    @Override
    protected Observable buildUseCaseObservable() {

        // Returns the repository's observable untouched, without scheduling or mapping.
        return momentEventRepository.getMomentEvent(eventName);
    }
}
