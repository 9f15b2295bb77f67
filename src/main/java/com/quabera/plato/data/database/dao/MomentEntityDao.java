/*
 * Writes moments together with what they point to: the author through UserEntityDao and,
 * recursively, any forwarded moment, all before the moment row itself. A single save returns the
 * row as re-read from the database, and lookups go by the moment_id column.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class MomentEntityDao extends BaseDao {

    @Inject
    MomentCommentEntityDao momentCommentEntityDao;
    @Inject
    MomentLikeUserEntityDao momentLikeUserEntityDao;
    @Inject
    UserEntityDao userEntityDao;

    @Inject
    public MomentEntityDao() {

    }

    /**
     * For a moment A that forwards B, A's author is saved, then B's author and B, then A is
     * written and re-read by its id, and that re-read result is returned.
     */
    public MomentEntity createOrUpdate(MomentEntity momentEntity) {
        try {
            userEntityDao.createOrUpdate(momentEntity.getAuthor());
            if (momentEntity.getForwardMoment() != null) {
                createOrUpdate(momentEntity.getForwardMoment());
            }
            getHelper().getMomentDao().createOrUpdate(momentEntity);
            return getHelper().getMomentDao().queryForSameId(momentEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create moment in db");
        }
    }

    /**
     * Returns the first match, or null when no row has this moment_id.
     */
    public MomentEntity queryById(String momentId) {
        try {
            List<MomentEntity> entities = getHelper().getMomentDao().queryForEq("moment_id", momentId);
            return entities.size() > 0 ? entities.get(0) : null;
        } catch (SQLException e) {
            throw new DataBaseException("cannot create moment in db");
        }
    }

    /**
     * Null or empty input does nothing; the re-read moment from each save is discarded.
     */
    public void createOrUpdate(List<MomentEntity> momentEntity) {
        if (momentEntity != null && momentEntity.size() > 0) {
            for (MomentEntity moment : momentEntity) {
                this.createOrUpdate(moment);
            }
        }
    }


}
