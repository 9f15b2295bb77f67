/*
 * Upserts simple user records into the helper's simple-user table, rethrowing any SQLException as
 * a DataBaseException without keeping the original cause.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.user.SimpleUserEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;

import javax.inject.Inject;

public class SimpleUserEntityDao extends BaseDao {


    @Inject
    public SimpleUserEntityDao() {
    }

    public void createOrUpdate(SimpleUserEntity simpleUserEntity) {
        try {
            // The DAO's createOrUpdate inserts when no row with the entity's id exists and updates
            // that row otherwise.
            getHelper().getSimpleUserDao().createOrUpdate(simpleUserEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create simple user in db");
        }
    }
}
