/*
 * Writes user relationship rows through the helper's ORMLite relationship DAO. createOrUpdate
 * saves a whole entity and is what UserEntityDao calls for a user's attached relationship. Each
 * flag or field setter changes a single column on every row with a given user_id through one
 * shared private update, and SQL failures are rethrown as DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.user.UserRelationshipEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;

import javax.inject.Inject;

public class UserRelationshipEntityDao extends BaseDao {

    @Inject
    public UserRelationshipEntityDao() {
    }

    /**
     * Inserts the entity, or replaces the existing row that has the same id.
     */
    public void createOrUpdate(@NonNull UserRelationshipEntity entity) {
        try {
            getHelper().getUserRelationshipDao().createOrUpdate(entity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot createOrUpdate UserRelationshipEntity");
        }
    }

    /**
     * Each setter passes its column name to update and returns the number of rows changed, which
     * is 0 when no relationship row has that user_id.
     */
    public int updateIsSpecial(final String user_id, final boolean is_special) {
        return update(user_id, "is_special", is_special);
    }

    public int updateIsFollow(final String user_id, final boolean is_follow) {
        return update(user_id, "is_follow", is_follow);
    }

    public int updateIsFriend(final String user_id, final boolean is_friend) {
        return update(user_id, "is_friend", is_friend);
    }

    public int updateRemarkName(final String user_id, final String remark_name) {
        return update(user_id, "remark_name", remark_name);
    }

    public int updateIsBlock(final String user_id, final boolean is_block) {
        return update(user_id, "is_block", is_block);
    }

    public int updateIsBlockMyMoments(final String user_id, final boolean is_block_my_moments) {
        return update(user_id, "is_block_my_moments", is_block_my_moments);
    }

    public int updateIsBlockMoments(final String user_id, final boolean is_block_moments) {
        return update(user_id, "is_block_moments", is_block_moments);
    }

    public int updateIsBlockHisMoments(final String user_id, final boolean is_block_his_moments) {
        return update(user_id, "is_block_his_moments", is_block_his_moments);
    }

    public int updateDegree(final String user_id, final int degree) {
        return update(user_id, "degree", degree);
    }

    /**
     * Builds one UPDATE that sets column key to value on all relationship rows whose user_id
     * matches; key is used as a column name exactly as given.
     */
    private int update(final String user_id, final String key, final Object value) {
        try {
            final UpdateBuilder<UserRelationshipEntity, Integer> relationshipUpdateBuilder = getHelper().getUserRelationshipDao().updateBuilder();
            relationshipUpdateBuilder.updateColumnValue(key, value).where().eq("user_id", user_id);
            return relationshipUpdateBuilder.update();
        } catch (SQLException e) {
            throw new DataBaseException("cannot update user", e);
        }
    }

}
