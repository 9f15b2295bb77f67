/*
 * Fetches a list of favorite moments in one of three modes chosen by LoadType. A caller sets the
 * mode, plus a last id for paging, with setInput. buildUseCaseObservable then maps the mode to the
 * matching MomentRepository call and returns that call's observable of moment lists.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.MomentRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetFavoriteMomentListUseCase extends InjectedUseCase {

    @Inject
    MomentRepository momentRepository;

    private LoadType loadType;
    /**
     * Paging cursor, read only in the LOAD_MORE branch.
     */
    private String lastId;

    @Inject
    public GetFavoriteMomentListUseCase() {
    }

    /**
     * Does not clear lastId, so a value from an earlier two-argument call stays in place; it is
     * harmless because only LOAD_MORE reads it.
     */
    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }

    public void setInput(LoadType loadType, String lastId) {
        this.loadType = loadType;
        this.lastId = lastId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<List<Moment>> observable;

        // If setInput was never called, loadType is null and switching on it throws
        // NullPointerException.
        switch (loadType) {
            case LOAD_MORE:
                // Example: setInput(LOAD_MORE, "42") asks the repository for favorites following
                // id "42"; a null lastId is passed through as is.
                observable = momentRepository.loadMoreFavoriteMoments(lastId);
                break;
            case REFRESH:
                observable = momentRepository.refreshFavoriteMoments();
                break;
            // Every LoadType other than LOAD_MORE and REFRESH lands here and uses the call that
            // takes no cursor.
            default:
                observable = momentRepository.loadFavoriteMoments();
                break;
        }

        return observable;
    }
}
