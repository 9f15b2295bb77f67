/*
 * Copies fields one by one from a ChatRoomEntity into a new ChatRoom: category, name, capacity,
 * member count, id, the full and favorite flags, and description. The list form maps each entity
 * in order into a new list.
 */
package com.quabera.plato.data.entity.mapper;

import android.net.ParseException;
import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.chat.ChatRoomEntity;
import com.quabera.plato.domain.bo.ChatRoom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群聊房间列表数据映射类
 */
public class ChatRoomListMapper {
    @Inject
    public ChatRoomListMapper() {
    }

    /**
     * The declared ParseException is android.net's unchecked exception, so the list method can
     * call this without a try block.
     */
    public ChatRoom transform(@NonNull ChatRoomEntity chatRoomEntity) throws ParseException {
        ChatRoom chatRoom = new ChatRoom();

        chatRoom.setCategoryid(chatRoomEntity.getCategoryId());
        chatRoom.setRoomname(chatRoomEntity.getRoomName());
        chatRoom.setMaxusers(chatRoomEntity.getMaxUsers());
        chatRoom.setAffiliations_count(chatRoomEntity.getAffiliations_count());
        chatRoom.setRoomid(chatRoomEntity.getRoomId());
        chatRoom.setIsfull(chatRoomEntity.getIsFull());
        chatRoom.setIsfavorite(chatRoomEntity.getIsFavorite());
        chatRoom.setDescription(chatRoomEntity.getDescription());

        return chatRoom;
    }

    public List<ChatRoom> transform(List<ChatRoomEntity> chatRoomListEntities) {
        List<ChatRoom> chatRooms = new ArrayList<>();
        // A null list throws NullPointerException at this loop, whereas BaseMapper's list
        // transform returns an empty list.
        for (ChatRoomEntity chatRoomEntity : chatRoomListEntities) {
            chatRooms.add(transform(chatRoomEntity));
        }
        return chatRooms;
    }
}
