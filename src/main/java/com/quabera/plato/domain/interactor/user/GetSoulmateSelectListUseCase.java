/*
 * Produces the soulmate select list observable from UserListRepository, taking no query argument.
 * The LoadType given to setInput decides, at build time, whether the refresh call or the load call
 * supplies the list.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetSoulmateSelectListUseCase extends InjectedUseCase {

    @Inject
    UserListRepository userListRepository;
    private LoadType loadType;


    @Inject
    public GetSoulmateSelectListUseCase() {

    }


    @Override
    protected Observable buildUseCaseObservable() {

        Observable<List<User>> ob = null;
        // Just REFRESH reaches the refresh call, and every other constant loads. A null loadType,
        // meaning setInput was never called, throws NullPointerException at this switch.
        switch (loadType) {
            case REFRESH:
                ob = userListRepository.getSoulmateSelectListRefresh();
                break;
            default:
                ob = userListRepository.getSoulmateSelectListLoad();
                break;
        }
        return ob;
    }

    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }
}
