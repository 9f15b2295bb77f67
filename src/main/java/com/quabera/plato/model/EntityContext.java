/*
 * Keeps a process-wide cache of the current user and that user's settings, plus a recommendation
 * list stored as JSON in preferences. Reads go to memory first and fall back to the database
 * through DatabaseHelper DAOs, keyed by the current user id. That id comes from the cached user,
 * or else from preferences. Methods that take a Context open and close their own DatabaseHelper,
 * while those that take a DatabaseHelper leave opening and closing it to the caller. Save methods
 * update the cache before writing, so the cache holds the new value even when the write fails.
 */
package com.quabera.plato.model;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.util.PreferencesUtils;

import java.sql.SQLException;

/**
 * 实体对象框架
 */
public class EntityContext {

	private static EntityContext instance;

	private UserNew mCurrentUser;
	private UserSettings mUserSettings;

	private EntityContext() {
	}

	/**
	 * Lazily creates the single instance; synchronized so two threads cannot each create one.
	 */
	public static synchronized EntityContext getInstance() {
		if (instance == null) {
			instance = new EntityContext();
		}
		return instance;
	}

	/**
	 * 存推荐列表
	 * 
	 * @param mContext
	 * @param mCommendList
	 */
	public void setCommendList(Context mContext, CommendList mCommendList) {
		if (mCommendList != null) {
			PreferencesUtils.saveCommendList(mContext,
					JSON.toJSONString(mCommendList));
		}else{
			// A null list is written through as null, which getCommendList then reads back as an
			// empty CommendList.
			PreferencesUtils.saveCommendList(mContext,null);
		}
	}

	/**
	 * 获取推荐列表
	 * 
	 * @param mContext
	 * @return
	 */
	public CommendList getCommendList(Context mContext) {
		String json = PreferencesUtils.getCommendList(mContext);
		// With nothing stored, returns a new empty CommendList rather than null.
		return json != null ? JSON.parseObject(json,CommendList.class) : new CommendList();
	}

	/**
	 * 用于获取当前用户的ID
	 * 
	 * @param mContext
	 * @return
	 */
	public String getUserId(Context mContext) {
		return getCurrentUserId(mContext);
	}

	/**
	 * 获取当前用户的ID
	 * 
	 * @param mContext
	 * @return
	 */
	public String getCurrentUserId(Context mContext) {
		// 优先取内存中的当前用户，否则从偏好设置中读取
		return (mCurrentUser != null && mCurrentUser.getUserid() != null) ? mCurrentUser
				.getUserid() : PreferencesUtils.getCurrentUserId(mContext);
	}

	/**
	 * 获取当前用户
	 * 
	 * @param mContext
	 * @return
	 */
	public UserNew getCurrentUser(Context mContext) {
		// Loads only while the cache is empty. On SQLException a fresh UserNew is returned without
		// being cached, and a null query result also leaves the cache empty, so the next call
		// queries again.
		if (mCurrentUser == null) {
			DatabaseHelper dbHelper = new DatabaseHelper(mContext);
			try {
				mCurrentUser = dbHelper
						.getUserNewDao()
						.queryForSameId(new UserNew(getCurrentUserId(mContext)));
			} catch (SQLException e) {
				return new UserNew();
			} finally {
				dbHelper.close();
			}
		}
		return mCurrentUser;
	}

	/**
	 * 刷新当前用户
	 * 
	 * @param mContext
	 */
	public void refreshCurrentUser(Context mContext) {
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		try {
			// Unlike getCurrentUser, this always queries. getCurrentUserId prefers the cached
			// user's id, so a refresh reloads the same user unless the cache is empty or has no
			// id. On failure the error is logged and the old cached user stays.
			mCurrentUser = dbHelper.getUserNewDao().queryForSameId(
					new UserNew(getCurrentUserId(mContext)));
		} catch (SQLException e) {
			Log.e("refreshCurrentUser", "", e);
		}
		dbHelper.close();
	}

	/**
	 * 设置当前用户
	 * 
	 * @param mCurrentUser
	 */
	public void setCurrentUser(UserNew mCurrentUser) {
		this.mCurrentUser = mCurrentUser;
	}

	/**
	 * 保存当前用户
	 * 
	 * @param mContext
	 * @param mCurrentUser
	 * @return
	 */
	public boolean saveCurrentUser(Context mContext, UserNew mCurrentUser) {
		this.mCurrentUser = mCurrentUser;
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		try {
			dbHelper.getUserNewDao().createOrUpdate(this.mCurrentUser);
		} catch (SQLException e) {
			return false;
		}
		dbHelper.close();
		return true;
	}

	/**
	 * 保存当前用户关注数
	 * 
	 * @param mContext
	 * @param dbHelper
	 * @param followCount
	 * @return
	 */
	public boolean saveCurrentUserFollow(Context mContext,
			DatabaseHelper dbHelper, String followCount) {
		// The first getCurrentUser call may load and cache the user; the second then returns that
		// same cached object, so the count set here is what gets written.
		getCurrentUser(mContext).setFollownum(followCount);
		boolean ok = true;
		try {
			dbHelper.getUserNewDao().createOrUpdate(getCurrentUser(mContext));
		} catch (SQLException e) {
			ok = false;
		}
		return ok;
	}

	/**
	 * 保存当前用户粉丝数
	 * 
	 * @param mContext
	 * @param dbHelper
	 * @param fansCount
	 * @return
	 */
	public boolean saveCurrentUserFans(Context mContext,
			DatabaseHelper dbHelper, String fansCount) {
		getCurrentUser(mContext).setFannum(fansCount);
		boolean ok = true;
		try {
			dbHelper.getUserNewDao().createOrUpdate(getCurrentUser(mContext));
		} catch (SQLException e) {
			ok = false;
		}
		return ok;
	}

	/**
	 * 更新当前用户金币数
	 * 
	 * @param mContext
	 * @param dbHelper
	 * @param currencyCount
	 * @return
	 */
	public boolean saveCurrentUserCurrency(Context mContext,
			DatabaseHelper dbHelper, String currencyCount) {
		getCurrentUser(mContext).setCurrency(currencyCount);
		boolean ok = true;
		try {
			dbHelper.getUserNewDao().createOrUpdate(getCurrentUser(mContext));
		} catch (SQLException e) {
			ok = false;
		}
		return ok;
	}

	/**
	 * 保存当前用户
	 * 
	 * @param dbHelper
	 * @param mCurrentUser
	 * @return
	 */
	public boolean saveCurrentUser(DatabaseHelper dbHelper, UserNew mCurrentUser) {
		setCurrentUser(mCurrentUser);
		boolean ok = true;
		try {
			dbHelper.getUserNewDao().createOrUpdate(this.mCurrentUser);
		} catch (SQLException e) {
			ok = false;
		}
		return ok;
	}

	/**
	 * 获取当前用户设置
	 * 
	 * @param mContext
	 * @return
	 */
	public UserSettings getUserSettings(Context mContext) {
		// Settings are cached separately from the user and are not reloaded when the current user
		// changes; only setUserSettings or saveUserSettings replace them.
		if (mUserSettings == null) {
			DatabaseHelper dbHelper = new DatabaseHelper(mContext);
			try {
				mUserSettings = dbHelper.getUserSettingsDao()
						.queryForSameId(new UserSettings(getCurrentUserId(mContext)));
			} catch (SQLException e) {
				return new UserSettings();
			}
			dbHelper.close();
		}
		return mUserSettings;
	}

	/**
	 * 设置当前用户设置
	 * 
	 * @param mUserSettings
	 */
	public void setUserSettings(UserSettings mUserSettings) {
		this.mUserSettings = mUserSettings;
	}

	/**
	 * 保存用户设置
	 * 
	 * @param mContext
	 * @param mUserSettings
	 * @return
	 */
	public boolean saveUserSettings(Context mContext, UserSettings mUserSettings) {
		this.mUserSettings = mUserSettings;
		DatabaseHelper dbHelper = new DatabaseHelper(mContext);
		try {
			dbHelper.getUserSettingsDao().createOrUpdate(this.mUserSettings);
		} catch (SQLException e) {
			return false;
		}
		dbHelper.close();
		return true;
	}

}
