/*
 * Stores, reads and clears one user's moments in the local database through a single DAO keyed by
 * user id. Reads are wrapped in an Observable, while save and clear run synchronously on the
 * caller's thread.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.UserMomentEntityDao;
import com.quabera.plato.data.entity.moment.MomentEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UserMomentLocalDataStore {

    @Inject
    UserMomentEntityDao userMomentEntityDao;

    @Inject
    public UserMomentLocalDataStore() {
    }

    public Observable<List<MomentEntity>> loadUserMoments(String userid) {
        // The query runs as soon as this method is called, since Observable.just receives the
        // result already computed.
        return Observable.just(userMomentEntityDao.query(userid));
    }

    public void saveUserMoments(String userid, List<MomentEntity> momentEntities) {
        userMomentEntityDao.save(userid, momentEntities);
    }

    public void clearUserMoments(String userid) {
        userMomentEntityDao.clear(userid);
    }
}
