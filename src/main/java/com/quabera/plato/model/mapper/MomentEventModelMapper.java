/*
 * Copies a domain MomentEvent field by field into a MomentEventModel for the presentation layer,
 * without converting any values.
 */
package com.quabera.plato.model.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.moment.MomentEvent;
import com.quabera.plato.model.moment.MomentEventModel;

import javax.inject.Inject;

/**
 * Class used to transform from {@link MomentEvent} (in the domain layer) to {@link
 * MomentEventModel} (in the presentation layer).
 */
public class MomentEventModelMapper extends BaseMapper<MomentEventModel, MomentEvent> {

    /**
     * Has no dependencies to receive, so the factory builds it with this constructor alone.
     */
    @Inject
    public MomentEventModelMapper() {
    }

    @Nullable
    @Override
    public MomentEventModel transform(@Nullable MomentEvent data) {
        // A null event yields null rather than an empty model, so callers must handle a missing
        // result.
        MomentEventModel model = null;
        if (data != null) {
            model = new MomentEventModel();
            model.setId(data.getId());
            model.setBannerImage(data.getBannerImage());
            model.setDetailImage(data.getDetailImage());
            model.setShareImage(data.getShareImage());
            model.setDescription(data.getDescription());
            model.setName(data.getName());
            model.setType(data.getType());
            model.setViewTotal(data.getViewTotal());
            model.setLikeTotal(data.getLikeTotal());
            model.setMomentTotal(data.getMomentTotal());
            model.setFollow(data.isFollow());
        }
        return model;
    }
}
