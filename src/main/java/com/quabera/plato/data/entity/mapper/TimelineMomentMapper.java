/*
 * Wraps MomentMapper: the inner moment entity is converted first, and then the timeline-level
 * reason and timestamp are written onto that same Moment.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.TimelineMomentEntity;
import com.quabera.plato.domain.bo.moment.Moment;

import javax.inject.Inject;

public class TimelineMomentMapper extends BaseMapper<Moment, TimelineMomentEntity> {

    @Inject
    MomentMapper momentMapper;

    @Inject
    public TimelineMomentMapper() {
    }

    @Override
    public Moment transform(TimelineMomentEntity data) {
        Moment moment = momentMapper.transform(data.getMoment());
        moment.setReason(data.getReason());
        // Written after the inner mapping, so the timeline entry's timestamp replaces any
        // timestamp the inner mapping may have set.
        moment.setTimestamp(data.getTimestamp());
        return moment;
    }

}
