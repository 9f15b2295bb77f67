/*
 * Stores PipEntity rows and records where each file went after upload. Both update methods set
 * childcon to the remote path and isUp to true on the rows whose path column matches. Rows can be
 * listed in full or filtered by mMercyTime, and a given list can be deleted entry by entry. Only
 * savePipEntity is synchronized.
 */
package com.quabera.plato.db;

import android.util.Log;

import com.quabera.plato.model.PipEntity;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.List;

public class PipEntityDao extends BaseDao{
	public static final String TAG = "PipEntityDao";
	
	/**
	 * synchronized on PipEntityDao.class, so concurrent saves through this method run one at a
	 * time; the other methods take no lock.
	 */
	public synchronized static void savePipEntity(DatabaseHelper dbHelper,PipEntity mPipEntity){
		try {
			dbHelper.getPipEntityDao().createOrUpdate(mPipEntity);
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
	}
	/**
	 * 根据时间与文件名更新图片的远程地址
	 * @param dbHelper
	 * @param mFilePath
	 * @param mFileName
	 * @param mRemotePath
	 */
	public static void upDate(DatabaseHelper dbHelper,String mFilePath,String mFileName,String mRemotePath){
		UpdateBuilder<PipEntity, Integer> mUpdateBuilder = null;
		 try {
			mUpdateBuilder = dbHelper.getPipEntityDao().updateBuilder();
			 mUpdateBuilder.updateColumnValue("childcon", mRemotePath);
			 mUpdateBuilder.updateColumnValue("isUp", true);
			 // The two parts are joined with no separator, so a row stored as "/sdcard/pics/a.jpg"
			 // only matches when called with "/sdcard/pics/" and "a.jpg".
			 mUpdateBuilder.where().eq("path",mFilePath+mFileName);
			mUpdateBuilder.update();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 根据本地文件地址更新远程地址
	 * @param dbHelper
	 * @param mFilePath
	 * @param RemotePath
	 */
	public static void upDateByLocalPath(DatabaseHelper dbHelper,String mFilePath,String RemotePath){
		UpdateBuilder<PipEntity, Integer> mUpdateBuilder = null;
		 try {
			mUpdateBuilder = dbHelper.getPipEntityDao().updateBuilder();
			 mUpdateBuilder.updateColumnValue("childcon", RemotePath);
			 mUpdateBuilder.updateColumnValue("isUp", true);
			 // Same update as upDate, but the full path is passed in one string.
			 mUpdateBuilder.where().eq("path",mFilePath);
			mUpdateBuilder.update();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 查询所有表图
	 * @param dbHelper
	 * @return
	 */
	public static List<PipEntity> getPipEntities(DatabaseHelper dbHelper){
		List<PipEntity> mPipFiles = null; 
		try {
			// null on SQL failure, empty list when the table is empty.
			mPipFiles = dbHelper.getPipEntityDao().queryForAll();
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return mPipFiles;
		
	}
	/**
	 * 根据时间查询图
	 * @param dbHelper
	 * @param time
	 * @return
	 */
	public static List<PipEntity> getPipEntities(DatabaseHelper dbHelper,String time){
		List<PipEntity> mPipFiles = null; 
		try {
			 // Exact match on mMercyTime; no match gives an empty list, and failure gives null.
			 mPipFiles = dbHelper.getPipEntityDao().queryForEq("mMercyTime", time);
			
		} catch (SQLException e) {
			Log.e(TAG, "SQLException", e);
		}
		return mPipFiles;
		
	}
	
	
	public static void delete(DatabaseHelper dbHelper,List<PipEntity> mPipFiles){
		try {
		// Each entity is deleted by its own call, so the first SQLException stops the loop with
		// the earlier deletes already done. A null list throws NullPointerException, which is not
		// caught here.
		for(PipEntity pipFiles : mPipFiles){
			dbHelper.getPipEntityDao().delete(pipFiles);
		}
		}catch(SQLException e){
			Log.e(TAG, "SQLException", e);
		}
	}

}
