/*
 * Builds the observable that fetches one user by id from UserRepository. A REFRESH load calls
 * getUser with a fixed true, while other load types call getUserLoad and pass the caller's
 * checkCache flag. The flag therefore changes nothing when loadType is REFRESH.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserLoadUseCase extends InjectedUseCase {

    @Inject
    UserRepository userRepository;

    private String userId;
    private LoadType loadType;
    private boolean checkCache;       //当不是刷新的时候，是否使用缓存

    @Inject
    public GetUserLoadUseCase() {

    }


    @Override
    protected Observable buildUseCaseObservable() {
        Observable ob = null;
        switch (loadType) {
            case REFRESH:
                // The true argument is constant here and ignores checkCache.
                ob = userRepository.getUser(userId, true);
                break;
            default:
                // If loadType is null, the switch above throws NullPointerException before this
                // line is reached.
                ob = userRepository.getUserLoad(userId,checkCache);
                break;
        }
        return ob;
    }

    public void setInput(String userId,LoadType loadType,boolean checkCache){
        this.userId = userId;
        this.loadType = loadType;
        this.checkCache = checkCache;
    }

}
