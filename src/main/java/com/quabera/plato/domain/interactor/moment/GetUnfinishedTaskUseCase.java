/*
 * Returns MomentRepository.getUnFinishedTasks() unchanged as the use case's Observable. It takes
 * no input, and its repository field is filled by injection before use.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUnfinishedTaskUseCase extends InjectedUseCase {
    @Inject
    MomentRepository momentRepository;

    @Inject
    public GetUnfinishedTaskUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return momentRepository.getUnFinishedTasks();
    }
}
