/*
 * Copies a cached group's id and its members JSON value from GroupCacheJson into a new
 * GroupCacheEntity.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.chat.GroupCacheEntity;
import com.quabera.plato.data.net.response.json.GroupCacheJson;

import java.text.ParseException;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class GroupCacheEntityMapper {

    @Inject
    public GroupCacheEntityMapper() {
    }

    /**
     * Callers must handle the checked ParseException in this signature; the members JSON value is
     * copied as is, and the NonNull annotation is only a hint, not a runtime check.
     */
    public GroupCacheEntity transform(@NonNull GroupCacheJson groupCacheJson) throws ParseException {
       GroupCacheEntity groupCacheEntity = new GroupCacheEntity();
        groupCacheEntity.setGroupId(groupCacheJson.groupId);
        groupCacheEntity.setMembersJson(groupCacheJson.membersJson);
        return groupCacheEntity;
    }
}
