/*
 * Stores timeline data in the local database through three DAOs, one each for moments, recommended
 * users and events. saveTimeline and clearTimeline act on all three in the same order.
 * loadTimeline builds a TimelineEntity back from them. The DAO fields must be set by injection
 * before any method is called.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.MomentEventEntityDao;
import com.quabera.plato.data.database.dao.RecommendUserEntityDao;
import com.quabera.plato.data.database.dao.TimelineMomentEntityDao;
import com.quabera.plato.data.entity.moment.TimelineEntity;
import com.quabera.plato.data.entity.moment.TimelineMomentEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TimelineLocalDataStore {
    @Inject
    TimelineMomentEntityDao timelineMomentEntityDao;
    @Inject
    RecommendUserEntityDao recommendUserEntityDao ;
    @Inject
    MomentEventEntityDao momentEventEntityDao;

    @Inject
    public TimelineLocalDataStore() {

    }

    public void saveTimeline(TimelineEntity timeline) {
        // The three writes are separate calls. If one throws, the tables written before it stay
        // updated.
        timelineMomentEntityDao.createOrUpdate(timeline.getMoments());
        recommendUserEntityDao.createOrUpdate(timeline.getUsers());
        momentEventEntityDao.createOrUpdate(timeline.getEvents());
    }

    public void clearTimeline() {
        timelineMomentEntityDao.clear();
        recommendUserEntityDao.clear();
        momentEventEntityDao.clear();
    }

    public Observable<TimelineEntity> loadTimeline() {
        // queryTimeline runs when loadTimeline is called, not when the Observable is subscribed.
        // Its result is emitted as a single item.
        return Observable.just(queryTimeline());
    }

    /**
     * Writes only the moments table and leaves users and events as they are.
     */
    public void saveTimelineMoments(List<TimelineMomentEntity> moment) {
        timelineMomentEntityDao.createOrUpdate(moment);
    }

    private TimelineEntity queryTimeline() {
        TimelineEntity timeline = new TimelineEntity();
        // Moments are read through queryWithLimit with 50, while users and events are read in
        // full.
        timeline.setMoments(timelineMomentEntityDao.queryWithLimit(50L));
        timeline.setUsers(recommendUserEntityDao.queryAll());
        timeline.setEvents(momentEventEntityDao.queryAll());
        return timeline;
    }
}
