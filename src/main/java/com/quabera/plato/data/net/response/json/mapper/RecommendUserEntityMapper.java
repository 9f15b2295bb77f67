/*
 * Wraps a RecommendUserJson into a RecommendUserEntity, passing its user through the injected
 * UserEntityMapper and copying the reason text unchanged.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.RecommendUserEntity;
import com.quabera.plato.data.net.response.json.RecommendUserJson;

import javax.inject.Inject;

public class RecommendUserEntityMapper extends BaseMapper<RecommendUserEntity, RecommendUserJson> {
    @Inject
    UserEntityMapper userEntityMapper;

    @Inject
    public RecommendUserEntityMapper() {
    }

    @Override
    public RecommendUserEntity transform(RecommendUserJson recommendUserJson) {
        RecommendUserEntity recommendUserEntity = new RecommendUserEntity();
        // userEntityMapper is set by field injection, so this line throws a NullPointerException
        // if the mapper was built without its injector.
        recommendUserEntity.setUser(userEntityMapper.transform(recommendUserJson.user));
        recommendUserEntity.setReason(recommendUserJson.reason);
        return recommendUserEntity;
    }
}
