/*
 * Persists moment event rows through the ORMLite DAO obtained from the helper, and turns each
 * SQLException into an unchecked DataBaseException, so callers need no checked handling.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.MomentEventEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class MomentEventEntityDao extends BaseDao {

  @Inject
  public MomentEventEntityDao() {
  }

  public void createOrUpdate(MomentEventEntity momentEventEntity) {
    try {
      getHelper().getMomentEventDao().createOrUpdate(momentEventEntity);
    } catch (SQLException e) {
      throw new DataBaseException("cannot create entity in db");
    }
  }

  /**
   * A null or empty list does nothing; otherwise each item is upserted separately, so a failure
   * midway leaves the earlier items written.
   */
  public void createOrUpdate(List<MomentEventEntity> momentEventEntities) {
    if (momentEventEntities != null && momentEventEntities.size() > 0) {
      for (MomentEventEntity momentEventEntity : momentEventEntities) {
        createOrUpdate(momentEventEntity);
      }
    }
  }

  public void clear() {
    try {
      // clearTable deletes every row but keeps the table itself.
      TableUtils.clearTable(getHelper().getConnectionSource(), MomentEventEntity.class);
    } catch (SQLException e) {
      throw new DataBaseException("cannot clear entity in db");
    }
  }

  public List<MomentEventEntity> queryAll() {
    try {
      return getHelper().getMomentEventDao().queryForAll();
    } catch (SQLException e) {
      throw new DataBaseException("cannot query all in db");
    }
  }
}
