/*
 * Turns a nullable relationship entity into a UserRelationship domain object, copying the degree,
 * flags, chat background, remark name and contact values. It returns null when the entity is null,
 * so callers such as UserMapper can treat a missing relationship as its own case.
 */
package com.quabera.plato.data.entity.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.user.UserRelationshipEntity;
import com.quabera.plato.domain.bo.UserRelationship;

import javax.inject.Inject;

public class UserRelationshipMapper {

    @Inject
    public UserRelationshipMapper() {
    }

    @Nullable
    public UserRelationship transform(@Nullable UserRelationshipEntity userRelationshipEntity) {
        // Starts as null so that the null-entity case falls through to the return without building
        // an object.
        UserRelationship relationship = null;
        if (userRelationshipEntity != null) {
            relationship = new UserRelationship();
            relationship.setDegree(userRelationshipEntity.getDegree());
            relationship.setPhotoDegree(userRelationshipEntity.getPhotoDegree());
            relationship.setSpecial(userRelationshipEntity.isSpecial());
            relationship.setFollow(userRelationshipEntity.isFollow());
            relationship.setFriend(userRelationshipEntity.isFriend());
            relationship.setBlock(userRelationshipEntity.isBlock());
            relationship.setBlockMoments(userRelationshipEntity.isBlockMoments());
            relationship.setBlockHisMoments(userRelationshipEntity.isBlockHisMoments());
            relationship.setBlockMyMoments(userRelationshipEntity.isBlockMyMoments());
            relationship.setChatBackground(userRelationshipEntity.getChatBackground());

            // The progress flag is the inverse of the entity's sender flag: isSender true gives
            // sendChatProgress false, and false gives true.
            relationship.setSendChatProgress(!userRelationshipEntity.getIsSender());

            // 备注名
            relationship.setRemarkName(userRelationshipEntity.getRemarkName());

            relationship.setContactdate(userRelationshipEntity.getContactdate());
            relationship.setContactday(userRelationshipEntity.getContactday());
        }
        return relationship;
    }
}
