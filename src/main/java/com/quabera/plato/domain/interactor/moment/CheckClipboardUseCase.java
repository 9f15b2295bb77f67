/*
 * Sends a message string to the injected CommonRepository's clipboard check: setInput stores it,
 * and buildUseCaseObservable passes it on unchanged.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.CommonRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckClipboardUseCase extends InjectedUseCase {

    @Inject
    CommonRepository commonRepository;

    private String message;

    @Inject
    public CheckClipboardUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return commonRepository.checkClipboard(message);
    }

    /**
     * The message persists on this instance, so repeated builds reuse it until it is replaced;
     * before the first call it is null.
     */
    public void setInput(String message) {
        this.message = message;
    }
}
