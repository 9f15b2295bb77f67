/*
 * Requests a verification code through the authorization repository for a phone number held in a
 * field, turned into an observable when the UseCase base builds it.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.UseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;

public class GetVeriCodeUseCase extends UseCase {

    private String phoneNumber;

    private AuthorizationRepository authorizationRepository;

    @Inject
    public GetVeriCodeUseCase(AuthorizationRepository authorizationRepository, Scheduler postExecutionThread) {
        super(postExecutionThread);
        this.authorizationRepository = authorizationRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return authorizationRepository.getVeriCode(phoneNumber);
    }

    /**
     * Must be called before the observable is built, otherwise getVeriCode receives null or
     * whatever number an earlier call left here.
     */
    public void setInput(String input) {
        this.phoneNumber = input;
    }
}
