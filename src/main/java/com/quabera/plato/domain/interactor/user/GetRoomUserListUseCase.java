/*
 * Produces the user list of one room as an RxJava Observable. setInput stores the room id and load
 * type, and buildUseCaseObservable picks the repository's refresh or load call for that room. Both
 * inputs are read only at build time, so setInput with a LoadType must come first, and the
 * injected repository must be present.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetRoomUserListUseCase extends InjectedUseCase {
    private String roomId;
    private LoadType loadType;

    @Inject
    UserListRepository userListRepository;

    @Inject
    public GetRoomUserListUseCase() {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<List<User>> listObservable;
        // REFRESH selects getRoomUserListRefresh and every other value selects
        // getRoomUserListLoad; a loadType that is still null makes the switch throw
        // NullPointerException.
        switch (loadType) {
            case REFRESH:
                listObservable = userListRepository.getRoomUserListRefresh(roomId);
                break;
            default:
                listObservable = userListRepository.getRoomUserListLoad(roomId);
                break;
        }
        return listObservable;
    }

    @Deprecated
    //注意:这方法已过期
    public void setInput(String roomId) {
        this.roomId = roomId;
    }

    public void setInput(String roomId, LoadType loadType) {
        this.roomId = roomId;
        this.loadType = loadType;
    }


}
