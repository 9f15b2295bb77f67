/*
 * Loads the detail of one moment through the injected DetailMomentRepository, either as a refresh
 * by id or as a load by id and timestamp. Callers choose the mode with one of the two setInput
 * overloads before the observable is built.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetDetailMomentUseCase extends InjectedUseCase {

    @Inject
    DetailMomentRepository momentRepository;

    private String momentId;
    private String timestamp;
    private boolean isRefresh;

    @Inject
    public GetDetailMomentUseCase() {
    }

    /**
     * Leaves timestamp untouched, so a later non-refresh load reuses any timestamp from an earlier
     * three-argument call, or null if none was set.
     */
    public void setInput(String momentId, boolean isRefresh) {
        this.momentId = momentId;
        this.isRefresh = isRefresh;
    }

    public void setInput(String momentId, String timestamp, boolean isRefresh) {
        this.momentId = momentId;
        this.timestamp = timestamp;
        this.isRefresh = isRefresh;
    }

    @Override
    protected Observable<Moment> buildUseCaseObservable() {
        // Example: setInput("m1", true) calls refreshMoment("m1") and ignores the timestamp;
        // setInput("m1", "t", false) calls loadMoment("m1", "t").
        return isRefresh ?
                momentRepository.refreshMoment(momentId) :
                momentRepository.loadMoment(momentId, timestamp);
    }
}
