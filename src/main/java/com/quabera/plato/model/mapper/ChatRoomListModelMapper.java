/*
 * Copies chat room domain objects into ChatRoomModel view models field by field. It works on one
 * object or across a whole list and keeps list order.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.domain.bo.ChatRoom;
import com.quabera.plato.model.chat.ChatRoomModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *@ClassName: ChatRoomListModelMapper
 *@Description: 聊天室房间
 */

public class ChatRoomListModelMapper {

    @Inject
    public ChatRoomListModelMapper() {

    }

    /**
     * A null buffer throws on the first getter call. Each call returns a newly built model.
     */
    public ChatRoomModel transform(ChatRoom buffer) {
        ChatRoomModel outcome = new ChatRoomModel();
        
        outcome.setDescription(buffer.getDescription());
        outcome.setMaxusers(buffer.getMaxusers());
        outcome.setIsfavorite(buffer.getIsfavorite());
        outcome.setCategoryid(buffer.getCategoryid());
        outcome.setAffiliations_count(buffer.getAffiliations_count());
        outcome.setIsfull(buffer.getIsfull());
        outcome.setRoomname(buffer.getRoomname());
        outcome.setRoomid(buffer.getRoomid());
        
        return outcome;
    }


    /**
     * An empty list yields an empty list, and a null list throws as soon as the loop starts.
     */
    public List<ChatRoomModel> transform(List<ChatRoom> buffers) {
        List<ChatRoomModel> outcomes = new ArrayList<ChatRoomModel>();
        for (ChatRoom buffer : buffers) {
            outcomes.add(transform(buffer));
        }

        return outcomes;
    }

}
