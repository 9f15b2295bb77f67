/*
 * Builds a fan-list observable for one user and page from the list repository, with separate
 * repository calls for refresh, load-more and plain load. setInput stores the user id, the page
 * converted to a string and the load type, which the build step reads.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetFanListUseCase extends InjectedUseCase<List<User>> {


    @Inject
    public GetFanListUseCase() {

    }

    private String userId;
    /**
     * Held as text because the repository calls take a String; setInput does the conversion.
     */
    private String page;
    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Override
    protected Observable<List<User>> buildUseCaseObservable() {

        Observable<List<User>> observable = null;

        // REFRESH and LOAD_MORE each have their own call, and every other value takes the plain
        // load call. A null loadType throws NullPointerException.
        switch (loadType) {
            case REFRESH:
                observable = userListRepository.getFanListRefresh(userId, page);
                break;
            case LOAD_MORE:
                observable = userListRepository.getFanListLoadMore(userId, page);
                break;
            default:
                observable = userListRepository.getFanListLoad(userId, page);
                break;
        }

        return observable;
    }

    public void setInput(String userId, int page, LoadType loadType) {
        this.userId = userId;
        // Integer.toString gives the decimal form, for example page 3 becomes "3" and -1 becomes
        // "-1"; no range check is applied.
        this.page = Integer.toString(page);
        this.loadType = loadType;
    }
}
