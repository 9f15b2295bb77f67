/*
 * Requests a voice verification code: setInput stores a phone number in username, and the built
 * observable passes that value to authorizationRepository.doVoiceValidation.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 
 * 功能：获取语音验证码
 */
public class VoiceValidationUseCase extends InjectedUseCase {

    @Inject
    AuthorizationRepository authorizationRepository;

    private String username;

    @Inject
    public VoiceValidationUseCase() {
    }

    /**
     * Call this before the observable is built. If it is never called, username is still null when
     * the repository receives it.
     */
    public void setInput(String phoneNumber) {
        username = phoneNumber;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return authorizationRepository.doVoiceValidation(username);
    }

}
