/*
 * Builds a recommended User by letting the injected UserMapper convert the wrapped user entity,
 * then attaching the recommendation reason.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.moment.RecommendUserEntity;
import com.quabera.plato.domain.bo.User;

import javax.inject.Inject;

public class RecommendUserMapper extends BaseMapper<User, RecommendUserEntity> {

    @Inject
    UserMapper userMapper;

    @Inject
    public RecommendUserMapper() {

    }

    @Override
    public User transform(RecommendUserEntity data) {
        // userMapper must be injected first, and the reason is set on the object that UserMapper
        // returns.
        User user = userMapper.transform(data.getUser());
        user.setReason(data.getReason());

        return user;
    }
}
