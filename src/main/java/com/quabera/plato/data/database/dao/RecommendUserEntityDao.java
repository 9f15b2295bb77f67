/*
 * Stores recommended-user rows. Each recommendation's user is written through UserEntityDao before
 * the recommendation itself, so the referenced user row is in place. Any SQLException caught here
 * becomes an unchecked DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.RecommendUserEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class RecommendUserEntityDao extends BaseDao {

  @Inject
  UserEntityDao userEntityDao;

  @Inject
  public RecommendUserEntityDao() {
  }

  public void createOrUpdate(RecommendUserEntity recommendUserEntity) {
    try {
      // The user is upserted first; if the recommendation write then fails, the user row stays
      // written.
      userEntityDao.createOrUpdate(recommendUserEntity.getUser());
      getHelper().getRecommendUserDao().createOrUpdate(recommendUserEntity);
    } catch (SQLException e) {
      throw new DataBaseException("cannot create entity in db");
    }
  }

  /**
   * Null or empty input does nothing; otherwise items are written one by one, in list order.
   */
  public void createOrUpdate(List<RecommendUserEntity> recommendUserEntities) {
    if (recommendUserEntities != null && recommendUserEntities.size() > 0) {
      for (RecommendUserEntity recommendUserEntity : recommendUserEntities) {
        createOrUpdate(recommendUserEntity);
      }
    }
  }

  public List<RecommendUserEntity> queryAll() {
    try {
      return getHelper().getRecommendUserDao().queryForAll();
    } catch (SQLException e) {
      throw new DataBaseException("cannot query in db");
    }
  }

  public void clear() {
    try {
      // Empties the recommendation table only; user rows written by createOrUpdate remain.
      TableUtils.clearTable(getHelper().getConnectionSource(), RecommendUserEntity.class);
    } catch (SQLException e) {
      throw new DataBaseException("cannot clear table in db");
    }
  }
}
