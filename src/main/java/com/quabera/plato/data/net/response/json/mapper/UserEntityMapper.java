/*
 * Maps a UserJson into a UserEntity field by field, turning string flags and counts into typed
 * values and recursing into nested soulmate users. Relationship data goes to a
 * UserRelationshipEntityMapper received through the constructor, so this mapper is usable as soon
 * as it is built, without a field-injection step.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.net.response.json.UserJson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户 用户数据转换,由服务器传数据的JSON对象转换数据对象，方便映射业务逻辑
 */

public class UserEntityMapper extends BaseMapper<UserEntity, UserJson> {

    private static final String TRUE = "1";
    private UserRelationshipEntityMapper relationshipEntityMapper;

    /**
     * Constructs a {@link UserEntityMapper}.
     */
    @Inject
    public UserEntityMapper(UserRelationshipEntityMapper relationshipEntityMapper) {
        this.relationshipEntityMapper = relationshipEntityMapper;
    }

    @Override
    public UserEntity transform(@NonNull UserJson userJson) {
        UserEntity userEntity = new UserEntity();
        // Most fields pass straight through. photo, bigphoto and brife feed the avatar, large
        // avatar and brief. praisenum, follownum and fannum feed the like, follow and fan totals.
        userEntity.setUserId(userJson.userid);
        userEntity.setType(userJson.type);
        userEntity.setAvatar(userJson.photo);
        userEntity.setAvatarBig(userJson.bigphoto);
        userEntity.setNickname(userJson.nickname);
        userEntity.setSex(userJson.sex);
        userEntity.setAge(userJson.age);
        userEntity.setBrief(userJson.brife);
        userEntity.setConstellation(userJson.constellation);
        userEntity.setBirthday(userJson.birthday);
        userEntity.setHobby(userJson.hobby);
        userEntity.setProvince(userJson.province);
        userEntity.setCity(userJson.city);
        userEntity.setSchool(userJson.school);
        // Only the exact string "1" sets the soulmate flag; null or any other value gives false.
        userEntity.setIsSoulmate(TRUE.equals(userJson.issoulmate));
        userEntity.setSoulmateId(userJson.soulmateid);
        userEntity.setLikeTotal(userJson.praisenum);
        userEntity.setFollowTotal(userJson.follownum);
        userEntity.setFanTotal(userJson.fannum);
        userEntity.setUserTag(userJson.usertag);
        userEntity.setEventTag(userJson.eventtag);
        // A null currency becomes 0 and "25" becomes 25. Any text parseInt cannot read throws
        // NumberFormatException out of transform.
        userEntity.setCurrency(userJson.currency == null ? 0 : Integer.parseInt(userJson.currency));
        userEntity.setLoginType(userJson.apiType);
        userEntity.setLoginDate(userJson.logindate);
        userEntity.setRegDate(userJson.regdate);

        // Without a contact object, setRelationship is never called.
        if (null != userJson.contact) {
            userEntity.setRelationship(relationshipEntityMapper.transform(userJson.contact));
        }
        if (null != userJson.soulmate) {
            List<UserEntity> soulmates = new ArrayList<>();
            // Each nested soulmate goes through this same method, so its own contact and soulmates
            // are mapped too. A null list leaves soulmates unset, while an empty list sets an
            // empty one.
            for (UserJson json : userJson.soulmate) {
                soulmates.add(transform(json));
            }
            userEntity.setSoulmates(soulmates);
        }
        return userEntity;
    }
}
