/*
 * Carries five login inputs and, when executed, hands them to AuthorizationRepository.apiLogin,
 * whose Observable the base class runs on the worker scheduler and delivers on the ui scheduler.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import javax.inject.Inject;

import rx.Observable;

public class ApiLoginUseCase extends InjectedUseCase {

    @Inject AuthorizationRepository authorizationRepository;
    private String apiId;
    private String apiType;
    private String accessToken;
    private String latitude;
    private String longitude;

    @Inject public ApiLoginUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.authorizationRepository.apiLogin(this.apiId, this.apiType, this.accessToken, this.latitude,
                this.longitude);
    }

    /**
     * Must come before execute, because buildUseCaseObservable reads these fields only when
     * execute calls it; without this call all five reach the repository as null.
     */
    public void setInput(String apiId, String apiType, String accessToken, String latitude, String longitude) {
        this.apiId = apiId;
        this.apiType = apiType;
        this.accessToken = accessToken;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
