/*
 * Assembles a detailed moment from one MomentJson by handing the core moment, its like list and
 * its comment list to three injected mappers, then setting the moment id and update timestamp
 * itself.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.net.response.json.MomentJson;

import javax.inject.Inject;

public class DetailMomentEntityMapper extends BaseMapper<DetailMomentEntity, MomentJson> {

    /**
     * The injector fills these fields after construction, so transform only works on an instance
     * obtained through injection, not one made with a bare new.
     */
    @Inject
    MomentEntityMapper momentEntityMapper;
    @Inject
    MomentLikeUserEntityMapper momentLikeUserEntityMapper;
    @Inject
    MomentCommentEntityMapper momentCommentEntityMapper;

    @Inject
    public DetailMomentEntityMapper() {
    }

    @Override
    public DetailMomentEntity transform(MomentJson data) {
        DetailMomentEntity entity = new DetailMomentEntity();
        entity.setMomentId(data.fricirid);
        entity.setMoment(momentEntityMapper.transform(data));
        entity.setLikes(momentLikeUserEntityMapper.transform(data.praiselist));
        entity.setComments(momentCommentEntityMapper.transform(data.bbslist));
        entity.setUpdateTime(data.timestamp);
        return entity;
    }
}
