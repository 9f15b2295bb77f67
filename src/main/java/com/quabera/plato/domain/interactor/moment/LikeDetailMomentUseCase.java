/*
 * Sends a like request for one moment to DetailMomentRepository. setInput stores the moment id and
 * flag, and buildUseCaseObservable passes both to likeMoment and returns its Observable of Moment.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class LikeDetailMomentUseCase extends InjectedUseCase {

    @Inject
    DetailMomentRepository detailMomentRepository;

    public String momentId;
    /**
     * Starts false, so if setInput never runs, likeMoment receives false and a null momentId.
     */
    public boolean isLike = false;

    @Inject
    public LikeDetailMomentUseCase() {
    }
    public void setInput(String momentId,boolean isLike) {
        this.momentId = momentId;
        this.isLike = isLike;
    }

    @Override
    protected Observable<Moment> buildUseCaseObservable() {
        return detailMomentRepository.likeMoment(momentId,isLike);
    }
}
