/*
 * Supplies the friend list as an observable from the user list repository, using its refresh call
 * for REFRESH and its load call for any other load type stored through setInput.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取好友列表
 */
public class GetFriendListUseCase extends InjectedUseCase<List<User>> {


    @Inject
    public GetFriendListUseCase() {

    }

    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Override
    protected Observable<List<User>> buildUseCaseObservable() {

        Observable<List<User>> observable = null;

        // With no setInput call loadType is null and this switch throws NullPointerException;
        // LOAD_MORE has no case of its own and takes the load call.
        switch (loadType) {
            case REFRESH:
                observable = userListRepository.getFriendListRefresh();
                break;
            default:
                observable = userListRepository.getFriendListLoad();
                break;
        }

        return observable;
    }

    public void setInput(LoadType loadType) {
        this.loadType = loadType;
    }
}
