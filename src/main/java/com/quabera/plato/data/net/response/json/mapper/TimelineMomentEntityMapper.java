/*
 * Wraps a recommended moment from the server into a TimelineMomentEntity. The inner moment goes to
 * an injected MomentEntityMapper, and the reason and timestamp are set alongside it. The delegate
 * is field-injected, so transform relies on injection having run first.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.TimelineMomentEntity;
import com.quabera.plato.data.net.response.json.RecommendMomentJson;

import javax.inject.Inject;

/**
 * @Title: TimelineMomentEntityMapper
 * @Package com.quabera.plato.data.net.response.json.mapper
 */
public class TimelineMomentEntityMapper extends BaseMapper<TimelineMomentEntity, RecommendMomentJson> {

    @Inject
    MomentEntityMapper momentEntityMapper;

    @Inject
    public TimelineMomentEntityMapper() {
    }

    @Override
    public TimelineMomentEntity transform(RecommendMomentJson data) {
        TimelineMomentEntity momentEntity = new TimelineMomentEntity();
        // The nested fricir object goes through the delegate mapper. The argument itself must be
        // non-null.
        momentEntity.setMoment(momentEntityMapper.transform(data.fricir));
        momentEntity.setReason(data.reason);
        momentEntity.setTimestamp(data.timestamp);
        return momentEntity;
    }
}
