/*
 * Maps SimpleUserEntity objects to SimpleUser, converting the sex value through the injected
 * GenderMapper. A collection overload reuses the single-item transform for each element.
 * genderMapper is set only by field injection, so the mapper must come from Dagger before use.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.user.SimpleUserEntity;
import com.quabera.plato.domain.bo.SimpleUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class SimpleUserMapper extends BaseMapper<SimpleUser, SimpleUserEntity> {

    @Inject
    GenderMapper genderMapper;

    @Inject
    public SimpleUserMapper() {
    }

    @Override
    public SimpleUser transform(SimpleUserEntity simpleUserEntity) {
        SimpleUser simpleUser = new SimpleUser();
        simpleUser.setUserId(simpleUserEntity.getUserId());
        simpleUser.setNickname(simpleUserEntity.getNickname());
        // This needs genderMapper to be injected already; if it is not, this line throws.
        simpleUser.setGender(genderMapper.transform(simpleUserEntity.getSex()));
        return simpleUser;
    }

    /**
     * The result keeps iteration order and size: two entities give two users. An empty collection
     * gives an empty list, and a null collection throws. The bound on T lets a collection of a
     * SimpleUserEntity subclass be passed without a cast.
     */
    public <T extends SimpleUserEntity> List<SimpleUser> transform(Collection<T> simpleUserEntities) {
        List<SimpleUser> simpleUsers = new ArrayList<>();
        for (T simpleUserEntity : simpleUserEntities) {
            simpleUsers.add(transform(simpleUserEntity));
        }

        return simpleUsers;
    }
}
