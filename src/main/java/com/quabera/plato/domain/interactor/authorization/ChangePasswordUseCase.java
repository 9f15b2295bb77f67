/*
 * Passes one new password to AuthorizationRepository.changePwd when executed; the field is read at
 * that moment.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class ChangePasswordUseCase extends InjectedUseCase {

    @Inject AuthorizationRepository authorizationRepository;
    private String password;

    @Inject public ChangePasswordUseCase() {
    }

    @Override protected Observable buildUseCaseObservable() {
        return this.authorizationRepository.changePwd(this.password);
    }

    /**
     * If this is never called, changePwd receives null.
     */
    public void setInput(String password) {
        this.password = password;
    }
}
