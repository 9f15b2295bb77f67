/*
 * Converts a domain RemindMessage into a RemindMessageModel. The nested user is delegated to the
 * injected UserModelMapper, and type, id, timestamp, message, date, key and the new flag are
 * copied one to one. The constructor leaves userModelMapper unset, so transform needs an instance
 * that has been through member injection.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.moment.RemindMessage;
import com.quabera.plato.model.moment.RemindMessageModel;

import javax.inject.Inject;

public class RemindMessageModelMapper extends BaseMapper<RemindMessageModel, RemindMessage> {
    /**
     * Package-private so RemindMessageModelMapper_MembersInjector in this package can assign it
     * directly.
     */
    @Inject
    UserModelMapper userModelMapper;

    @Inject
    public RemindMessageModelMapper() {
    }

    @Override
    public RemindMessageModel transform(RemindMessage remindMessage) {
        RemindMessageModel remindMessageModel = new RemindMessageModel();
        // The user is mapped first, so a missing userModelMapper fails before any other field is
        // copied.
        remindMessageModel.setUser(userModelMapper.transform(remindMessage.getUser()));
        remindMessageModel.setType(remindMessage.getType());
        remindMessageModel.setId(remindMessage.getId());
        remindMessageModel.setTimestamp(remindMessage.getTimestamp());
        remindMessageModel.setMessage(remindMessage.getMessage());
        remindMessageModel.setDate(remindMessage.getDate());
        remindMessageModel.setKey(remindMessage.getKey());
        remindMessageModel.setNew(remindMessage.isNew());
        return remindMessageModel;
    }
}
