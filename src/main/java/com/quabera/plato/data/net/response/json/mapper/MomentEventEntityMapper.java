/*
 * Converts a MomentEventJson into a MomentEventEntity, copying text and image fields as they are
 * and turning the three counts into ints through the inherited toInt.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.MomentEventEntity;
import com.quabera.plato.data.net.response.json.MomentEventJson;

import javax.inject.Inject;

public class MomentEventEntityMapper extends BaseMapper<MomentEventEntity, MomentEventJson> {
    @Inject
    public MomentEventEntityMapper() {
    }

    @Nullable
    @Override
    public MomentEventEntity transform(@Nullable MomentEventJson eventJson) {
        // A null input gives null, not an empty entity.
        if (eventJson == null) {
            return null;
        }
        MomentEventEntity eventEntity = new MomentEventEntity();
        eventEntity.setId(eventJson.eventid);
        eventEntity.setName(eventJson.eventname);
        eventEntity.setBannerImage(eventJson.bannerpic);
        eventEntity.setShareImage(eventJson.smallpic);
        eventEntity.setDetailImage(eventJson.bigpic);
        eventEntity.setType(eventJson.eventtype);
        eventEntity.setDescription(eventJson.eventbrief);
        // Counts go through the inherited toInt, unlike the private toCount in MomentEntityMapper.
        eventEntity.setViewTotal(super.toInt(eventJson.hitnum));

        eventEntity.setLikeTotal(super.toInt(eventJson.praisenum));
        eventEntity.setMomentTotal(super.toInt(eventJson.fricirnum));
        // Only the exact string "1" marks the event as followed; null or any other value gives
        // false.
        eventEntity.setFollow("1".equals(eventJson.isfollow));
        return eventEntity;
    }
}
