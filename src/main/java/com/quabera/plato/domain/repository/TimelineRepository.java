/*
 * Contract for the timeline. The first load and a refresh emit a whole Timeline, and paging emits
 * only moments.
 */
package com.quabera.plato.domain.repository;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.bo.moment.Timeline;

import java.util.List;

import rx.Observable;

/**
 * The timeline: load, refresh and load more moments.
 */
public interface TimelineRepository {
    Observable<Timeline> loadTimeline();

    Observable<Timeline> refreshTimeline();

    /**
     * Pages by a String timestamp, the type Moment.timestamp holds.
     */
    Observable<List<Moment>> loadMoreTimelineMoments(String timestamp);
}
