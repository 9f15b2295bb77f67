/*
 * Converts a domain User into a UserModel. Scalar profile fields are copied one to one. The
 * relationship and user tag are delegated to the two injected mappers, and the soulmates list is
 * mapped by calling transform again on each entry. Both mapper fields are set only by field
 * injection, so an instance built with the bare constructor fails in transform.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.model.user.UserModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserModelMapper extends BaseMapper<UserModel, User> {
    /**
     * Package-private so UserModelMapper_MembersInjector can assign these fields directly.
     */
    @Inject
    UserRelationshipModelMapper relationshipModelMapper;
    @Inject
    UserTagModelMapper userTagModelMapper;


    @Inject
    public UserModelMapper() {
    }

    @Override
    public UserModel transform(User user) {
        UserModel userModel = new UserModel();
        userModel.setUserId(user.getUserId());
        userModel.setNickname(user.getNickname());
        userModel.setRealName(user.getRealName());
        userModel.setGender(user.getGender());
        userModel.setUserType(user.getUserType());
        userModel.setProvince(user.getProvince());
        userModel.setCity(user.getCity());
        userModel.setSchool(user.getSchool());
        userModel.setBirthday(user.getBirthday());
        userModel.setAge(user.getAge());
        userModel.setConstellation(user.getConstellation());
        userModel.setLikeTotal(user.getLikeTotal());
        userModel.setFollowTotal(user.getFollowTotal());
        userModel.setFanTotal(user.getFanTotal());
        userModel.setBrief(user.getBrief());
        userModel.setHobby(user.getHobby());
        userModel.setAvatar(user.getAvatar());
        userModel.setAvatarBig(user.getAvatarBig());
        // UserRelationshipModelMapper returns null for a null relationship, so a user without one
        // gets a null relationship model rather than an exception.
        userModel.setRelationshipModel(relationshipModelMapper.transform(user.getRelationship()));
        userModel.setUserTag(userTagModelMapper.transform(user.getUserTag()));

        userModel.setCurrency(user.getCurrency());
        userModel.setLoginType(user.getLoginType());
        userModel.setLoginDate(user.getLoginDate());
        userModel.setRegDate(user.getRegDate());
        userModel.setSelf(user.isSelf());
        userModel.setIsSoulmate(user.getIsSoulmates());

        // Without this guard a null soulmates list would throw in the for-each. Skipping it leaves
        // the model's soulmates unset rather than set to an empty list.
        if (user.getSoulmates() != null) {
            List<UserModel> soulmates = new ArrayList<>();
            for (User user1 : user.getSoulmates()) {
                // Each soulmate is mapped by the same rules, including its own soulmates. For
                // example, a user with 2 soulmates, each listing 1 soulmate who has none, costs 4
                // nested transform calls.
                soulmates.add(transform(user1));
            }
            userModel.setSoulmates(soulmates);
        }

        // The reason is copied after the soulmates, so it is set whether or not that list was
        // present.
        userModel.setReason(user.getReason());
        return userModel;
    }
}
