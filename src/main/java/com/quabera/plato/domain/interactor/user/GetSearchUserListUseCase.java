/*
 * Builds the observable that loads the users matching a nickname. The stored LoadType picks
 * between the repository's refresh query and its load query. setInput must run before
 * buildUseCaseObservable, which reads the fields at the moment it is called.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetSearchUserListUseCase extends InjectedUseCase{

    @Inject
    UserListRepository userListRepository;

    private String nickname;
    private LoadType loadType;

    @Inject
    public GetSearchUserListUseCase() {

    }


    @Override
    protected Observable buildUseCaseObservable() {

        Observable<List<User>> ob = null;
        // Only REFRESH takes the refresh query; every other LoadType constant falls to the load
        // query. If loadType is null, the switch throws NullPointerException.
        switch (loadType) {
            case REFRESH:
                ob = userListRepository.getSearchUserListRefresh(nickname);
                break;
            default:
                ob = userListRepository.getSearchUserListLoad(nickname);
                break;
        }
        return ob;
    }

    /**
     * Stores only the nickname. The page argument is never read, and loadType keeps whatever value
     * it had before.
     */
    @Deprecated
    public void setInput(String nickname,int page) {
        this.nickname = nickname;
    }

    public void setInput(String nickname,LoadType loadType){
        this.nickname = nickname;
        this.loadType = loadType;
    }
}
