/*
 * Saves, reads and clears remind messages in the local database through one injected DAO.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.RemindMessageEntityDao;
import com.quabera.plato.data.entity.moment.RemindMessageEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class RemindMessageLocalDataStore {

    @Inject
    RemindMessageEntityDao remindMessageEntityDao;

    @Inject
    public RemindMessageLocalDataStore() {

    }

    public void saveRemindMessage(List<RemindMessageEntity> entities) {
        remindMessageEntityDao.createOrUpdate(entities);
    }

    public Observable<List<RemindMessageEntity>> getRemindMessages() {
        Timber.d("get remind message from database");
        // Observable.just runs the DAO query as soon as this method is called. Every later
        // subscriber gets that same snapshot, not a fresh read.
        return Observable.just(remindMessageEntityDao.getRemindMessage());
    }

    public void clearRemindMessages() {
        remindMessageEntityDao.clear();
    }

}
