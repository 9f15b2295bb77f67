/*
 * Forwards a moment: the caller stores a moment id with setInput, and buildUseCaseObservable
 * passes that id to the injected MomentRepository and returns its observable unchanged.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class ForwardMomentUseCase extends InjectedUseCase {

    @Inject
    MomentRepository momentRepository;

    /**
     * Read only when the observable is built, so setInput must come first; otherwise forwardMoment
     * receives null.
     */
    private String momentId;

    @Inject
    public ForwardMomentUseCase() {
        // Constructor reserved for Dagger
    }

    public void setInput(String momentId) {
        this.momentId = momentId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return momentRepository.forwardMoment(momentId);
    }
}
