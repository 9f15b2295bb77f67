/*
 * Keeps per-thread progress records keyed by url. It can insert-or-update a ThreadInfo, delete
 * every record for a url, set finished on the record matching a url and thread id, or list the
 * records for a url. Every method is synchronized on ThreadInfoDao.class, so calls from several
 * threads run one at a time. Errors are logged, and getThreads then returns null.
 */
package com.quabera.plato.db;

import android.util.Log;

import com.quabera.plato.model.ThreadInfo;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.List;

public class ThreadInfoDao extends BaseDao {
	public static final String TAG = "ThreadInfoDao";

	// 插入数据
	public synchronized static void insert(DatabaseHelper dbHelper,ThreadInfo info) {
		try {

			dbHelper.getmThreadDao().createOrUpdate(info);

		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);

		}

	}

	// 删除数据
	public static synchronized void deleteThread(DatabaseHelper dbHelper,String url) {
		try {
			DeleteBuilder<ThreadInfo, Integer> deleteBuilder = dbHelper
					.getmThreadDao().deleteBuilder();
			deleteBuilder.where().eq("url", url);
			// Removes every row with this url, not just one thread's row.
			deleteBuilder.delete();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}

	// 更新数据
	public static synchronized void updateThread(DatabaseHelper dbHelper,String url, int thread_id, int finished) {
		UpdateBuilder<ThreadInfo, Integer> mBuilder = null;
		try {
			mBuilder = dbHelper.getmThreadDao().updateBuilder();
			// Rewrites finished on the single row for this url and thread id.
			mBuilder.updateColumnValue("finished", finished);
			// Both conditions must hold; an unknown url or thread id updates nothing and raises no
			// error.
			mBuilder.where().eq("url", url).and().eq("id", thread_id);
			mBuilder.update();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}

	// 查询缓存中的数据,返回列表类型
	public synchronized static List<ThreadInfo> getThreads(DatabaseHelper dbHelper,String url) {
		List<ThreadInfo> list = null;
		try {
			QueryBuilder<ThreadInfo, Integer> mBuilder = dbHelper.getmThreadDao()
					.queryBuilder();
			mBuilder.where().eq("url", url);
			// Empty list when the url has no rows; the value stays null only if the query throws.
			list = mBuilder.query();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return list;
	}
}
