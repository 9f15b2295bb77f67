/*
 * Builds an Observable that asks the injected repository's retrievePwd to start password retrieval
 * for the stored username.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class RetrievePasswordUseCase extends InjectedUseCase {
    @Inject
    AuthorizationRepository authorizationRepository;
    private String username;

    @Inject
    public RetrievePasswordUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return authorizationRepository.retrievePwd(username);
    }

    /**
     * Stores the username used by the next buildUseCaseObservable call; until this runs, null is
     * passed.
     */
    public void setInput(String username) {
        this.username = username;
    }
}
