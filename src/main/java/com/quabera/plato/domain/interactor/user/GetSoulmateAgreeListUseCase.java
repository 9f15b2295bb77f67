/*
 * Produces the soulmate agree list observable from UserListRepository, with no query argument. The
 * only input is the LoadType, stored by setInput and read at build time, which selects a refresh
 * call or a load call.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetSoulmateAgreeListUseCase extends InjectedUseCase {


    @Inject
    UserListRepository userListRepository;
    private LoadType loadType;


    @Inject
    public GetSoulmateAgreeListUseCase() {

    }


    @Override
    protected Observable buildUseCaseObservable() {

        Observable<List<User>> ob = null;
        // REFRESH maps to the refresh call, and any other constant goes to the load call. Because
        // setInput must come first, a null loadType here throws NullPointerException.
        switch (loadType) {
            case REFRESH:
                ob = userListRepository.getSoulmateAgreeListRefresh();
                break;
            default:
                ob = userListRepository.getSoulmateAgreeListLoad();
                break;
        }
        return ob;
    }

    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }
}
