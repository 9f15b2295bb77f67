/*
 * Reads and writes SincereCardEntity records through an injected DAO. Writes run straight away,
 * and queries run right away too, with their results wrapped in an Observable.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.SincereCardEntityDao;
import com.quabera.plato.data.entity.chat.SincereCardEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SincereCardDataStore {

    @Inject
    SincereCardEntityDao sincereCardEntityDao;

    @Inject
    public SincereCardDataStore() {}

    public void createOrUpdateCardToDb(List<SincereCardEntity> sincereCardEntityList) {
        sincereCardEntityDao.createOrUpdate(sincereCardEntityList);
    }

    public void createOrUpdateCardToDb(SincereCardEntity sincereCardEntity) {
        sincereCardEntityDao.createOrUpdate(sincereCardEntity);
    }

    public Observable<List<SincereCardEntity>> queryCardForUser(String userId) {
        // The DAO query runs when this method is called, not when the Observable is subscribed, so
        // a later subscription sees the old result.
        return Observable.just(sincereCardEntityDao.queryCardForUser(userId));
    }

    public Observable<List<SincereCardEntity>> queryCardForId(String id) {
        return Observable.just(sincereCardEntityDao.queryCardForId(id));
    }



}
