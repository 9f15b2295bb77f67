/*
 * Stores and reads group chat entities through the helper's group chat DAO. It offers single and
 * list saves, a read of every row and a table clear, and rethrows SQLException from the database
 * layer as DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.chat.GroupChatEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class GroupChatEntityDao extends BaseDao {

    @Inject
    public GroupChatEntityDao() {
    }

    /**
     * createOrUpdate inserts a new row or updates the row with the same id; the SQLException is
     * kept as the cause.
     */
    public void createOrUpdate(GroupChatEntity groupChatEntity){
        try {
            getHelper().getGroupChatListDao().createOrUpdate(groupChatEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create or update user list", e);
        }
    }

    /**
     * Null or empty input is a no-op; each entity is saved in its own call, so a failure leaves
     * the earlier ones saved.
     */
    public void createOrUpdate(List<GroupChatEntity> groupChatEntities){
        if(groupChatEntities != null && groupChatEntities.size() > 0){
            for(GroupChatEntity groupChatEntity : groupChatEntities){
                this.createOrUpdate(groupChatEntity);
            }
        }
    }

    public List<GroupChatEntity> query(){
        try {
            return getHelper().getGroupChatListDao().queryForAll();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query all in db");
        }
    }

    /**
     * Deletes every row but keeps the table.
     */
    public void clear(){
        try {
            TableUtils.clearTable(getHelper().getConnectionSource(), GroupChatEntity.class);
        } catch (SQLException e) {
            throw new DataBaseException("cannot clear table in db");
        }
    }
}
