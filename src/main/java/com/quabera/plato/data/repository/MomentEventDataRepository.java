/*
 * Serves moment event data from the cloud data store and turns entities into domain MomentEvent
 * objects with the injected mapper. Dependencies arrive by field injection after the empty
 * constructor runs, so the methods need injection to have happened first.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.MomentEventMapper;
import com.quabera.plato.data.repository.datasource.MomentEventCloudDataStore;
import com.quabera.plato.data.repository.datasource.MomentEventLocalDataStore;
import com.quabera.plato.domain.bo.moment.MomentEvent;
import com.quabera.plato.domain.repository.MomentEventRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MomentEventDataRepository implements MomentEventRepository {
    @Inject
    MomentEventCloudDataStore momentEventCloudDataStore;
    @Inject
    MomentEventLocalDataStore momentEventLocalDataStore;
    @Inject
    MomentEventMapper momentEventMapper;

    @Inject
    public MomentEventDataRepository() {

    }

    @Override
    public Observable<MomentEvent> getMomentEvent(final String name) {
        // map is lazy, so nothing is fetched or transformed until the caller subscribes, and each
        // emitted entity is mapped on its own.
        return momentEventCloudDataStore.getMomentEventDetail(name).map(momentEventEntity -> momentEventMapper.transform(momentEventEntity));
    }

    @Override
    public Observable followEvent(String momentEventId) {
        // The store's observable is passed through unmapped, so callers see exactly what the cloud
        // store emits.
        return momentEventCloudDataStore.followEvent(momentEventId);
    }

    @Override
    public Observable stopFollowEvent(String momentEventId) {
        return momentEventCloudDataStore.stopFollowEvent(momentEventId);
    }

    @Override
    public Observable<List<MomentEvent>> getUserMomentEvents(String userId) {
        // The whole entity list goes to the mapper in one call, which returns the domain list.
        return momentEventCloudDataStore.getUserMomentEvents(userId).map(momentEventEntities -> momentEventMapper.transform(momentEventEntities));
    }
}
