/*
 * Follows a moment event through MomentEventRepository. setInput stores the event id that
 * buildUseCaseObservable passes to followEvent, so setInput has to be called first or the id
 * passed is null.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentEventRepository;

import javax.inject.Inject;

import rx.Observable;

public class FollowMomentEventUseCase extends InjectedUseCase {

    @Inject
    MomentEventRepository momentEventRepository;

    private String eventId;

    @Inject
    public FollowMomentEventUseCase() {
    }

    public void setInput(String eventId) {
        this.eventId = eventId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return momentEventRepository.followEvent(this.eventId);
    }

}
