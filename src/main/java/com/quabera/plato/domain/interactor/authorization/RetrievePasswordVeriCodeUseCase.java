/*
 * Builds an Observable that submits the stored check code through the injected repository's
 * retrievePwdVeriCode.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class RetrievePasswordVeriCodeUseCase extends InjectedUseCase {
    @Inject
    AuthorizationRepository authorizationRepository;
    private String checkCode;

    @Inject
    public RetrievePasswordVeriCodeUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return authorizationRepository.retrievePwdVeriCode(checkCode);
    }

    /**
     * Stores the code for the next buildUseCaseObservable call; if this is never called,
     * retrievePwdVeriCode receives null.
     */
    public void setInput(String checkCode) {
        this.checkCode = checkCode;
    }
}
