/*
 * Saves a detailed moment as several linked records: the base moment, the detail row, each comment
 * and the like users. The parts go through the injected DAOs and the detail row through the
 * helper's detail DAO. Reads fetch the detail row by id through that same detail DAO.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.entity.moment.MomentCommentEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;

import javax.inject.Inject;

public class DetailMomentEntityDao extends BaseDao {
    @Inject
    MomentEntityDao momentEntityDao;
    @Inject
    MomentCommentEntityDao momentCommentEntityDao;
    @Inject
    UserEntityDao userEntityDao;
    @Inject
    MomentLikeUserEntityDao momentLikeUserEntityDao;

    @Inject
    public DetailMomentEntityDao() {

    }

    /**
     * Order matters here: the moment is saved before the detail row that holds it, and each
     * comment gets its link to the detail set before it is written. getComments() must not be
     * null, because the loop iterates it directly.
     */
    public void createOrUpdate(DetailMomentEntity detailMomentEntity) {
        try {
            //先保存MomentEntity
            momentEntityDao.createOrUpdate(detailMomentEntity.getMoment());
            //保存DetailMomentEntity
            getHelper().getDetailMomentDao().createOrUpdate(detailMomentEntity);
            //保存MomentCommentEntity
            for (MomentCommentEntity commentEntity : detailMomentEntity.getComments()) {
                commentEntity.setDetailMomentEntity(detailMomentEntity);
                momentCommentEntityDao.createOrUpdate(commentEntity);
            }
            momentLikeUserEntityDao.updateForMoment(detailMomentEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create moment in db");
        }
    }

    public DetailMomentEntity query(String id) {
        try {
            return getHelper().getDetailMomentDao().queryForId(id);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create moment in db");
        }
    }

    /**
     * Deletes the comment first and then re-reads the detail moment by momentId, so the caller
     * gets the stored state after the deletion; queryForId gives null when no row has that id.
     */
    public DetailMomentEntity deleteComment(String momentId, String commentId) {
        momentCommentEntityDao.delete(commentId);
        return query(momentId);
    }
}
