/*
 * Assembles a Timeline from a TimelineEntity by passing its three parts to three injected mappers.
 * Moments go to TimelineMomentMapper, events to MomentEventMapper, and users to
 * RecommendUserMapper. All three fields are set by field injection after construction, so
 * transform needs an injected instance.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.TimelineEntity;
import com.quabera.plato.domain.bo.moment.Timeline;

import javax.inject.Inject;

public class TimelineMapper extends BaseMapper<Timeline, TimelineEntity> {

    @Inject
    TimelineMomentMapper momentMapper;

    @Inject
    MomentEventMapper momentEventMapper;

    @Inject
    RecommendUserMapper userMapper;

    @Inject
    public TimelineMapper() {
    }

    @Override
    public Timeline transform(TimelineEntity data) {
        Timeline timeline = new Timeline();
        timeline.setMoments(momentMapper.transform(data.getMoments()));
        timeline.setEvents(momentEventMapper.transform(data.getEvents()));
        // The userMapper field holds a RecommendUserMapper, not UserMapper, so users are mapped as
        // recommendations.
        timeline.setRecommendUsers(userMapper.transform(data.getUsers()));
        return timeline;
    }
}
