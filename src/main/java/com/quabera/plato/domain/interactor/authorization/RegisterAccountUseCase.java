/*
 * Builds the account registration request as an Observable from the phone number and password last
 * given to setInput, and hands the work to the injected AuthorizationRepository.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class RegisterAccountUseCase extends InjectedUseCase {

    @Inject
    AuthorizationRepository authorizationRepository;

    private String phoneNumber;
    private String password;
    @Inject
    public RegisterAccountUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return authorizationRepository.registerAccount(phoneNumber,password);
    }

    /**
     * Must run before the observable is built; until it does, registerAccount receives null for
     * both values.
     */
    public void setInput(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }
}
