/*
 * Maps group chat domain objects to ChatGroupModel view models, one at a time or as an
 * order-preserving list, copying four fields.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.domain.bo.GroupChat;
import com.quabera.plato.model.chat.ChatGroupModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *@ClassName: GroupChatListModelMapper
 *@Description: 群聊房间
 */

public class GroupChatListModelMapper {

    @Inject
    public GroupChatListModelMapper() {

    }

    public ChatGroupModel transform(GroupChat buffer) {
        ChatGroupModel outcome = new ChatGroupModel();
        // Field names differ between the two types: affiliations_count becomes memberTotal and
        // groupid becomes id.
        outcome.setMemberTotal(buffer.getAffiliations_count());
        outcome.setDescription(buffer.getDescription());
        outcome.setId(buffer.getGroupid());
        outcome.setName(buffer.getName());
        return outcome;
    }


    public List<ChatGroupModel> transform(List<GroupChat> buffers) {
        List<ChatGroupModel> outcomes = new ArrayList<ChatGroupModel>();
        for (GroupChat buffer: buffers) {
            outcomes.add(transform(buffer));
        }

        return outcomes;
    }

}
