/*
 * Chooses which UserMomentRepository query supplies a user's list of Moment objects. setInput
 * records the load mode, the user id and an optional cursor id. buildUseCaseObservable later
 * switches on the mode and returns the matching Observable.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserMomentRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetMomentsOfUserUseCase extends InjectedUseCase {
    private LoadType loadType;
    private String userId;
    private String lastId;

    @Inject
    UserMomentRepository userMomentRepository;

    @Inject
    public GetMomentsOfUserUseCase() {
    }

    public void setInput(LoadType loadType, String userId) {
        // The short form sets lastId to null, and only the LOAD_MORE branch reads lastId.
        setInput(loadType, userId, null);
    }

    public void setInput(LoadType loadType, String userId, String lastId) {
        this.loadType = loadType;
        this.userId = userId;
        this.lastId = lastId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<List<Moment>> observable;

        // setInput must run first, because a null loadType makes this switch throw
        // NullPointerException. LOAD, and any mode other than LOAD_MORE or REFRESH, falls to the
        // default loadMoments call.
        switch (loadType) {
            case LOAD_MORE:
                observable = userMomentRepository.loadMoreMoments(userId, lastId);
                break;
            case REFRESH:
                observable = userMomentRepository.refreshMoments(userId);
                break;

            default:
                observable = userMomentRepository.loadMoments(userId);
        }

        return observable;
    }
}
