/*
 * Saves and looks up sign-in records in the helper's sign-in table, keeping the underlying
 * SQLException as the cause of any DataBaseException it throws.
 */
package com.quabera.plato.data.database.dao;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.setting.SignInInfoEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class SignInInfoEntityDao extends BaseDao {

    @Inject
    public SignInInfoEntityDao() {
    }

    public void createOrUpdate(SignInInfoEntity signInInfoEntity) {
        try {
            getHelper().getSignInInfoDao().createOrUpdate(signInInfoEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create or update sign in info", e);
        }
    }

    @Nullable
    public SignInInfoEntity query(String date) {
        try {
            // Matches the clock_date column exactly against the given string, so the caller must
            // pass dates in the same format that was stored.
            List<SignInInfoEntity> results = getHelper().getSignInInfoDao().queryForEq("clock_date", date);
            if (results == null || results.isEmpty()) {
                return null;
            }
            // If several rows share the date, the first row in the query result is used.
            return results.get(0);
        } catch (SQLException e) {
            throw new DataBaseException("cannot query sign in info", e);
        }
    }


}
