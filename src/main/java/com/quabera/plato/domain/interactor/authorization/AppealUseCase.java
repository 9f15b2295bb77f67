/*
 * Sends an email address and free text to AuthorizationRepository.appeal when executed; setInput
 * has to run first or both arguments are null.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class AppealUseCase extends InjectedUseCase {

    @Inject AuthorizationRepository authorizationRepository;
    private String email;
    private String content;

    @Inject public AppealUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.authorizationRepository.appeal(this.email, this.content);
    }

    /**
     * A second call overwrites both values, so the last call before execute decides what is sent.
     */
    public void setInput(String email, String content) {
        this.email = email;
        this.content = content;
    }
}
