/*
 * Sign-in use case whose observable is exactly what settingRepository.signIn returns; it takes no
 * input, so nothing needs to be set before the base class builds it.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.SettingRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 
 * 功能：登录
 */
public class SignInUseCase extends InjectedUseCase {

    @Inject
    SettingRepository settingRepository;

    @Inject
    public SignInUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return settingRepository.signIn();
    }

}
