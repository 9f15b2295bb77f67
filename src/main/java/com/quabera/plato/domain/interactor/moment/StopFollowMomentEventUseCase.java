/*
 * Wraps a request to stop following one moment event: setInput stores the event id, and
 * buildUseCaseObservable passes it to the injected repository's stopFollowEvent.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentEventRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 停止关注动态事件
 */
public class StopFollowMomentEventUseCase extends InjectedUseCase{
    @Inject MomentEventRepository momentEventRepository;
    /**
     * Read only when buildUseCaseObservable runs, so setInput must come first; otherwise null is
     * passed on.
     */
    private String eventId;
    @Inject
    public StopFollowMomentEventUseCase(){
    }

    public void setInput(String eventId){
        this.eventId = eventId;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return momentEventRepository.stopFollowEvent(eventId);
    }
}
