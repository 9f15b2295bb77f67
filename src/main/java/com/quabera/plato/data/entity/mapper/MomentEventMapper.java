/*
 * Converts a moment event entity into a domain MomentEvent, copying its text, image, counter and
 * follow fields and turning the string type code into the MomentEvent.TYPE enum.
 */
package com.quabera.plato.data.entity.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.moment.MomentEventEntity;
import com.quabera.plato.domain.bo.moment.MomentEvent;

import javax.inject.Inject;

public class MomentEventMapper extends BaseMapper<MomentEvent, MomentEventEntity> {

    @Inject
    public MomentEventMapper() {
        super();
    }

    /**
     * A null entity gives a null result, so callers must handle a missing event.
     */
    @Nullable
    @Override
    public MomentEvent transform(@Nullable MomentEventEntity entity) {
        MomentEvent momentEvent = null;
        if (entity != null) {
            momentEvent = new MomentEvent();
            momentEvent.setId(entity.getId());
            momentEvent.setName(entity.getName());
            momentEvent.setType(getEventType(entity.getType()));
            momentEvent.setDescription(entity.getDescription());
            momentEvent.setBannerImage(entity.getBannerImage());
            momentEvent.setDetailImage(entity.getDetailImage());
            momentEvent.setShareImage(entity.getShareImage());
            momentEvent.setViewTotal(entity.getViewTotal());
            momentEvent.setLikeTotal(entity.getLikeTotal());
            momentEvent.setMomentTotal(entity.getMomentTotal());
            momentEvent.setFollow(entity.isFollow());
        }

        return momentEvent;
    }

    /**
     * Code "1" maps to NORMAL_EVENT and "2" to HTML_EVENT; anything else, such as null or "3",
     * becomes UNKNOWN, so the returned type is never null.
     */
    private MomentEvent.TYPE getEventType(String type) {
        MomentEvent.TYPE realType = null;
        if ("1".equals(type)) {
            realType = MomentEvent.TYPE.NORMAL_EVENT;
        } else if ("2".equals(type)) {
            realType = MomentEvent.TYPE.HTML_EVENT;
        } else {
            realType = MomentEvent.TYPE.UNKNOWN;
        }

        return realType;
    }
}
