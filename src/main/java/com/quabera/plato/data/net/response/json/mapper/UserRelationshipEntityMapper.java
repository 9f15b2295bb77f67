/*
 * Copies a contact's relationship fields from a ContactJson into a UserRelationshipEntity, turning
 * numeric strings into numbers and flag strings into booleans.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.user.UserRelationshipEntity;
import com.quabera.plato.data.net.response.json.ContactJson;

import javax.inject.Inject;

public class UserRelationshipEntityMapper {

  /**
   * Only this exact string counts as set; any other value, including null, maps to false.
   */
  public static final String TRUE = "1";

  @Inject public UserRelationshipEntityMapper() {
  }

  /**
   * Transform a {@link ContactJson} into an {@link UserRelationshipEntity}.
   *
   * @param contactJson Object to be transformed.
   * @return {@link UserRelationshipEntity}.
   */
  public UserRelationshipEntity transform(@NonNull ContactJson contactJson) {
    UserRelationshipEntity relationshipEntity = new UserRelationshipEntity();
    relationshipEntity.setUserId(contactJson.userid);
    // Integer.valueOf and Float.valueOf throw on null or non-numeric text, so a contact missing
    // degree999 or photodegree fails the whole transform instead of getting a default.
    relationshipEntity.setDegree(Integer.valueOf(contactJson.degree999));
    // Calling equals on the constant keeps null flags harmless: isban "1" gives true, while "0" or
    // a missing value gives false.
    relationshipEntity.setBlock(TRUE.equals(contactJson.isban));
    relationshipEntity.setBlockHisMoments(TRUE.equals(contactJson.isbanhisfircir));
    relationshipEntity.setBlockMyMoments(TRUE.equals(contactJson.isbanmyfircir));
    relationshipEntity.setPhotoDegree(Float.valueOf(contactJson.photodegree));
    relationshipEntity.setSpecial(TRUE.equals(contactJson.isspecial));
    relationshipEntity.setFollow(TRUE.equals(contactJson.isfollow));
    relationshipEntity.setFriend(TRUE.equals(contactJson.isfriend));
    relationshipEntity.setRemarkName(contactJson.friendname);
    relationshipEntity.setBlockMoments(TRUE.equals(contactJson.isbanfircir));
    relationshipEntity.setIsSender(TRUE.equals(contactJson.issender));
    relationshipEntity.setChatBackground(contactJson.chatimg);
    relationshipEntity.setContactdate(contactJson.contactdate);
    relationshipEntity.setContactday(contactJson.contactday);
    return relationshipEntity;
  }
}
