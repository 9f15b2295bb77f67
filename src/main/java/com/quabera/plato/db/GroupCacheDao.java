/*
 * Caches a group's member list in the GroupCache table as compressed JSON keyed by group id, and
 * reads it back as UserNew objects. saveMembersCache first makes sure a row exists and then
 * updates its members_json column. getMembersCache goes through getGroupCache, decompresses the
 * column and takes the "userlist" field from the first element of the stored JSON array. Errors
 * are logged and never rethrown, so callers get null or an empty list instead.
 */
package com.quabera.plato.db;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.model.GroupCache;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.util.StringUtils;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GroupCacheDao extends BaseDao {
	public static final String TAG = GroupCacheDao.class.getSimpleName();

	/**
	 * Looks up by primary key using a GroupCache that holds only groupId; returns null when the
	 * helper is null or closed, when no row exists, or when the query fails.
	 */
	public static GroupCache getGroupCache(DatabaseHelper dbHelper, String groupId) {
		GroupCache res = null;
		if (dbHelper != null && dbHelper.isOpen()) {
			try {
				res = dbHelper.getGroupCacheDao().queryForSameId(new GroupCache(groupId));
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			}
		} else {
			Log.e(TAG, "Database is closed!");
		}
		return res;
	}

	public static void saveMembersCache(DatabaseHelper dbHelper, String groupId,String membersJson) {
		// Unlike getGroupCache, a null or closed helper here skips the save without logging.
		if (dbHelper != null && dbHelper.isOpen()) {
			try {
				GroupCache groupCache = new GroupCache(groupId);
				// The row must exist before the update, otherwise the update on group_id would
				// match nothing on the first save and the members would never be stored.
				dbHelper.getGroupCacheDao().createIfNotExists(groupCache);
				UpdateBuilder<GroupCache, Integer> updateBuilder = dbHelper.getGroupCacheDao()
						.updateBuilder();
				// The column holds StringUtils.compress output, so readers must pass it through
				// StringUtils.decompress.
				updateBuilder.updateColumnValue("members_json",
						StringUtils.compress(membersJson));
				updateBuilder.where().eq("group_id", groupId);
				updateBuilder.update();
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			} catch (IOException e) {
				Log.e(TAG, "IOException", e);
			}
		}
	}

/**
 * Always returns a non-null list; it is empty when there is no row, no stored JSON, empty
 * decompressed text, no userlist, or any caught error.
 */
public static List<UserNew> getMembersCache(DatabaseHelper dbHelper, String groupId) {
		List<UserNew> res = new ArrayList<UserNew>();
		GroupCache groupCache = getGroupCache(dbHelper, groupId);
		if (groupCache != null && groupCache.getMembersJson() != null) {
			try {
				String membersJson = StringUtils.decompress(groupCache.getMembersJson());
				if (!TextUtils.isEmpty(membersJson)) {
					// Expects text shaped like [{"userlist":[...]}] and reads only element 0; an
					// empty array or non-array text throws a RuntimeException that is caught
					// below.
					String userlist = JSON.parseArray(membersJson).getJSONObject(0).getString("userlist");
					if (!TextUtils.isEmpty(userlist)) {
						List<UserNew> members = JSON.parseArray(userlist, UserNew.class);
						if (members != null) {
							Log.d(TAG, "Load group json from database!");
							res = members;
						}
					}	
				}
			} catch (IOException e) {
				Log.e(TAG, "IOException", e);
			} catch (RuntimeException e) {
				Log.e(TAG, "Invalid members json", e);
			}
		}
		return res;
	}
}
