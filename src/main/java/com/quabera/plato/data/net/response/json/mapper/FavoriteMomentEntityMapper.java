/*
 * Wraps the moment mapped from one MomentJson in a FavoriteMomentEntity; no other fields of the
 * entity are set here.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.FavoriteMomentEntity;
import com.quabera.plato.data.net.response.json.MomentJson;

import javax.inject.Inject;

public class FavoriteMomentEntityMapper extends BaseMapper<FavoriteMomentEntity, MomentJson> {

    /**
     * The injector sets this field after construction, and transform depends on it being present.
     */
    @Inject
    MomentEntityMapper momentEntityMapper;

    @Inject
    public FavoriteMomentEntityMapper() {
    }

    @Override
    public FavoriteMomentEntity transform(MomentJson data) {
        FavoriteMomentEntity entity = new FavoriteMomentEntity();
        entity.setMoment(momentEntityMapper.transform(data));
        return entity;
    }
}
