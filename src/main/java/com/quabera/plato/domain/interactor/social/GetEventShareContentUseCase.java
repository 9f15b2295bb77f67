/*
 * Stores an event's id, name and image through setInput, then passes them to the injected
 * SocialRepository to build the event's share content when the InjectedUseCase base asks for its
 * observable.
 */
package com.quabera.plato.domain.interactor.social;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SocialRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetEventShareContentUseCase extends InjectedUseCase {

    @Inject
    SocialRepository socialRepository;

    private String eventId;
    private String eventName;
    private String eventImg;

    @Inject
    public GetEventShareContentUseCase() {

    }


    public void setInput(String eventId,String eventName,String eventImg){
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventImg = eventImg;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        // The fields are read only when the observable is built, so setInput must come first; any
        // field it never set is passed as null.
        return socialRepository.buildMomentEventShareContent(eventId,eventName,eventImg);
    }
}
