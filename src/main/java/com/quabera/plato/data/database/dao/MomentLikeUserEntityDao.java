/*
 * Stores the users who liked a moment through the helper's like-user DAO, rethrowing each
 * SQLException, with its cause attached, as a DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.DetailMomentEntity;
import com.quabera.plato.data.entity.moment.MomentLikeUserEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class MomentLikeUserEntityDao extends BaseDao {

  @Inject
  public MomentLikeUserEntityDao() {
  }

  public void createOrUpdate(MomentLikeUserEntity momentLikeUserEntity) {
    try {
      getHelper().getMomentLikeUserDao().createOrUpdate(momentLikeUserEntity);
    } catch (SQLException e) {
      throw new DataBaseException("cannot create moment like user in db", e);
    }
  }

  /**
   * Deletes every row whose moment column equals the momentId, then links each like in the entity
   * back to the moment and upserts it, so likes missing from the entity are dropped. Example:
   * stored likes A and B, with entity likes B and C, leave B and C.
   */
  public void updateForMoment(DetailMomentEntity momentEntity) {
    try {
      List<MomentLikeUserEntity> likeUserEntities;
      likeUserEntities = getHelper().getMomentLikeUserDao()
          .queryForEq("moment", momentEntity.getMomentId());
      getHelper().getMomentLikeUserDao().delete(likeUserEntities);

      for (MomentLikeUserEntity likeUserEntity : momentEntity.getLikes()) {
        likeUserEntity.setMoment(momentEntity);
        getHelper().getMomentLikeUserDao().createOrUpdate(likeUserEntity);
      }
    } catch (SQLException e) {
      throw new DataBaseException("cannot create moment like user in db", e);
    }
  }

  public void delete(MomentLikeUserEntity likeUserEntity) {
    try {
      getHelper().getMomentLikeUserDao().delete(likeUserEntity);
    } catch (SQLException e) {
      throw new DataBaseException("cannot create moment like user in db", e);
    }
  }
}
