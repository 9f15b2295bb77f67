/*
 * Links moments to users. Each moment is saved through the injected MomentEntityDao and then tied
 * to a user id by a new UserMomentEntity row. query returns the moments held by a user's link
 * rows, and clear deletes those link rows while leaving the moment rows in place.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.entity.moment.UserMomentEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserMomentEntityDao extends BaseDao {

    @Inject
    MomentEntityDao momentEntityDao;

    @Inject
    public UserMomentEntityDao() {
    }

    /**
     * The moment is written first, so the link row points at a stored moment. create inserts a new
     * link row on each call rather than updating an existing one.
     */
    public void save(String userId, MomentEntity momentEntity) {
        momentEntityDao.createOrUpdate(momentEntity);
        UserMomentEntity userMomentEntity = new UserMomentEntity();
        userMomentEntity.setUserId(userId);
        userMomentEntity.setMoment(momentEntity);
        try {
            super.getHelper().getUserMomentDao().create(userMomentEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create entity in db");
        }
    }

    /**
     * Saves the moments one at a time with no transaction, so a failure leaves the earlier moments
     * and links stored; an empty list writes nothing.
     */
    public void save(String userId, List<MomentEntity> momentEntities) {
        for (MomentEntity momentEntity : momentEntities) {
            save(userId, momentEntity);
        }
    }

    /**
     * Returns an empty list when the user has no link rows, and the moments come back in the order
     * the query returns the link rows.
     */
    public List<MomentEntity> query(String userId) {
        try {
            List<UserMomentEntity> userMomentEntities = super.getHelper().getUserMomentDao().queryBuilder().where().eq("user_id", userId).query();
            List<MomentEntity> momentEntities = new ArrayList<>();
            if (userMomentEntities != null && userMomentEntities.size() > 0) {
                for (UserMomentEntity entity : userMomentEntities) {
                    momentEntities.add(entity.getMoment());
                }
            }
            return momentEntities;
        } catch (SQLException e) {
            throw new DataBaseException("cannot query entity in db");
        }
    }

    /**
     * Only link rows are removed, so the moments stay in their own table.
     */
    public void clear(String userId) {
        try {
            List<UserMomentEntity> userMomentEntities = super.getHelper().getUserMomentDao().queryBuilder().where().eq("user_id", userId).query();
            if (userMomentEntities != null && userMomentEntities.size() > 0) {
                super.getHelper().getUserMomentDao().delete(userMomentEntities);
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot delete entity in db");
        }
    }
}
