/*
 * Manages MercyPip rows. It can insert-or-update one row, delete one row, clear the whole table,
 * look a row up by an id built from a time string, or list every row. Two update methods mark the
 * rows matched on the time column as uploaded. SQL errors are logged or printed and never
 * rethrown, so lookups return null on failure.
 */
package com.quabera.plato.db;

import android.util.Log;

import com.quabera.plato.model.MercyPip;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public class MercyPipDao extends BaseDao{
	public static final String TAG = "MercyPipDao";
	/**
	 * 储存场景图
	 * @param dbHelper
	 * @param mMercyPip
	 */
	public static void saveMercyPip(DatabaseHelper dbHelper,MercyPip mMercyPip){
		
		try {
			dbHelper.getMercyPipDao().createOrUpdate(mMercyPip);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}
	
	public static void deleteMercyPip(DatabaseHelper dbHelper,MercyPip mMercyPip){
		try {
			dbHelper.getMercyPipDao().delete(mMercyPip);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}	
	}
	public static void deleteAllPip(DatabaseHelper dbHelper){
		try {
			// clearTable deletes every MercyPip row but keeps the table itself.
			TableUtils.clearTable(dbHelper.getConnectionSource(), MercyPip.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	public static MercyPip getMercyPip(DatabaseHelper dbHelper,String time){
		MercyPip mPip = null;
		try {
			// The time string goes into the MercyPip constructor and serves as the id for
			// queryForSameId; null when no row has it.
			mPip = dbHelper.getMercyPipDao().queryForSameId(new MercyPip(time));
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return mPip;
		
	}
	
	public static List<MercyPip> getMercyPips(DatabaseHelper dbHelper){
		List<MercyPip> mMercyPips = null; 
		try {
			// Returns null rather than an empty list on SQL failure, so callers must check.
			mMercyPips = dbHelper.getMercyPipDao().queryForAll();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return mMercyPips;
		
	}
	
	public static void upDate(DatabaseHelper dbHelper,String time,String picurl,String musicurl){
		UpdateBuilder<MercyPip, Integer> mUpdateBuilder = null;
		 try {
			mUpdateBuilder = dbHelper.getMercyPipDao().updateBuilder();
			mUpdateBuilder.updateColumnValue("fileurl", musicurl);
			mUpdateBuilder.updateColumnValue("isUp", true);
			// Every row whose time equals the argument is changed; if none match, nothing happens
			// and no error is raised.
			mUpdateBuilder.where().eq("time", time);
			mUpdateBuilder.update();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public static void upDateByMusic(DatabaseHelper dbHelper,String filecode,String fileurl){
		UpdateBuilder<MercyPip, Integer> mUpdateBuilder = null;
		 try {
			mUpdateBuilder = dbHelper.getMercyPipDao().updateBuilder();
			 mUpdateBuilder.updateColumnValue("isUp", true);
			mUpdateBuilder.updateColumnValue("musicurl", fileurl);
			// filecode is matched against the time column, the same key upDate uses.
			mUpdateBuilder.where().eq("time", filecode);
			mUpdateBuilder.update();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
