/*
 * Generic base for DAOs whose subclasses supply an ORMLite Dao keyed by Integer. Save calls go
 * through that Dao, and any SQLException becomes the unchecked DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.dao.Dao;

import dagger.Lazy;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseEntityDao<T> {
    @Inject
    Lazy<DatabaseHelper> lazyHelper;

    abstract Dao<T, Integer> getDao();

    protected DatabaseHelper getHelper() {
        return lazyHelper.get();
    }

    public void createOrUpdate(T entity) {
        try {
            getDao().createOrUpdate(entity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create entity in db");
        }
    }

    /**
     * A null or empty list does nothing; entities are saved one at a time, and the first failure
     * stops the loop, so later entities are not attempted.
     */
    public void createOrUpdate(List<T> entities) {
        if (entities != null && entities.size() > 0) {
            for (T entity : entities) {
                createOrUpdate(entity);
            }
        }
    }
}
