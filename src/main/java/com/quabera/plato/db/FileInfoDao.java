/*
 * Static helpers that keep download state per URL in the FileInfo table. Each lookup takes the
 * first row whose url column equals the given URL. From that row's finished and length values it
 * derives a percentage, a done flag or summed byte counts, and a missing row counts as nothing
 * downloaded. saveDownFile relies on progress so that it writes only when the stored percentage is
 * behind the incoming one. SQLExceptions are logged, and whatever had been computed so far is
 * returned.
 */
package com.quabera.plato.db;

import android.util.Log;

import com.quabera.plato.model.FileInfo;
import com.quabera.plato.model.FricirList;
import com.quabera.plato.model.FricirPoint;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class FileInfoDao extends BaseDao {
	/**
	 * Hides the inherited instance TAG so the static methods have a tag to log with.
	 */
	private static final String TAG = "FileInfoDao";

	/**
	 * 保存下载的信息
	 */
	public static void saveDownFile(DatabaseHelper mDbHelper, FileInfo info) {
		try {
			int progress = progress(mDbHelper, info.getUrl());
			// Writes only when the stored percentage is lower than info.getProgress(). With 40
			// stored, an incoming 55 is saved and an incoming 40 is not; a URL with no row counts
			// as 0.
			if (progress < info.getProgress()) {
				mDbHelper.getmFileInfoDao().createOrUpdate(info);
			}

		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}

	}

	public static boolean isFinish(DatabaseHelper mDbHelper, String url) {
		try {
			QueryBuilder<FileInfo, Integer> builder = mDbHelper.getmFileInfoDao().queryBuilder();
			builder.where().eq("url", url);
			FileInfo fileInfo = builder.queryForFirst();
			// A missing row, an unfinished row or a query error all give false.
			if (fileInfo != null && fileInfo.isFinish() ) {
				return true;
			}
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return false;
	}
	
	public static boolean isFinish(DatabaseHelper mDbHelper, List<String> url) {
		boolean isfinish=true;
		// Checks every URL without stopping early, and an empty list returns true.
		for (String string : url) {
			if (!isFinish(mDbHelper, string)) {
				isfinish=false;
			}
			
		}
		return isfinish;
	}
	
	
	public static List<FricirPoint> getFricirListPoints(
			DatabaseHelper mDbHelper, List<String> paths) {
		List<FricirPoint> mLists = new ArrayList<FricirPoint>();
		try {
			for (String url : paths) {
				QueryBuilder<FileInfo, Integer> builder = mDbHelper
						.getmFileInfoDao().queryBuilder();
				builder.where().eq("url", url);
				FileInfo fileInfo = builder.queryForFirst();
				// A URL without a row still gets a point with zero length and zero finished, so
				// the result keeps one entry per path, in order.
				if (fileInfo != null) {
					long length = fileInfo.getLength();
					long finished = fileInfo.getFinished();
					FricirPoint f = new FricirPoint(url, length, finished);
					mLists.add(f);
				} else {
					FricirPoint f = new FricirPoint(url, 0L, 0L);
					mLists.add(f);
				}
			}

		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return mLists;
	}

	public static void deleFile(final DatabaseHelper mDbHelper, FileInfo info) {
		try {
			// delete(T) removes the row matching the entity's id field, so info must carry the id
			// of the stored row; deleteFile below does the same.
			mDbHelper.getmFileInfoDao().delete(info);

		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}

	public static void deleteFile(final DatabaseHelper mDbHelper, FileInfo info) {
		try {
			mDbHelper.getmFileInfoDao().delete(info);

		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}

	public static int progress(DatabaseHelper databaseHelper, String url) {
		int progress = 0;
		try {

			QueryBuilder<FileInfo, Integer> builder = databaseHelper
					.getmFileInfoDao().queryBuilder();
			builder.where().eq("url", url);
			FileInfo fileinfo = builder.queryForFirst();
			if (fileinfo != null) {
				// Gives the truncated percentage of finished over length, so 300 of 1000 gives 30.
				// With a zero length the float division gives NaN, cast to 0, or Infinity, cast to
				// Integer.MAX_VALUE.
				progress = (int) (((float) fileinfo.getFinished() / (float) fileinfo
						.getLength()) * 100);
			}

		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return progress;
	}

	public static int progress(DatabaseHelper databaseHelper, List<String> mlists) {
		int progress = 0;
		try {
			int fish = 0;
			int total = 0;
			for (String url : mlists) {
				QueryBuilder<FileInfo, Integer> builder = databaseHelper
						.getmFileInfoDao().queryBuilder();
				builder.where().eq("url", url);
				FileInfo fileinfo = builder.queryForFirst();
				if (fileinfo != null) {
					total += fileinfo.getLength();
					fish += fileinfo.getFinished();
				}
			}
			// Takes the percentage over the summed rows: 200/1000 and 300/1000 give 500/2000, so
			// 25. URLs without a row add nothing, and no rows at all gives 0/0, which is NaN and
			// is cast to 0.
			progress = (int) (((float) fish / (float) total) * 100);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return progress;
	}

	public static int getProgress(DatabaseHelper databaseHelper,
			List<String> mlists, FricirList mFricrlist) {
		// The denominator is the list's own size times 1024, not the stored lengths. A size of 2
		// gives 2048, and 1024 finished bytes then give 50; a size of 0 makes the long division
		// below throw ArithmeticException.
		long mocks = new Long(mFricrlist.getFricirnew().getSize()) * 1024;
		long length = 0;
		try {
			for (String url : mlists) {
				QueryBuilder<FileInfo, Integer> builder = databaseHelper
						.getmFileInfoDao().queryBuilder();
				builder.where().eq("url", url);
				FileInfo fileinfo = builder.queryForFirst();
				if (fileinfo != null) {
					length += fileinfo.getFinished();
				}

			}
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return (int) (length * 100 / mocks);
	}

	public static boolean HeadIsFinish(DatabaseHelper databaseHelper,
			List<String> mlists) {
		// The result is true only when every URL has a row with a non-zero length. Finished counts
		// are not examined, and an empty list returns true.
		boolean isfinish = true;
		long length = 0;
		try {
			for (String url : mlists) {
				QueryBuilder<FileInfo, Integer> builder = databaseHelper
						.getmFileInfoDao().queryBuilder();
				builder.where().eq("url", url);
				FileInfo fileInfo = builder.queryForFirst();
				if (fileInfo != null) {
					if (fileInfo.getLength() == 0) {
						isfinish = false;
					}
					length += fileInfo.getLength();
				} else {
					isfinish = false;
				}

			}

		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return isfinish;
	}

	public static long getLength(DatabaseHelper databaseHelper,
			List<String> mlists) {
		long length = 0;
		try {
			for (String url : mlists) {
				QueryBuilder<FileInfo, Integer> builder = databaseHelper
						.getmFileInfoDao().queryBuilder();
				builder.where().eq("url", url);
				FileInfo fileinfo = builder.queryForFirst();
				if (fileinfo != null) {
					// Missing rows add nothing to the total.
					length += fileinfo.getLength();
				}
			}
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return length;
	}

	public static float getFinishLength(DatabaseHelper databaseHelper,
			List<String> mlists) {
		long finish = 0;
		try {
			for (String url : mlists) {
				QueryBuilder<FileInfo, Integer> builder = databaseHelper
						.getmFileInfoDao().queryBuilder();
				builder.where().eq("url", url);
				FileInfo fileinfo = builder.queryForFirst();
				if (fileinfo != null) {
					finish += fileinfo.getFinished();
				}
			}
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		// The long sum is widened to float on return.
		return finish;
	}

}
