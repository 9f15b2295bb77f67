/*
 * Builds a UserChatInfo from a chat entity, delegating the nested user to the injected UserMapper
 * and copying the welcome message as is.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.chat.UserChatInfoEntity;
import com.quabera.plato.domain.bo.UserChatInfo;

import javax.inject.Inject;

public class UserChatInfoMapper extends BaseMapper<UserChatInfo, UserChatInfoEntity> {

    /**
     * Null until field injection runs; the constructor does not set it, and transform needs it.
     */
    @Inject
    UserMapper userMapper;

    @Inject
    public UserChatInfoMapper() {
    }

    @Override
    public UserChatInfo transform(UserChatInfoEntity userChatInfoEntity) {
        UserChatInfo bo = new UserChatInfo();
        bo.setUser(userMapper.transform(userChatInfoEntity.getUser()));
        bo.setWelcomeMessage(userChatInfoEntity.getWelcomeMessage());
        return bo;
    }
}
