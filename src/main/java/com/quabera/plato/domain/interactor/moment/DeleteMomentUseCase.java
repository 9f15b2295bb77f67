/*
 * Deletes a moment by id through DetailMomentRepository. setInput stores the id that
 * buildUseCaseObservable later passes to the repository, so setInput must be called first or the
 * repository receives null.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteMomentUseCase extends InjectedUseCase {

    @Inject
    DetailMomentRepository detailMomentRepository;

    private String momentId;

    @Inject
    public DeleteMomentUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return detailMomentRepository.deleteMoment(this.momentId);
    }

    public void setInput(String momentId) {
        this.momentId = momentId;
    }
}
