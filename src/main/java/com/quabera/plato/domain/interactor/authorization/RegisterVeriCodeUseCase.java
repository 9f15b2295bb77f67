/*
 * Builds an Observable that submits the stored verification code through the injected repository's
 * registerVeriCode.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class RegisterVeriCodeUseCase extends InjectedUseCase {
    @Inject
    AuthorizationRepository authorizationRepository;
    private String checkCode;

    @Inject
    public RegisterVeriCodeUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {


        return authorizationRepository.registerVeriCode(checkCode);
    }

    /**
     * Stores the code used by the next buildUseCaseObservable call; until this runs, null is
     * passed.
     */
    public void setInput(String checkCode) {

        this.checkCode = checkCode;
    }
}
