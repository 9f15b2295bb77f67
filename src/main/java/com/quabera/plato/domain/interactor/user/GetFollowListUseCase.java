/*
 * Builds a follow-list observable for one user and page from the list repository, with distinct
 * repository calls for refresh, load-more and plain load. setInput stores the user id, the page as
 * a string and the load type, all read when the observable is built.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetFollowListUseCase extends InjectedUseCase<List<User>> {

    @Inject
    public GetFollowListUseCase() {

    }

    private String userId;
    /**
     * A String because the repository methods take one; setInput converts the int page.
     */
    private String page;
    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Override
    protected Observable<List<User>> buildUseCaseObservable() {

        Observable<List<User>> observable = null;

        // REFRESH and LOAD_MORE each map to their own call; all other values take the plain load
        // call. A null loadType throws NullPointerException.
        switch (loadType) {
            case REFRESH:
                observable = userListRepository.getFollowListRefresh(userId, page);
                break;
            case LOAD_MORE:
                observable = userListRepository.getFollowListLoadMore(userId, page);
                break;
            default:
                observable = userListRepository.getFollowListLoad(userId, page);
                break;
        }

        return observable;
    }

    public void setInput(String userId, int page, LoadType loadType) {
        this.userId = userId;
        // For example page 0 becomes "0"; negative numbers keep their minus sign and no bounds are
        // checked.
        this.page = Integer.toString(page);
        this.loadType = loadType;
    }
}
