/*
 * Static helpers that cache a chat room list per id as compressed JSON in the ChatRoomCache table,
 * reached through DatabaseHelper. saveRoomCache makes sure a row exists and then writes the
 * compressed text into its room_json column. getRoomListCache reads the row through getRoomCache,
 * decompresses it and parses it into ChatRoomListBean objects. SQL and IO errors are logged rather
 * than thrown, so failures show up as null from getRoomCache or an empty list from
 * getRoomListCache.
 */
package com.quabera.plato.db;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.model.ChatRoomCache;
import com.quabera.plato.model.ChatRoomListBean;
import com.quabera.plato.util.StringUtils;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomCacheDao extends BaseDao {
	/**
	 * Static methods cannot read the inherited instance TAG, so this static field hides it for
	 * their log calls.
	 */
	public static final String TAG = ChatRoomCacheDao.class.getSimpleName();

	/**
	 * 根据Id获取对应的ChatRoomCache
	 */
	public static ChatRoomCache getRoomCache(DatabaseHelper dbHelper, String id) {
		ChatRoomCache chatRoomCache = null;
		if (dbHelper != null && dbHelper.isOpen()) {
			try {
				// queryForSameId looks up the row whose id matches the probe object built from id,
				// and returns null when there is none.
				chatRoomCache = dbHelper.getRoomCacheDao()
						.queryForSameId(new ChatRoomCache(id));
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			}
		} else {
			Log.e(TAG, "Database is closed!");
		}
		return chatRoomCache;
	}

	/**
	 * 存储ChatRoomCache的json
	 */
	public static void saveRoomCache(DatabaseHelper mDbHelper, String id,
			String roomJson) {
		// A null or closed helper makes the save a silent no-op, without the log line that
		// getRoomCache writes.
		if (mDbHelper != null && mDbHelper.isOpen()) {
			try {
				ChatRoomCache instance = new ChatRoomCache(id);
				// The row must exist before the update below, because an UPDATE changes nothing
				// when no row matches.
				mDbHelper.getRoomCacheDao().createIfNotExists(instance);
				UpdateBuilder<ChatRoomCache, Integer> updateBuilder = mDbHelper
						.getRoomCacheDao().updateBuilder();
				// The JSON is stored compressed, and getRoomListCache undoes this with
				// StringUtils.decompress.
				updateBuilder.updateColumnValue("room_json",
						StringUtils.compress(roomJson));
				updateBuilder.where().eq("category_id", id);
				updateBuilder.update();
			} catch (SQLException e) {
				Log.e(TAG, "SQLException", e);
			} catch (IOException e) {
				Log.e(TAG, "IOException", e);
			}
		}
	}

	/**
	 * 获取对应的聊天室列表的缓存
	 */
	public static List<ChatRoomListBean> getRoomListCache(
			DatabaseHelper dbHelper, String id) {
		ChatRoomCache chatRoomCache = getRoomCache(dbHelper, id);

		List<ChatRoomListBean> listBeans = null;
		if (chatRoomCache != null && chatRoomCache.getRoomjson() != null) {
			try {
				String roomJson = StringUtils.decompress(chatRoomCache
						.getRoomjson());

				if (TextUtils.isEmpty(roomJson)) {
					return new ArrayList<ChatRoomListBean>();
				}

				JSONArray jsonArray = JSON.parseArray(roomJson);
				// Only the first element is checked for a non-empty roomid; an empty or invalid
				// JSON array yields an empty list through the catch below.
				JSONObject jsonObject = jsonArray.getJSONObject(0);
				String roomid = jsonObject.getString("roomid");
				// An empty roomid on the first element leaves listBeans null, so the method ends
				// by returning an empty list.
				if (!TextUtils.isEmpty(roomid)) {
					listBeans = JSON.parseArray(roomJson,
							ChatRoomListBean.class);
					if (listBeans != null) {
						Log.d(TAG, "Load room json from database!");
						return listBeans;
					} else {
						Log.d(TAG, "failed!!!!!!!!!!!!!!!!!!!!!!!!Load room json from database!");
					}
				}

			} catch (IOException e) {
				Log.e(TAG, "IOException", e);
				return new ArrayList<ChatRoomListBean>();
			} catch (RuntimeException e) {
				Log.e(TAG, "Invalid room json", e);
				return new ArrayList<ChatRoomListBean>();
			}
		}
		// The list returned is never null, because every path that fails or finds no data ends
		// with an empty list.
		if (listBeans == null) {
			listBeans = new ArrayList<ChatRoomListBean>();
		}
		return listBeans;
	}

}
