/*
 * Builds SimpleUserEntity objects either from a parsed SimpleUserJson or from three loose strings.
 * Both paths set the same three fields (user id, nickname and sex) and return a new entity on each
 * call. No state is kept between calls, so one instance can be shared.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.user.SimpleUserEntity;
import com.quabera.plato.data.net.response.json.SimpleUserJson;

import javax.inject.Inject;

/**
 * @Title: SimpleUserEntityMapper
 * @Package com.quabera.plato.data.net.response.json.mapper
 */
public class SimpleUserEntityMapper extends BaseMapper<SimpleUserEntity, SimpleUserJson> {

    @Inject
    public SimpleUserEntityMapper() {
    }

    @Override
    public SimpleUserEntity transform(SimpleUserJson simpleUserJson) {
        // The JSON argument must be non-null because its fields are read directly. Its values go
        // to the setters unchanged, so a null field stays null.
        SimpleUserEntity simpleUserEntity = new SimpleUserEntity();
        simpleUserEntity.setUserId(simpleUserJson.userid);
        simpleUserEntity.setNickname(simpleUserJson.nickname);
        simpleUserEntity.setSex(simpleUserJson.sex);
        return simpleUserEntity;
    }

    public SimpleUserEntity transform(String userid, String nickname, String sex) {
        SimpleUserEntity simpleUserEntity = new SimpleUserEntity();
        simpleUserEntity.setUserId(userid);
        simpleUserEntity.setNickname(nickname);
        simpleUserEntity.setSex(sex);
        return simpleUserEntity;
    }
}
