/*
 * Serves the timeline from a local store and the cloud, mapping TimelineEntity data into domain
 * Timeline and Moment objects. Every cloud timeline passes through handleLoadTimelineFromCloud,
 * which replaces the local copy, marks the cache as updated and resets the unread count. A set
 * cache flag then lets loadTimeline skip the network.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.TimelineMapper;
import com.quabera.plato.data.entity.mapper.TimelineMomentMapper;
import com.quabera.plato.data.entity.moment.TimelineEntity;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.TimelineCloudDataStore;
import com.quabera.plato.data.repository.datasource.TimelineLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.Timeline;
import com.quabera.plato.domain.repository.TimelineRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TimelineDataRepository implements TimelineRepository {

    @Inject CacheDataStore cacheDataStore;
    @Inject TimelineCloudDataStore timelineCloudDataStore;
    @Inject TimelineLocalDataStore timelineLocalDataStore;
    @Inject IUserContext userContext;
    @Inject TimelineMapper timelineMapper;
    @Inject TimelineMomentMapper timelineMomentMapper;

    @Inject
    public TimelineDataRepository() {}

    @Override
    public Observable<Timeline> loadTimeline() {
        // The cache check runs when loadTimeline is called, not on subscription. With a cache,
        // only local data is emitted. Without one, local data comes first and the cloud result
        // follows once it completes; cloud errors are swallowed so the stream still completes.
        return cacheDataStore.checkHasTimelineCache() ? timelineLocalDataStore.loadTimeline().map(timeline -> timelineMapper.transform(timeline)) :
                timelineLocalDataStore.loadTimeline().concatWith(handleLoadTimelineFromCloud().onErrorResumeNext(Observable.empty()))
                .map(timeline -> timelineMapper.transform(timeline));

    }

    @Override
    public Observable<Timeline> refreshTimeline() {
        // There is no error fallback here, so a cloud failure reaches the subscriber.
        return handleLoadTimelineFromCloud().map(timeLine -> timelineMapper.transform(timeLine));
    }

    private Observable<TimelineEntity> handleLoadTimelineFromCloud() {
        // Order matters: the local timeline is cleared before the new one is saved. The cache flag
        // and the unread count change only after the save step has run without throwing.
        return timelineCloudDataStore.getTimeline()
                .doOnNext(timeLine -> timelineLocalDataStore.clearTimeline())
                .doOnNext(timeLine -> timelineLocalDataStore.saveTimeline(timeLine))
                .doOnNext(timeLine -> cacheDataStore.updateTimelineCache())
                .doOnNext(timeLine -> userContext.saveUnreadTimeline(0));
    }

    @Override
    public Observable<List<Moment>> loadMoreTimelineMoments(String timestamp) {
        // Fetched moments are saved locally, with no clear first, before they are mapped into
        // domain objects.
        return timelineCloudDataStore.loadMoreTimeMoments(timestamp)
                .doOnNext(entities -> timelineLocalDataStore.saveTimelineMoments(entities))
                .map(entities -> timelineMomentMapper.transform(entities));
    }

}
