/*
 * Gives DAO subclasses a Dagger-injected DatabaseHelper that is created only on the first
 * getHelper() call.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.Lazy;

import javax.inject.Inject;

public abstract class BaseDao {
    @Inject
    Lazy<DatabaseHelper> lazyHelper;

    protected DatabaseHelper getHelper() {
        return lazyHelper.get();
    }
}
