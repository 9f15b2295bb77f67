/*
 * Wraps a URL check as a use case: setInput stores the URL, and each build passes it to the
 * injected RichMomentRepository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.RichMomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckUrlUseCase extends InjectedUseCase {

    @Inject
    RichMomentRepository richMomentRepository;

    private String url;

    @Inject
    public CheckUrlUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return richMomentRepository.checkUrl(url);
    }

    /**
     * Until this is called, url is null and that null is what reaches the repository.
     */
    public void setInput(String url) {
        this.url = url;
    }
}
