/*
 * Converts a chat info response into a UserChatInfoEntity. The nested user JSON goes to an
 * injected UserEntityMapper, and the message becomes the welcome message. The UserEntityMapper
 * field is set by injection after construction, so transform needs injection done first.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.chat.UserChatInfoEntity;
import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.net.response.json.UserChatInfoJson;

import javax.inject.Inject;

/**
 * @Title: UserChatInfoEntityMapper
 * @Package com.quabera.plato.data.net.response.json.mapper
 */
public class UserChatInfoEntityMapper extends BaseMapper<UserChatInfoEntity, UserChatInfoJson> {

    @Inject
    UserEntityMapper userEntityMapper;

    @Inject
    public UserChatInfoEntityMapper() {
    }

    @Override
    public UserChatInfoEntity transform(UserChatInfoJson data) {
        UserChatInfoEntity chatInfo = new UserChatInfoEntity();
        chatInfo.setUser(userEntityMapper.transform(data.user));
        chatInfo.setWelcomeMessage(data.message);
        return chatInfo;
    }
}
