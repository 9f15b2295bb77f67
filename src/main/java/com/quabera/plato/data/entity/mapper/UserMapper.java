/*
 * Converts a UserEntity into a User domain object. Plain fields are copied, while type, gender,
 * tag, login type and relationship go through the injected helper mappers, which must all be set
 * before transform runs. Soulmates are converted by recursive calls, and the relationship decides
 * the shown nickname and the self flag.
 */
package com.quabera.plato.data.entity.mapper;

import android.text.TextUtils;

import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.UserRelationship;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps {@link UserEntity} objects to {@link User} objects
 */
public class UserMapper extends BaseMapper<User, UserEntity> {

    @Inject
    UserTypeMapper userTypeMapper;

    @Inject
    UserTagMapper userTagMapper;

    @Inject
    GenderMapper genderMapper;

    @Inject
    LoginTypeMapper loginTypeMapper;

    @Inject
    UserRelationshipMapper relationshipMapper;

    @Inject
    public UserMapper() {
    }

    @Override
    public User transform(UserEntity userEntity) {
        User user = new User();
        user.setUserId(userEntity.getUserId());
        // Both names start from the entity nickname; only nickname may later be replaced by a
        // remark name, so realName keeps the entity value.
        user.setRealName(userEntity.getNickname());
        user.setNickname(userEntity.getNickname());
        user.setUserType(userTypeMapper.transform(userEntity.getType()));
        // Gender takes the already converted user type, so the user type must be set first.
        user.setGender(genderMapper.transform(user.getUserType(), userEntity.getSex()));
        user.setProvince(userEntity.getProvince());
        user.setCity(userEntity.getCity());
        user.setSchool(userEntity.getSchool());
        user.setBrief(userEntity.getBrief());
        user.setBirthday(userEntity.getBirthday());
        user.setConstellation(userEntity.getConstellation());
        user.setHobby(userEntity.getHobby());
        user.setLikeTotal(userEntity.getLikeTotal());
        user.setFanTotal(userEntity.getFanTotal());
        user.setFollowTotal(userEntity.getFollowTotal());
        user.setAge(userEntity.getAge());
        user.setAvatar(userEntity.getAvatar());
        user.setAvatarBig(userEntity.getAvatarBig());
        user.setUserTag(userTagMapper.transform(userEntity));
        user.setCurrency(userEntity.getCurrency());
        user.setLoginType(loginTypeMapper.transform(userEntity.getLoginType()));
        user.setLoginDate(userEntity.getLoginDate());
        user.setRegDate(userEntity.getRegDate());

        // soulmates
        user.setIsSoulmate(userEntity.getIsSoulmate());
        // A null soulmate list leaves the field unset, an empty one gives an empty list, and each
        // entry recurses through transform.
        if (userEntity.getSoulmates() != null) {
            List<User> soulmates = new ArrayList<>();
            for (UserEntity soulmateEntity : userEntity.getSoulmates()) {
                User soulmate = transform(soulmateEntity);
                soulmates.add(soulmate);
            }
            user.setSoulmates(soulmates);
        }

        UserRelationship relationship = relationshipMapper.transform(userEntity.getRelationship());
        user.setRelationship(relationship);
        // UserRelationshipMapper returns null only for a missing relationship entity, and that
        // case marks the user as self; any relationship, followed or not, marks them as not self.
        if (relationship != null) {
            // 关注的用户显示备注名
            if (relationship.isFollow() && !TextUtils.isEmpty(relationship.getRemarkName())) {
                user.setNickname(relationship.getRemarkName());
            }
            user.setSelf(false);
        } else {
            user.setSelf(true);
        }

        return user;
    }
}
