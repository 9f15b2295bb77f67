/*
 * Converts a UserChatInfo into a UserChatInfoModel. The nested user goes through the injected
 * UserModelMapper, and the welcome message is copied as is.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.UserChatInfo;
import com.quabera.plato.model.chat.UserChatInfoModel;

import javax.inject.Inject;

public class UserChatInfoModelMapper extends BaseMapper<UserChatInfoModel, UserChatInfo> {
    /**
     * Set only by UserChatInfoModelMapper_MembersInjector after construction; transform needs it
     * to be non-null.
     */
    @Inject
    UserModelMapper userModelMapper;

    @Inject
    public UserChatInfoModelMapper() {
    }

    @Override
    public UserChatInfoModel transform(UserChatInfo userChatInfo) {
        UserChatInfoModel userChatInfoModel = new UserChatInfoModel();
        // Any null the UserModelMapper rejects also fails here.
        userChatInfoModel.setUser(userModelMapper.transform(userChatInfo.getUser()));
        userChatInfoModel.setWelcomeMessage(userChatInfo.getWelcomeMessage());
        return userChatInfoModel;
    }

}
