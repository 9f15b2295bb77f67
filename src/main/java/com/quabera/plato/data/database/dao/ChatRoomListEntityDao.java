/*
 * Writes and reads chat-room list rows through the helper's chat-room DAO, filtering by the
 * category_id column. query and clear use the same filter, so clear removes exactly the rows that
 * query would return for the same id at that moment. SQLExceptions are turned into
 * DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.chat.ChatRoomEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class ChatRoomListEntityDao extends BaseDao {

    @Inject
    public ChatRoomListEntityDao() {

    }

    public void createOrUpdate(ChatRoomEntity entity) {
        try {
            getHelper().getChatRoomListDao().createOrUpdate(entity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create or update ChatRoom list", e);
        }
    }

    /**
     * A null or empty list is ignored; entities are saved one at a time, and the first failure
     * stops the loop.
     */
    public void createOrUpdate(List<ChatRoomEntity> entities) {
        if (entities != null && entities.size() > 0) {
            for (ChatRoomEntity entity : entities) {
                createOrUpdate(entity);
            }
        }
    }

    public List<ChatRoomEntity> query(String userId) {
        try {
            return super.getHelper().getChatRoomListDao().queryBuilder().where().eq("category_id", userId).query();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query chatroom", e);
        }
    }

    public void clear(String feedId) {
        try {
            // Rows are looked up first and then deleted as a list, so an id with no rows issues no
            // delete.
            List<ChatRoomEntity> entities = super.getHelper().getChatRoomListDao().queryBuilder().where().eq("category_id", feedId).query();
            if (entities != null && entities.size() > 0) {
                super.getHelper().getChatRoomListDao().delete(entities);
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot delete entity in db");
        }
    }
}
