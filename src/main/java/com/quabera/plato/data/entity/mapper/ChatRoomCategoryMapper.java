/*
 * Turns cached category rows into ChatRoom objects that carry only the category id. No other
 * ChatRoom field is set, and the room_json payload is not read here.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.data.entity.chat.ChatRoomCategoryEntity;
import com.quabera.plato.domain.bo.ChatRoom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群聊房间分类列表数据映射类
 */
public class ChatRoomCategoryMapper {

    @Inject
    public ChatRoomCategoryMapper() {
    }

    public ChatRoom transform(ChatRoomCategoryEntity chatRoomCategoryEntity) {
        ChatRoom chatRoom = new ChatRoom();//群聊对应的实体类
        chatRoom.setCategoryid(chatRoomCategoryEntity.getCategoryid());
        return chatRoom;
    }

    public List<ChatRoom> transform(List<ChatRoomCategoryEntity> chatRoomCategoryEntities) {
        List<ChatRoom> chatRooms = new ArrayList<>();
        // The list must not be null; each element is converted in order by the single-item
        // transform.
        for (ChatRoomCategoryEntity chatRoomCategoryEntity : chatRoomCategoryEntities) {
            chatRooms.add(transform(chatRoomCategoryEntity));
        }
        return chatRooms;
    }
}
