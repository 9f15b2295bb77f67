/*
 * Saves SincereCard rows by insert-or-update and queries them by user, by the id column, or by the
 * id of a given card. Errors are logged; the list queries then return an empty list, while the
 * single lookup returns null.
 */
package com.quabera.plato.db;

import android.util.Log;

import com.quabera.plato.model.SincereCard;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SincereCardDao  extends BaseDao{
	public static final String TAG = "SincereCardDao";
	
	public static void saveCard(DatabaseHelper dbHelper,SincereCard card){
		try {
			dbHelper.getCardDao().createOrUpdate(card);
			
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}	
	}
	
	public static List<SincereCard> queryCardForUser(DatabaseHelper dbHelper,String user_id) {
		List<SincereCard> list = new ArrayList<SincereCard>();
		try {
			// Keeps the rows for this user_id_2 where both answer_1 and answer_2 are not the empty
			// string; rows with a NULL answer also drop out, since SQL treats NOT (NULL = '') as
			// unknown.
			list = dbHelper.getCardDao().queryBuilder().where()
					.eq("user_id_2", user_id)
					.and()
					.not()
					.eq("answer_1", "")
					.and()
					.not()
					.eq("answer_2", "")
					.query();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return list;
	}
		public static List<SincereCard> queryCardForId(DatabaseHelper dbHelper,String id){
			List<SincereCard> list = new ArrayList<SincereCard>();
			try {
				// Empty list when no row has this id or the query fails.
				list = dbHelper.getCardDao().queryForEq("id", id);
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			}
			return list;
		}
		
		public static SincereCard queryCardForSameId(DatabaseHelper dbHelper,SincereCard card){
			SincereCard mSincereCard = null;
			try {
				// Only the id of card is used for the lookup; null when no such row exists.
				mSincereCard = dbHelper.getCardDao().queryForSameId(card);
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			}
			return mSincereCard;
		}
}
