/*
 * Saves and deletes moment comments through the helper's moment comment DAO, writing each
 * comment's user through SimpleUserEntityDao just before the comment itself.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.MomentCommentEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;

import javax.inject.Inject;

public class MomentCommentEntityDao extends BaseDao {

    @Inject
    SimpleUserEntityDao simpleUserEntityDao;

    @Inject
    public MomentCommentEntityDao() {

    }

    /**
     * The user row is written first, so it already exists when the comment that refers to it is
     * stored.
     */
    public void createOrUpdate(MomentCommentEntity momentCommentEntity){
        try {
            simpleUserEntityDao.createOrUpdate(momentCommentEntity.getUser());
            getHelper().getMomentCommentDao().createOrUpdate(momentCommentEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create moment comment in db");
        }
    }

    /**
     * deleteById returns the number of removed rows, which is ignored here, so an id with no
     * matching row passes silently.
     */
    public void delete(String momentCommentEntityId){
        try {
            getHelper().getMomentCommentDao().deleteById(momentCommentEntityId);
        } catch (SQLException e) {
            throw new DataBaseException("cannot delete moment comment in db");
        }
    }
}
