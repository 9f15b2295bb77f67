/*
 * Converts a RemindMessageEntity into a RemindMessage by copying fields one at a time. The nested
 * user goes through the injected UserMapper, the target type code through parseType, and the date
 * through parseDate from the superclass. userMapper is set only by field injection after
 * construction, so transform must not run on an instance built with plain new and never injected.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.RemindMessageEntity;
import com.quabera.plato.domain.bo.moment.RemindMessage;

import javax.inject.Inject;

public class RemindMessageMapper extends BaseMapper<RemindMessage, RemindMessageEntity> {

    @Inject
    UserMapper userMapper;

    @Inject
    public RemindMessageMapper() {
    }

    @Override
    public RemindMessage transform(RemindMessageEntity data) {
        RemindMessage remindMessage = new RemindMessage();
        remindMessage.setUser(userMapper.transform(data.getUser()));
        remindMessage.setType(parseType(data.getTargetType()));
        // The id comes from the entity's target id, so it belongs to whatever target parseType
        // names.
        remindMessage.setId(data.getTargetId());
        remindMessage.setMessage(data.getMessage());
        remindMessage.setTimestamp(data.getTimestamp());
        remindMessage.setDate(parseDate(data.getDate()));
        remindMessage.setKey(data.getKey());
        remindMessage.setNew(data.isNew());
        return remindMessage;
    }

    // "1" is a user target, "2" a moment target; any other code maps to null.
    private RemindMessage.Type parseType(String type) {
        if ("1".equals(type)) {
            return RemindMessage.Type.USER;
        } else if ("2".equals(type)) {
            return RemindMessage.Type.MOMENT;
        }
        return null;
    }

}
