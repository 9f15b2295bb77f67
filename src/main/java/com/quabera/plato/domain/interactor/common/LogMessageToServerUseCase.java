/*
 * Sends one text message to the server through CommonRepository. setInput stores the text and
 * buildUseCaseObservable passes it to logMessageToServer, so setInput must run first, or null is
 * sent.
 */
package com.quabera.plato.domain.interactor.common;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.CommonRepository;

import javax.inject.Inject;

import rx.Observable;

public class LogMessageToServerUseCase extends InjectedUseCase {

    @Inject
    CommonRepository commonRepository;

    /**
     * Holds the latest setInput value. It is overwritten on each call.
     */
    private String message;

    @Inject
    public LogMessageToServerUseCase() {
    }

    public void setInput(String message) {
        this.message = message;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.commonRepository.logMessageToServer(this.message);
    }
}
