/*
 * Turns a user id string and a load type into a user-list observable from the list repository,
 * choosing its refresh or load call. Both inputs are stored by setInput and read when the
 * observable is built.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetEMUserListUseCase extends InjectedUseCase<List<User>> {


    @Inject
    public GetEMUserListUseCase() {

    }

    /**
     * Passed to the repository unchanged; no parsing or checking of its content happens here.
     */
    private String userIds;
    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Override
    protected Observable<List<User>> buildUseCaseObservable() {

        Observable<List<User>> observable = null;

        // REFRESH takes the refresh call; any other value goes to the load call. A null loadType,
        // as before setInput, throws NullPointerException here.
        switch (loadType) {
            case REFRESH:
                observable = userListRepository.getEMUserListRefresh(userIds);
                break;
            default:
                observable = userListRepository.getEMUserListLoad(userIds);
                break;
        }

        return observable;
    }

    /**
     * Both values are overwritten together, so a second call fully replaces the earlier input.
     */
    public void setInput(String userIds, LoadType loadType) {
        this.userIds = userIds;
        this.loadType = loadType;
    }
}
