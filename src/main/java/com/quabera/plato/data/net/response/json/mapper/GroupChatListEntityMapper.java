/*
 * Maps group chat list JSON into GroupChatEntity objects, either one record at a time or as a
 * whole list, where the list overload reuses the single-record transform for each element.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.chat.GroupChatEntity;
import com.quabera.plato.data.net.response.json.GroupChatListJson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群聊列表-json实体映射
 */
public class GroupChatListEntityMapper {

   @Inject
    public GroupChatListEntityMapper() {
    }

    public GroupChatEntity transform(GroupChatListJson groupChatListJson) {
        GroupChatEntity groupChatEntity = new GroupChatEntity();
        groupChatEntity.setDescription(groupChatListJson.description);
        groupChatEntity.setAffiliations_count(groupChatListJson.affiliations_count);
        groupChatEntity.setGroupid(groupChatListJson.groupid);
        groupChatEntity.setName(groupChatListJson.name);
        return groupChatEntity;
    }

    /**
     * Always returns a new list in input order and never null: a null input gives an empty list,
     * and three records give three entities, while a null element inside the list throws
     * NullPointerException in the single transform.
     */
    public List<GroupChatEntity> transform(@Nullable List<GroupChatListJson> groupChatListJsons) {
        List<GroupChatEntity> groupChatListEntities = new ArrayList<>();
        if (groupChatListJsons != null) {
            for (GroupChatListJson groupChatListJson : groupChatListJsons) {
                groupChatListEntities.add(transform(groupChatListJson));
            }
        }
        return groupChatListEntities;
    }
}
