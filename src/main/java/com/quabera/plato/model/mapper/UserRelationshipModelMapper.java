/*
 * Converts a UserRelationship into a UserRelationshipModel, or returns null when there is none. It
 * copies the chat progress, special, friend and follow flags, the remark name, both degrees, the
 * chat background, the four block flags and the contact day and date one to one.
 */
package com.quabera.plato.model.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.domain.bo.UserRelationship;
import com.quabera.plato.model.user.UserRelationshipModel;

import javax.inject.Inject;

public class UserRelationshipModelMapper {

  @Inject
  public UserRelationshipModelMapper() {
  }

  /**
   * Accepts null and returns null instead of throwing, which lets UserModelMapper handle users
   * that have no relationship.
   */
  @Nullable
  public UserRelationshipModel transform(@Nullable UserRelationship relationship) {
    // Starting at null lets the no-relationship case fall straight through to the return.
    UserRelationshipModel relationshipModel = null;
    // All copying happens inside this branch, so a non-null result is always fully filled from the
    // input.
    if (relationship != null) {
      relationshipModel = new UserRelationshipModel();
      relationshipModel.setSendChatProgress(relationship.isSendChatProgress());
      relationshipModel.setSpecial(relationship.isSpecial());
      relationshipModel.setFriend(relationship.isFriend());
      relationshipModel.setFollow(relationship.isFollow());
      relationshipModel.setRemarkName(relationship.getRemarkName());
      relationshipModel.setDegree(relationship.getDegree());
      relationshipModel.setPhotoDegree(relationship.getPhotoDegree());
      relationshipModel.setChatBackground(relationship.getChatBackground());
      relationshipModel.setBlock(relationship.isBlock());
      relationshipModel.setBlockMoments(relationship.isBlockMoments());
      relationshipModel.setBlockMyMoments(relationship.isBlockMyMoments());
      relationshipModel.setBlockHisMoments(relationship.isBlockHisMoments());
      relationshipModel.setContactday(relationship.getContactday());
      relationshipModel.setContactdate(relationship.getContactdate());
    }
    return relationshipModel;
  }

}
