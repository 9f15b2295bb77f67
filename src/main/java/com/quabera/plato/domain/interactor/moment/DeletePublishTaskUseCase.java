/*
 * Deletes a queued publish task through MomentRepository, using the id read from the
 * PublishMomentTask that setInput stored.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.PublishMomentTask;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeletePublishTaskUseCase extends InjectedUseCase {

    @Inject
    MomentRepository momentRepository;

    private PublishMomentTask task;

    @Inject
    public DeletePublishTaskUseCase() {
    }

    public void setInput(PublishMomentTask task) {
        this.task = task;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The task is first dereferenced here, so a missing or null task shows up as a
        // NullPointerException when the Observable is built, not when setInput is called.
        return momentRepository.deleteTask(this.task.getId());
    }
}
