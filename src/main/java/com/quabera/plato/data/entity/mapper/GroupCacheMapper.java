/*
 * Copies the group id and the member byte array of a cached group row into a new GroupCache; a
 * null entity throws NullPointerException at the first getter.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.chat.GroupCacheEntity;
import com.quabera.plato.domain.bo.GroupCache;

import javax.inject.Inject;

/**
 * 群聊缓存类数据映射类
 */
public class GroupCacheMapper {

    @Inject
    public GroupCacheMapper() {
    }

    public GroupCache transform(GroupCacheEntity groupCacheEntity) {
        GroupCache groupCache = new GroupCache();
        groupCache.setGroupId(groupCacheEntity.getGroupId());
        groupCache.setMembersJson(groupCacheEntity.getMembersJson());
        return groupCache;
    }
}
