/*
 * Supplies an RxJava observable of a user list taken from the injected list repository, choosing
 * between its refresh and load calls by a load type. A caller first stores the load type through
 * setInput, and the observable is then built from that stored value.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetBlockHisMomentsListUseCase extends InjectedUseCase<List<User>> {


    @Inject
    public GetBlockHisMomentsListUseCase() {

    }

    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Override
    protected Observable<List<User>> buildUseCaseObservable() {

        Observable<List<User>> observable = null;

        // Only REFRESH picks the refresh call; every other value, LOAD_MORE included, falls to the
        // load call. A null load type, as before any setInput call, makes this switch throw
        // NullPointerException.
        switch (loadType) {
            case REFRESH:
                observable = userListRepository.getBlockHisMomentsListRefresh();
                break;
            default:
                observable = userListRepository.getBlockHisMomentsListLoad();
                break;
        }

        return observable;
    }

    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }
}
