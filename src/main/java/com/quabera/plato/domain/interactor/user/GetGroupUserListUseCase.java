/*
 * Produces the user list of one group as an RxJava Observable. setInput stores the group id and
 * load type, and buildUseCaseObservable later picks the repository's refresh or load call from
 * them. setInput with a LoadType must therefore come before the observable is built, and the
 * repository field must already be injected.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetGroupUserListUseCase extends InjectedUseCase {
    private String groupId;
    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Inject
    public GetGroupUserListUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<List<User>> listObservable;
        // REFRESH selects the refresh call and every other LoadType value falls to the load call;
        // a loadType that is still null makes this switch throw NullPointerException.
        switch (loadType) {
            case REFRESH:
                listObservable = userListRepository.getGroupUserListRefresh(groupId);
                break;
            default:
                listObservable = userListRepository.getGroupUserListLoad(groupId);
                break;
        }
        return listObservable;
    }

    @Deprecated
    //注意:这方法已过期
    public void setInput(String groupId) {
        this.groupId = groupId;
    }

    public void setInput(String groupId, LoadType loadType) {
        this.groupId = groupId;
        this.loadType = loadType;
    }


}
