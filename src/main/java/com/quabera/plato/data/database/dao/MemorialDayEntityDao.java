/*
 * Saves, reads and deletes memorial day entities grouped by a friend id stored in the friend_id
 * column. Saving stamps the given friend id onto each entity before the helper's DAO writes it.
 * Clearing removes only that friend's rows, and SQL failures are rethrown as DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.chat.MemorialDayEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class MemorialDayEntityDao extends BaseDao {

    @Inject
    public MemorialDayEntityDao() {
    }

    /**
     * The friend id is set on the caller's own object before the write, so it replaces any id that
     * object already held.
     */
    public void createOrUpdate(MemorialDayEntity memorialDayEntity , String friendId){
        try {
            memorialDayEntity.setFriendId(friendId);
            getHelper().getMemorialDayDao().createOrUpdate(memorialDayEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create or update user list", e);
        }
    }

    /**
     * Null or empty lists do nothing; every item receives the same friendId.
     */
    public void createOrUpdate(List<MemorialDayEntity> memorialDayEntities , String friendId){
        if(memorialDayEntities != null && memorialDayEntities.size() > 0){
            for(MemorialDayEntity memorialDayEntity : memorialDayEntities){
                this.createOrUpdate(memorialDayEntity,friendId);
            }
        }
    }

    /**
     * Returns every row whose friend_id equals the argument, or an empty list when none match.
     */
    public List<MemorialDayEntity> queryById(String friendId){
        try {
            return getHelper().getMemorialDayDao().queryForEq("friend_id" , friendId);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create memory day in db");
        }
    }

    /**
     * Finds that friend's rows first, then deletes them as one batch; when none match, no delete
     * is issued, and rows for other friends are never touched.
     */
    public void clear(String friendId){
        try {
            List<MemorialDayEntity> objs = super.getHelper().getMemorialDayDao()
                    .queryBuilder().where().eq("friend_id", friendId).query();
            if(objs != null && objs.size() > 0){
                super.getHelper().getMemorialDayDao().delete(objs);
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot delete entity in db");
        }
    }
}
