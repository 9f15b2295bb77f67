/*
 * Produces the recommended-user list as an RxJava Observable. setInput stores the load type, and
 * buildUseCaseObservable then chooses between the repository's refresh and load calls. Because the
 * choice is made at build time, a later setInput changes only observables built after it.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetRecommendListUseCase extends InjectedUseCase {
    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Inject
    public GetRecommendListUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<List<User>> listObservable;
        // Only REFRESH selects the refresh call, and any other value selects the load call; a null
        // loadType makes the switch throw NullPointerException.
        switch (loadType) {
            case REFRESH:
                listObservable = userListRepository.getRecommendListRefresh();
                break;
            default:
                listObservable = userListRepository.getRecommendListLoad();
                break;
        }
        return listObservable;
    }

    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }

}
