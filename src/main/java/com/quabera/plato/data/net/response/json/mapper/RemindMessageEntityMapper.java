/*
 * Converts a RemindMessageJson into a RemindMessageEntity: the user goes through the injected
 * UserEntityMapper, isnew becomes a boolean and the remaining fields are copied unchanged.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.moment.RemindMessageEntity;
import com.quabera.plato.data.net.response.json.RemindMessageJson;

import javax.inject.Inject;

public class RemindMessageEntityMapper extends BaseMapper<RemindMessageEntity, RemindMessageJson> {
    @Inject
    UserEntityMapper userEntityMapper;

    @Inject
    public RemindMessageEntityMapper() {
    }

    @Override
    public RemindMessageEntity transform(RemindMessageJson remindMessageJson) {
        RemindMessageEntity remindMessageEntity = new RemindMessageEntity();
        // Needs userEntityMapper to be injected first; a mapper built without
        // RemindMessageEntityMapper_MembersInjector throws a NullPointerException here.
        remindMessageEntity.setUser(userEntityMapper.transform(remindMessageJson.user));
        remindMessageEntity.setTargetType(remindMessageJson.targettype);
        remindMessageEntity.setTargetId(remindMessageJson.targetid);
        remindMessageEntity.setDate(remindMessageJson.inputdate);
        remindMessageEntity.setTimestamp(remindMessageJson.timestamp);
        remindMessageEntity.setMessage(remindMessageJson.word);
        remindMessageEntity.setKey(remindMessageJson.key);
        // Only the exact string "1" marks the message new; null or any other value gives false.
        remindMessageEntity.setNew("1".equals(remindMessageJson.isnew));
        return remindMessageEntity;
    }
}
