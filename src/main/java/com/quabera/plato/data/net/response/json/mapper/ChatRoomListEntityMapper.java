/*
 * Converts one chat room JSON record from the network response into a ChatRoomEntity by copying
 * each field one to one, with no defaults or validation, and serves as the per-item transform in
 * the shared BaseMapper contract.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.entity.chat.ChatRoomEntity;
import com.quabera.plato.data.entity.mapper.BaseMapper;
import com.quabera.plato.data.net.response.json.ChatRoomListJson;

import javax.inject.Inject;

public class ChatRoomListEntityMapper extends BaseMapper<ChatRoomEntity, ChatRoomListJson> {

   @Inject
    public ChatRoomListEntityMapper() {
    }

    @Override
    public ChatRoomEntity transform(ChatRoomListJson chatRoomListJson) {
        // Each call builds a fresh entity, so records never share state; the flat JSON names such
        // as categoryid and roomid map onto camel-cased setters.
        ChatRoomEntity chatRoomEntity = new ChatRoomEntity();
        chatRoomEntity.setAffiliations_count(chatRoomListJson.affiliations_count);
        chatRoomEntity.setCategoryId(chatRoomListJson.categoryid);
        chatRoomEntity.setDescription(chatRoomListJson.description);
        chatRoomEntity.setIsFavorite(chatRoomListJson.isfavorite);
        chatRoomEntity.setIsFull(chatRoomListJson.isfull);
        chatRoomEntity.setMaxUsers(chatRoomListJson.maxusers);
        chatRoomEntity.setRoomId(chatRoomListJson.roomid);
        chatRoomEntity.setRoomName(chatRoomListJson.roomname);
        return chatRoomEntity;
    }

}
