/*
 * Builds a MomentLikeUserEntity from a SimpleUserJson by copying its userid, nickname and sex
 * unchanged, without any conversion or defaulting.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.MomentLikeUserEntity;
import com.quabera.plato.data.net.response.json.SimpleUserJson;

import javax.inject.Inject;

public class MomentLikeUserEntityMapper extends BaseMapper<MomentLikeUserEntity,SimpleUserJson> {

    @Inject
    public MomentLikeUserEntityMapper() {
    }

    @Override
    public MomentLikeUserEntity transform(SimpleUserJson simpleUserJson) {
        // The input has no null check, so a null SimpleUserJson throws a NullPointerException on
        // the first field read.
        MomentLikeUserEntity simpleUserEntity = new MomentLikeUserEntity();
        simpleUserEntity.setUserId(simpleUserJson.userid);
        simpleUserEntity.setNickname(simpleUserJson.nickname);
        simpleUserEntity.setSex(simpleUserJson.sex);
        return simpleUserEntity;
    }
}
