/*
 * Inserts and updates moment file rows through the helper's file DAO, logging any SQLException
 * with Timber before rethrowing it as an unchecked DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.MomentFileEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;

import javax.inject.Inject;

import timber.log.Timber;

public class MomentFileEntityDao extends BaseDao {

  @Inject
  public MomentFileEntityDao() {
  }

  /**
   * Returns the row count ORMLite reports for the insert, normally 1.
   */
  public int create(MomentFileEntity momentFileEntity) {
    int insert;
    try {
      insert = getHelper().getUFileDao().create(momentFileEntity);
    } catch (SQLException e) {
      Timber.e(e, "create file error.");
      throw new DataBaseException("cannot create moment file in db");
    }
    return insert;
  }

  /**
   * Returns the number of rows updated, which is 0 when no row has the entity's id.
   */
  public int update(MomentFileEntity momentFileEntity) {
    int update;
    try {
      update = getHelper().getUFileDao().update(momentFileEntity);
    } catch (SQLException e) {
      Timber.e(e, "update file error.");
      throw new DataBaseException("cannot update moment file in db");
    }
    return update;
  }
}
