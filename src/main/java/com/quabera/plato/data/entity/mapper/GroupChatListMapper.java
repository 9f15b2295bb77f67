/*
 * Converts group chat entities into GroupChat objects by copying the member count, name,
 * description and group id. The list form maps each entity in order into a new list.
 */
package com.quabera.plato.data.entity.mapper;

import android.net.ParseException;
import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.chat.GroupChatEntity;
import com.quabera.plato.domain.bo.GroupChat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupChatListMapper {

    @Inject
    public GroupChatListMapper() {
    }

    /**
     * The declared android.net.ParseException is unchecked, so callers such as the list method
     * need no try block.
     */
    public GroupChat transform(@NonNull GroupChatEntity groupChatEntity) throws ParseException {
        GroupChat groupChat = new GroupChat();

        groupChat.setAffiliations_count(groupChatEntity.getAffiliations_count());
        groupChat.setName(groupChatEntity.getName());
        groupChat.setDescription(groupChatEntity.getDescription());
        groupChat.setGroupid(groupChatEntity.getGroupid());
        return groupChat;
    }

    public List<GroupChat> transform(List<GroupChatEntity> groupChatListEntities) {
        List<GroupChat> groupChats = new ArrayList<>();
        // A null list throws NullPointerException here rather than giving an empty result.
        for (GroupChatEntity groupChatEntity : groupChatListEntities) {
            groupChats.add(transform(groupChatEntity));
        }
        return groupChats;
    }
}
