/*
 * Asks the rich-moment repository to check a URL, held in a field and passed on when the UseCase
 * base builds the observable.
 */
package com.quabera.plato.domain.interactor.richmoment;

import com.quabera.plato.domain.interactor.UseCase;
import com.quabera.plato.domain.repository.RichMomentRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;

public class CheckUrlUseCase extends UseCase {

    private RichMomentRepository richMomentRepository;

    private String url;

    @Inject
    public CheckUrlUseCase(RichMomentRepository richMomentRepository, Scheduler postExecutionThread) {
        super(postExecutionThread);
        this.richMomentRepository = richMomentRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return richMomentRepository.checkUrl(url);
    }

    /**
     * Set the URL before the observable is built; the last value set is the one checked, and an
     * unset URL goes through as null.
     */
    public void setInput(String input) {
        this.url = input;
    }
}
