/*
 * Produces the hide-my-moments user list as an RxJava Observable. setInput stores the load type,
 * and buildUseCaseObservable chooses between the repository's refresh and load calls from it. No
 * id is needed, so the load type is the only input, and it must be set before the observable is
 * built.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetHideMyMomentsListUseCase extends InjectedUseCase {
    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Inject
    public GetHideMyMomentsListUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<List<User>> listObservable;
        // REFRESH maps to getHideMyMomentsListRefesh and every other value maps to
        // getHideMyMomentsListLoad; a null loadType makes the switch throw NullPointerException.
        switch (loadType) {
            case REFRESH:
                listObservable = userListRepository.getHideMyMomentsListRefesh();
                break;
            default:
                listObservable = userListRepository.getHideMyMomentsListLoad();
                break;
        }
        return listObservable;
    }

    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }

}
