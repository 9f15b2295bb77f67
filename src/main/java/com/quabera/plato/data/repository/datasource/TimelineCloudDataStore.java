/*
 * Reads timeline data from MomentService and turns each response into entities. Each call passes
 * the service result through ResponseFunc and then TimelineEntityMapper. Both fields must be set
 * by injection before either method runs, because the constructor leaves them unset.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.moment.TimelineEntity;
import com.quabera.plato.data.entity.moment.TimelineMomentEntity;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.ResponseFunc;
import com.quabera.plato.data.net.response.json.mapper.TimelineEntityMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TimelineCloudDataStore {
    @Inject
    MomentService momentService;
    @Inject
    TimelineEntityMapper  timelineEntityMapper;

    @Inject
    public TimelineCloudDataStore() {

    }

    /**
     * Passes "111" with no further arguments and emits the whole mapped TimelineEntity.
     */
    public Observable<TimelineEntity> getTimeline() {
        return momentService.getTimeline("111", null, null)
                .map(new ResponseFunc<>())
                .map(timeLineJson -> timelineEntityMapper.transform(timeLineJson));
    }

    /**
     * Uses the same pipeline as getTimeline but passes "010" and last as the third argument, and
     * keeps only the moments list of the mapped entity.
     */
    public Observable<List<TimelineMomentEntity>> loadMoreTimeMoments(String last) {
        return momentService.getTimeline("010", null, last)
                .map(new ResponseFunc<>())
                .map(timeLineJson -> timelineEntityMapper.transform(timeLineJson))
                .map(timelineEntity -> timelineEntity.getMoments());
    }
}
