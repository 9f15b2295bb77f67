/*
 * Sends a phone number, password and coordinates to AuthorizationRepository.login when executed.
 * The fields are read only at that point, so the latest setInput call before execute decides the
 * request.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class LoginUseCase extends InjectedUseCase {

    @Inject AuthorizationRepository authorizationRepository;
    private String phoneNumber;
    private String password;
    private String latitude;
    private String longitude;

    @Inject public LoginUseCase() {
    }

    @Override protected Observable buildUseCaseObservable() {
        return this.authorizationRepository.login(
                this.phoneNumber,
                this.password,
                this.latitude,
                this.longitude);
    }

    /**
     * Latitude and longitude are left as they were: null on a new instance, or the values from an
     * earlier four-argument call on a reused one.
     */
    public void setInput(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    public void setInput(String phoneNumber, String password, String latitude, String longitude) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
