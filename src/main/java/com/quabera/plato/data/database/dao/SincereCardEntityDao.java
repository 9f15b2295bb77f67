/*
 * Reads and writes sincere cards in the helper's card table. It never throws on SQLException; it
 * logs the error under TAG and carries on. As a result, writes can fail silently, and queries fall
 * back to an empty list or null.
 */
package com.quabera.plato.data.database.dao;

import android.util.Log;

import com.quabera.plato.data.entity.chat.SincereCardEntity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SincereCardEntityDao extends BaseDao {

	public static final String TAG = "SincereCardDao";

	@Inject
	public SincereCardEntityDao() {
	}

	public void createOrUpdate(SincereCardEntity sincereCardEntity) {
		try {
			getHelper().getSincereCardDao().createOrUpdate(sincereCardEntity);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}

	/*批量插入数据*/
	public void createOrUpdate(List<SincereCardEntity> sincereCardEntityList) {
		// Null or empty lists are ignored, and because a failed item is only logged, later items
		// are still attempted.
		if (sincereCardEntityList != null && sincereCardEntityList.size() > 0) {
			for (SincereCardEntity sincereCardEntity : sincereCardEntityList) {
				createOrUpdate(sincereCardEntity);
			}
		}
	}

	/**
	 * 查询对userId表白的卡片
	 */
	public List<SincereCardEntity> queryCardForUser(String userId) {
		List<SincereCardEntity> list = new ArrayList<SincereCardEntity>();
		try {
			// Keeps cards whose user_id_2 equals userId and whose answer_1 and answer_2 both
			// differ from the empty string; rows with NULL answers are excluded too, since NOT
			// applied to a NULL comparison is not true in SQL.
			list = getHelper().getSincereCardDao().queryBuilder().where().eq("user_id_2", userId)
					.and().not().eq("answer_1", "").and().not()
					.eq("answer_2", "").query();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return list;
	}
	
	public List<SincereCardEntity> queryCardForId(String cardId) {
		List<SincereCardEntity> list = new ArrayList<SincereCardEntity>();
		try {
			list = getHelper().getSincereCardDao().queryForEq("id", cardId);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return list;
	}

	/**
	 * 查询相同的卡片
	 */
	public SincereCardEntity queryCardForSameId(SincereCardEntity sincereCardEntity) {
		SincereCardEntity sc = null;
		try {
			// Finds the row whose id equals the given entity's id; null comes back if no such row
			// exists or the query fails.
			sc = getHelper().getSincereCardDao().queryForSameId(sincereCardEntity);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return sc;
	}
}
