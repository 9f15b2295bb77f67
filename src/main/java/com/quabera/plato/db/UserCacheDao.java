/*
 * Caches per-user data in one UserCache row keyed by user id. Writes first create the row if it is
 * missing and then update a single column. updateUserExtension can set any named column, and
 * saveStringToField stores compressed JSON in the public or all groups column. The readers fetch
 * the row through getUserExtension, decompress the chosen column and parse it as a ChatGroup
 * array, falling back to an empty list.
 */
package com.quabera.plato.db;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.model.ChatGroup;
import com.quabera.plato.model.UserCache;
import com.quabera.plato.util.StringUtils;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserCacheDao extends BaseDao {
	public static final String TAG = "UserExtensionDao";

	/**
	 * Returns true once the update runs without SQLException; it does not check how many rows
	 * changed. A null or closed helper returns false.
	 */
	public static boolean updateUserExtension(DatabaseHelper dbHelper, String userId, String key, Object val) {
		boolean result = false;
		if (dbHelper != null && dbHelper.isOpen()) {
			try {
				UserCache userCache = new UserCache(userId);
				// Makes sure the row for userId exists, so the update below has a row to match.
				dbHelper.getUserCacheDao().createIfNotExists(userCache);
				UpdateBuilder<UserCache, Integer> updateBuilder = dbHelper.getUserCacheDao()
						.updateBuilder();
				updateBuilder.updateColumnValue(key, val);
				updateBuilder.where().eq("user_id", userId);
				updateBuilder.update();
				result = true;
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			}
		} else {
			Log.e(TAG, "Database is closed!");
		}
		return result;
	}

	public static UserCache getUserExtension(DatabaseHelper dbHelper, String userId) {
		UserCache res = null;
		if (dbHelper != null && dbHelper.isOpen()) {
			try {
				// null when the helper is closed, no row exists, or the query fails.
				res = dbHelper.getUserCacheDao().queryForSameId(new UserCache(userId));
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			}
		} else {
			Log.e(TAG, "Database is closed!");
		}
		return res;
	}

	private static void saveStringToField(DatabaseHelper dbHelper, String userid, String fieldName, String json) {
		UserCache userCache = new UserCache(userid);
		try {
			dbHelper.getUserCacheDao().createIfNotExists(userCache);
			UpdateBuilder<UserCache, Integer> updateBuilder = dbHelper.getUserCacheDao()
					.updateBuilder();
			// Null or empty json sets the column to null instead of storing compressed empty text,
			// so the readers then see no cache and return an empty list.
			if (TextUtils.isEmpty(json)) {
				updateBuilder.updateColumnValue(fieldName, null);
			} else {
				updateBuilder.updateColumnValue(fieldName, StringUtils.compress(json));
			}
			updateBuilder.where().eq("user_id", userid);
			updateBuilder.update();
			Log.d(TAG, "Save group json to database!");
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		} catch (IOException e) {
			Log.e(TAG, "IOException", e);
		}
	}

	public static void savePublicGroupJson(DatabaseHelper dbHelper, String userid, String json) {
		saveStringToField(dbHelper, userid, "public_groups_json", json);
	}

	public static void saveAllGroupJson(DatabaseHelper dbHelper, String userid, String json) {
		saveStringToField(dbHelper, userid, "all_groups_json", json);
	}

	/**
	 * Always returns a non-null list: it is empty when there is no row, no stored column, empty
	 * text, or an IOException. Malformed JSON makes parseArray throw a RuntimeException, which is
	 * not caught here and reaches the caller.
	 */
	public static List<ChatGroup> getPublicGroupJson(DatabaseHelper dbHelper, String userid) {
		List<ChatGroup> res = new ArrayList<ChatGroup>();
		UserCache userCache = getUserExtension(dbHelper, userid);
		if (userCache != null && userCache.getPublicGroupsJson() != null) {
			try {
				String json = StringUtils.decompress(userCache.getPublicGroupsJson());
				if (!TextUtils.isEmpty(json)) {
					// The stored text is parsed as a top-level array of ChatGroup objects, with no
					// wrapping object like the group member cache uses.
					List<ChatGroup> groups = JSON.parseArray(json, ChatGroup.class);
					if (groups != null) {
						Log.d(TAG, "Load group json from database!");
						res = groups;
					}
				}
			} catch (IOException e) {
				Log.e(TAG, "IOException", e);
			}
		}
		return res;
	}

	/**
	 * Same flow as getPublicGroupJson, reading the value from getAllGroupsJson instead.
	 */
	public static List<ChatGroup> getAllGroupJson(DatabaseHelper dbHelper, String userid) {
		List<ChatGroup> res = new ArrayList<ChatGroup>();
		UserCache userCache = getUserExtension(dbHelper, userid);
		if (userCache != null && userCache.getAllGroupsJson() != null) {
			try {
				String json = StringUtils.decompress(userCache.getAllGroupsJson());
				if (!TextUtils.isEmpty(json)) {
					List<ChatGroup> groups = JSON.parseArray(json, ChatGroup.class);
					if (groups != null) {
						Log.d(TAG, "Load group json from database!");
						res = groups;
					}
				}
			} catch (IOException e) {
				Log.e(TAG, "IOException", e);
			}
		}
		return res;
	}
}
