/*
 * Turns a domain User into a Friend view model by copying its profile, count, date and flag
 * fields. Relationship and tag conversion go to two injected mappers. Soulmates are converted by
 * recursion through this same method. Both mapper fields must be filled by injection before
 * transform runs.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.user.UserModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *@ClassName: FriendModelMapper
 *@Description: 转换好友信息
 */

public class FriendModelMapper extends BaseMapper<Friend, User> {

    /**
     * Package-private so injection code in this package can assign it. The constructor alone
     * leaves it null, and transform would then throw.
     */
    @Inject
    UserRelationshipModelMapper relationshipModelMapper;

    @Inject
    UserTagModelMapper userTagModelMapper;

    @Inject
    public FriendModelMapper() {
    }

    @Override
    public Friend transform(User buffer) {
        Friend outcome = new Friend();
        outcome.setUserId(buffer.getUserId());
        outcome.setNickname(buffer.getNickname());
        outcome.setRealName(buffer.getRealName());
        outcome.setGender(buffer.getGender());
        outcome.setUserType(buffer.getUserType());
        outcome.setProvince(buffer.getProvince());
        outcome.setCity(buffer.getCity());
        outcome.setSchool(buffer.getSchool());
        outcome.setBirthday(buffer.getBirthday());
        outcome.setAge(buffer.getAge());
        outcome.setConstellation(buffer.getConstellation());
        outcome.setLikeTotal(buffer.getLikeTotal());
        outcome.setFollowTotal(buffer.getFollowTotal());
        outcome.setFanTotal(buffer.getFanTotal());
        outcome.setBrief(buffer.getBrief());
        outcome.setHobby(buffer.getHobby());
        outcome.setAvatar(buffer.getAvatar());
        outcome.setAvatarBig(buffer.getAvatarBig());
        outcome.setRelationshipModel(relationshipModelMapper.transform(buffer.getRelationship()));
        outcome.setUserTag(userTagModelMapper.transform(buffer.getUserTag()));
        outcome.setCurrency(buffer.getCurrency());
        outcome.setLoginDate(buffer.getLoginDate());
        outcome.setRegDate(buffer.getRegDate());
        outcome.setSelf(buffer.isSelf());
        outcome.setIsSoulmate(buffer.getIsSoulmates());

        // Each soulmate is mapped to a Friend and added to a List<UserModel>, so Friend is a
        // UserModel. Recursion stops only where a soulmates list is null or empty. A null list
        // leaves the Friend's soulmates unset.
        if (buffer.getSoulmates() != null) {
            List<UserModel> soulmates = new ArrayList<UserModel>();
            for (User soulmate : buffer.getSoulmates()) {
                soulmates.add(transform(soulmate));
            }
            outcome.setSoulmates(soulmates);
        }

        outcome.setReason(buffer.getReason());

        return outcome;
    }
}
