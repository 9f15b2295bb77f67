/*
 * Asks CommonRepository for sync information. It takes no input, so buildUseCaseObservable simply
 * returns the repository's syncInfo observable.
 */
package com.quabera.plato.domain.interactor.common;

import com.quabera.plato.domain.bo.common.SyncInfo;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.CommonRepository;

import javax.inject.Inject;

import rx.Observable;

public class SyncInfoUseCase extends InjectedUseCase {

    @Inject
    CommonRepository commonRepository;

    @Inject
    public SyncInfoUseCase() {
    }

    @Override
    protected Observable<SyncInfo> buildUseCaseObservable() {
        // commonRepository is only set by injection, so an instance made with plain new and never
        // injected throws NullPointerException here.
        return this.commonRepository.syncInfo();
    }
}
