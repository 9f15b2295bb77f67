/*
 * Turns a bookmark request into an observable of the resulting Moment: setInput records a moment
 * id and a bookmark flag, and buildUseCaseObservable forwards both to the injected
 * DetailMomentRepository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class BookmarkMomentUseCase extends InjectedUseCase {

    @Inject
    DetailMomentRepository detailMomentRepository;

    private String momentId;

    private boolean bookmark;

    @Inject
    public BookmarkMomentUseCase() {
    }

    /**
     * Because bookmark defaults to false, building without this call sends a null id with false;
     * later builds reuse whatever was set last.
     */
    public void setInput(String momentId, boolean bookmark) {
        this.momentId = momentId;
        this.bookmark = bookmark;
    }

    @Override
    protected Observable<Moment> buildUseCaseObservable() {
        return detailMomentRepository.bookmarkMoment(momentId, bookmark);
    }
}
