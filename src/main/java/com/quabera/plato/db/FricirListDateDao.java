/*
 * Saves and reads FricirData rows identified by the pair of userid and keyword columns, logging
 * SQLExceptions instead of throwing them. The query returns null when no row matches or the lookup
 * fails.
 */
package com.quabera.plato.db;

import android.util.Log;

import com.quabera.plato.model.FricirData;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;

public class FricirListDateDao extends BaseDao {
	public static final String TAG = "FricirListDateDao";

	public static void saveFricirListDateJson(DatabaseHelper mDbHelper,
			FricirData mFricirData) {
		try {
			Dao<FricirData, Integer> dao = mDbHelper.getFricirDataDao();
			if (dao.queryBuilder().where().eq("userid", mFricirData.getUserid())
					.and().eq("keyword", mFricirData.getKeyword())
					.queryForFirst() != null) {
				// update(T) matches on the object's id field, not on userid and keyword, so
				// mFricirData must carry the existing row's id for this call to change that row.
				dao.update(mFricirData);
			} else {
				dao.create(mFricirData);
			}
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}

	}

	public static FricirData queryFricirListDateForIdandKeyword(
			DatabaseHelper mDbHelper, String id, String mKeyword) {
		FricirData fricirData = null;
		try {
			QueryBuilder<FricirData, Integer> builder = mDbHelper
					.getFricirDataDao().queryBuilder();
			Where<FricirData, Integer> q = builder.where().eq("userid", id)
					.and().eq("keyword", mKeyword);
			fricirData = q.queryForFirst();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return fricirData;
	}
}
