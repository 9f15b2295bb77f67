/*
 * Sends a latitude and longitude pair through CommonRepository.updateLocation. setInput stores
 * both values, and buildUseCaseObservable reads them when the observable is built.
 */
package com.quabera.plato.domain.interactor.common;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.CommonRepository;

import javax.inject.Inject;

import rx.Observable;

public class UpdateLocationUseCase extends InjectedUseCase {

    @Inject
    CommonRepository commonRepository;

    /**
     * Both coordinates start at 0.0, so building before setInput sends 0.0 and 0.0.
     */
    private double latitude;
    private double longitude;

    @Inject
    public UpdateLocationUseCase() {
    }

    /**
     * Calling it again replaces both values, so only the last pair set is sent.
     */
    public void setInput(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.commonRepository.updateLocation(this.latitude, this.longitude);
    }
}
