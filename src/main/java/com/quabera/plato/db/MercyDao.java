/*
 * Saves Mercy rows by insert-or-update and fetches the first row whose fricir_id column matches.
 * Both methods log SQLException and carry on, so a failed save is silent and a failed lookup
 * returns null.
 */
package com.quabera.plato.db;

import android.util.Log;

import com.quabera.plato.model.Mercy;

import java.sql.SQLException;

public class MercyDao extends BaseDao {
	public static final String TAG = "MercyDao";

	public static void saveMercyJson(DatabaseHelper dbHelper, Mercy mercy) {
		try {
			dbHelper.getMercyDao().createOrUpdate(mercy);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}
	
	public static Mercy queryMercyForId(DatabaseHelper dbHelper,String fircirid) {
		Mercy mMercy = null;
		try {
			 // queryForFirst gives null when no row matches.
			 mMercy = dbHelper.getMercyDao().queryBuilder().where().eq("fricir_id", fircirid)
					.queryForFirst();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return mMercy;
	}
}
