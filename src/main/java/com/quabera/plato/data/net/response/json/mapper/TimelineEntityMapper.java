/*
 * Assembles a TimelineEntity from one TimelineJson by handing its three lists to three injected
 * mappers: moments, events and recommended users. Those mappers are set by field injection after
 * construction, so transform relies on injection having filled them first.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.moment.TimelineEntity;
import com.quabera.plato.data.net.response.json.TimelineJson;

import javax.inject.Inject;

/**
 * @Title: TimelineEntityMapper
 * @Package com.quabera.plato.data.net.response.json.mapper
 */
public class TimelineEntityMapper {

    @Inject
    TimelineMomentEntityMapper timelineMomentEntityMapper;
    @Inject
    MomentEventEntityMapper momentEventEntityMapper;
    @Inject
    RecommendUserEntityMapper recommendUserEntityMapper;

    @Inject
    public TimelineEntityMapper() {
    }

    public TimelineEntity transform(@Nullable TimelineJson data) {
        TimelineEntity timelineEntity = new TimelineEntity();
        // A null response yields an empty TimelineEntity whose list setters were never called,
        // rather than null.
        if (null != data) {
            timelineEntity.setMoments(timelineMomentEntityMapper.transform(data.fricirlist));
            timelineEntity.setEvents(momentEventEntityMapper.transform(data.eventlist));
            timelineEntity.setUsers(recommendUserEntityMapper.transform(data.userlist));
        }
        return timelineEntity;
    }
}
