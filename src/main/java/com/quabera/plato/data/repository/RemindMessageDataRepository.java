/*
 * Serves remind messages to the domain layer from a cloud store and a local store, turning
 * entities into domain objects with RemindMessageMapper. Full loads and refreshes also rewrite the
 * local store from the cloud result. Paging and deletion go to the cloud store only.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.RemindMessageMapper;
import com.quabera.plato.data.entity.moment.RemindMessageEntity;
import com.quabera.plato.data.repository.datasource.RemindMessageCloudDataStore;
import com.quabera.plato.data.repository.datasource.RemindMessageLocalDataStore;
import com.quabera.plato.domain.bo.moment.RemindMessage;
import com.quabera.plato.domain.repository.RemindMessageRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RemindMessageDataRepository implements RemindMessageRepository {

    @Inject
    RemindMessageCloudDataStore cloudDataStore;
    @Inject
    RemindMessageLocalDataStore localDataStore;
    @Inject
    RemindMessageMapper remindMessageMapper;

    @Inject
    public RemindMessageDataRepository() {
    }

    @Override
    public Observable<List<RemindMessage>> loadMoreRemindMessages(String timestamp) {
        // Pages are fetched by timestamp and mapped, but they are never written to the local
        // store.
        return cloudDataStore.getRemindMessages(timestamp)
                .map(remindMessageEntities -> remindMessageMapper.transform(remindMessageEntities));
    }

    @Override
    public Observable<List<RemindMessage>> loadRemindMessages() {
        // The local and cloud lists are merged, so a subscriber can receive more than one list. An
        // error from either source ends the stream as a plain completion. An error thrown by the
        // mapper still propagates, because map comes after the error handler.
        return localDataStore.getRemindMessages()
                .mergeWith(handleLoadFromCloud())
                .onErrorResumeNext(Observable.empty())
                .map(remindMessageEntities -> remindMessageMapper.transform(remindMessageEntities));
    }

    @Override
    public Observable<List<RemindMessage>> refreshRemindMessages() {
        return handleLoadFromCloud().map(remindMessageEntities -> remindMessageMapper.transform(remindMessageEntities));
    }

    @Override
    public Observable deleteRemindMessage(String id) {
        return cloudDataStore.deleteRemindMessage(id);
    }

    private Observable<List<RemindMessageEntity>> handleLoadFromCloud() {
        return cloudDataStore.getRemindMessages(null)
                .doOnNext(remindMessageEntities -> {
                    // Clearing runs before saving, so the saved entities are not added on top of a
                    // previously cached list.
                    localDataStore.clearRemindMessages();
                    localDataStore.saveRemindMessage(remindMessageEntities);
                });
    }
}
