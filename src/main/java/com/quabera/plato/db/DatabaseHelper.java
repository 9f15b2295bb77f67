/*
 * ORMLite open helper for the SQLite file chat.db. onCreate builds one table per entity class, and
 * onUpgrade drops those same tables and rebuilds them, so raising the version discards the stored
 * data instead of migrating it. Each DAO getter builds its DAO through getDao on first use, keeps
 * it in a field and hands back the same instance on later calls. The static DAO classes in this
 * package take a helper instance and fetch their DAOs from these getters: ChatRoomCacheDao through
 * getRoomCacheDao, and FileInfoDao through getmFileInfoDao.
 */
package com.quabera.plato.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quabera.plato.entity.DynamicList;
import com.quabera.plato.entity.JsonUser;
import com.quabera.plato.entity.UserList;
import com.quabera.plato.model.Adbean;
import com.quabera.plato.model.Banner;
import com.quabera.plato.model.ChatInfo;
import com.quabera.plato.model.ChatRoomCache;
import com.quabera.plato.model.Commenduserid;
import com.quabera.plato.model.EventNew;
import com.quabera.plato.model.FileInfo;
import com.quabera.plato.model.FricirData;
import com.quabera.plato.model.GroupCache;
import com.quabera.plato.model.Mercy;
import com.quabera.plato.model.MercyPip;
import com.quabera.plato.model.PipEntity;
import com.quabera.plato.model.SincereCard;
import com.quabera.plato.model.Soulmate;
import com.quabera.plato.model.ThreadInfo;
import com.quabera.plato.model.UserCache;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.model.UserSettings;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Database open helper class to handle database creation, upgrading and closing.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Uses the fully qualified class name, unlike the short tags in the DAO classes.
	 */
	public static final String TAG = DatabaseHelper.class.getName();
	/**
	 * Name of the database file; a different name would open a separate, empty database.
	 */
	private static final String DATABASE_NAME = "chat.db";
	//【【【数据库更新：】】】    数据库版本，每修改一次就提高一下版本 不可为负数
	private static final int DATABASE_VERSION = 190;

	/**
	 * Cached DAOs, one per entity. Each is null until its getter first runs, and close sets the
	 * ones it lists back to null.
	 */
	private Dao<Adbean, Integer> mAdbeanDao = null;
	private Dao<Banner, Integer> mBannerDao = null;
	private Dao<SincereCard, Integer> mCardDao = null;
	private Dao<UserNew, Integer> mUserNewDao = null;
	private Dao<Soulmate, Integer> mSoulmateDao = null;
	private Dao<UserSettings, Integer> mUserSettingsDao = null;
	private Dao<Commenduserid, Integer> mCommenduseridDao = null;
	private Dao<ChatInfo, Integer> mChatInfoDao = null;
	private Dao<UserCache, Integer> mUserCacheDao = null;
	private Dao<Mercy, Integer> mMercyDao = null;
	private Dao<FricirData, Integer> mFricirDataDao = null;
	private Dao<GroupCache, Integer> mGroupCacheDao = null;
	private Dao<ChatRoomCache, Integer> mChatRoomCacheDao = null;
	private Dao<PipEntity, Integer> mPipEntityDao = null;
	private Dao<MercyPip, Integer> mMercyPipDao = null;
	private Dao<FileInfo, Integer> mFileInfoDao = null;
	private Dao<ThreadInfo, Integer> mThreadDao = null;
	private Dao<DynamicList, Integer> mDynamicListDao = null;
	private Dao<UserList, Integer> mUserListDao = null;
	/**
	 * Keyed by String rather than Integer, so lookups through this DAO pass a String id.
	 */
	private Dao<JsonUser, String> mJsonUserDao = null;


	/**
	 * Taking the application context keeps the helper from holding the component that created it,
	 * and the null argument selects the default cursor factory.
	 */
	public DatabaseHelper(Context context) {
		super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * This is called when the database is first created. Usually you should call createTable statements here to create the tables
	 * that will store your data.
	 */
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			Log.i(TAG, "DatabaseHelper onCreate");
			// Every class created here must also be dropped in onUpgrade, because createTable
			// fails when its table already exists, and that would abort the re-run of onCreate
			// there.
			TableUtils.createTable(connectionSource, Adbean.class);
			TableUtils.createTable(connectionSource, Banner.class);
			TableUtils.createTable(connectionSource, SincereCard.class);
			TableUtils.createTable(connectionSource, UserNew.class);
			TableUtils.createTable(connectionSource, Soulmate.class);
			TableUtils.createTable(connectionSource, UserSettings.class);
			TableUtils.createTable(connectionSource, Commenduserid.class);
			TableUtils.createTable(connectionSource, ChatInfo.class);
			TableUtils.createTable(connectionSource, UserCache.class);
			TableUtils.createTable(connectionSource, Mercy.class);
			TableUtils.createTable(connectionSource, GroupCache.class);
			TableUtils.createTable(connectionSource, FricirData.class);
			TableUtils.createTable(connectionSource, PipEntity.class);
			TableUtils.createTable(connectionSource, MercyPip.class);
			TableUtils.createTable(connectionSource, FileInfo.class);
			TableUtils.createTable(connectionSource, ThreadInfo.class);
			TableUtils.createTable(connectionSource, ChatRoomCache.class);
			TableUtils.createTable(connectionSource, DynamicList.class);
			TableUtils.createTable(connectionSource, UserList.class);
			TableUtils.createTable(connectionSource, JsonUser.class);

		} catch (SQLException e) {
			Log.e(TAG, "Can't create database", e);
			// onCreate cannot declare SQLException, so the failure is rethrown unchecked and
			// escapes from the call that opens the database.
			throw new RuntimeException(e);
		}
	}

	/**
	 * This is called when your application is upgraded and it has a higher version number. This allows you to adjust the various
	 * data to match the new version number.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// oldVersion and newVersion are ignored, so any upgrade takes the same drop-everything
		// path and then rebuilds the schema.
		try {
			Log.i(DatabaseHelper.class.getName(), "onUpgrade");
			// The true argument makes dropTable ignore errors, so a table that does not exist on
			// this device does not stop the upgrade.
			TableUtils.dropTable(connectionSource, Banner.class, true);
			// EventNew is dropped but onCreate does not recreate it, so an upgrade leaves that
			// table removed.
			TableUtils.dropTable(connectionSource, EventNew.class, true);
			TableUtils.dropTable(connectionSource, Adbean.class, true);
			TableUtils.dropTable(connectionSource, Banner.class, true);
			TableUtils.dropTable(connectionSource, SincereCard.class, true);
			TableUtils.dropTable(connectionSource, UserNew.class, true);
			TableUtils.dropTable(connectionSource, Soulmate.class, true);
			TableUtils.dropTable(connectionSource, UserSettings.class, true);
			TableUtils.dropTable(connectionSource, Commenduserid.class, true);
			TableUtils.dropTable(connectionSource, ChatInfo.class, true);
			TableUtils.dropTable(connectionSource, UserCache.class, true);
			TableUtils.dropTable(connectionSource, Mercy.class, true);
			TableUtils.dropTable(connectionSource, FricirData.class, true);
			TableUtils.dropTable(connectionSource, GroupCache.class, true);
			TableUtils.dropTable(connectionSource, PipEntity.class, true);
			TableUtils.dropTable(connectionSource, MercyPip.class, true);
			TableUtils.dropTable(connectionSource, FileInfo.class, true);
			TableUtils.dropTable(connectionSource, ThreadInfo.class, true);
			TableUtils.dropTable(connectionSource, ChatRoomCache.class, true);
			TableUtils.dropTable(connectionSource, DynamicList.class, true);
			TableUtils.dropTable(connectionSource, UserList.class, true);
			TableUtils.dropTable(connectionSource, JsonUser.class, true);
			// Rebuilds the tables on the same connection source. An error there surfaces as
			// onCreate's RuntimeException and is not handled by the catch below.
			onCreate(db, connectionSource);
		} catch (SQLException e) {
			Log.e(DatabaseHelper.class.getName(), "Can't drop databases", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the DAO on the first call and caches it in the field. Each getter below repeats this
	 * pattern, so getDao runs once per entity until the field is reset.
	 */
	public Dao<Adbean, Integer> getAdbeanDao() throws SQLException {
		if (mAdbeanDao == null) {
			mAdbeanDao = getDao(Adbean.class);
		}
		return mAdbeanDao;
	}

	public Dao<Banner, Integer> getBannerDao() throws SQLException {
		if (mBannerDao == null) {
			mBannerDao = getDao(Banner.class);
		}
		return mBannerDao;
	}

	/** Moments cached by the oldest screens (praised moments, a user's moments). */
	public Dao<DynamicList, Integer> getDynamicListDao() throws SQLException {
		if (mDynamicListDao == null) {
			mDynamicListDao = getDao(DynamicList.class);
		}
		return mDynamicListDao;
	}

	/** Users cached by the oldest match screen. */
	public Dao<UserList, Integer> getUserListDao() throws SQLException {
		if (mUserListDao == null) {
			mUserListDao = getDao(UserList.class);
		}
		return mUserListDao;
	}

	/** Raw profile answers cached by user id. */
	public Dao<JsonUser, String> getJsonUserDao() throws SQLException {
		if (mJsonUserDao == null) {
			mJsonUserDao = getDao(JsonUser.class);
		}
		return mJsonUserDao;
	}

	public Dao<SincereCard, Integer> getCardDao() throws SQLException {
		if (mCardDao == null) {
			mCardDao = getDao(SincereCard.class);
		}
		return mCardDao;
	}

	public Dao<UserNew, Integer> getUserNewDao() throws SQLException {
		if (mUserNewDao == null) {
			mUserNewDao = getDao(UserNew.class);
		}
		return mUserNewDao;
	}

	public Dao<UserSettings, Integer> getUserSettingsDao() throws SQLException {
		if (mUserSettingsDao == null) {
			mUserSettingsDao = getDao(UserSettings.class);
		}
		return mUserSettingsDao;
	}

	public Dao<Soulmate, Integer> getSoulmateDao() throws SQLException {
		if (mSoulmateDao == null) {
			mSoulmateDao = getDao(Soulmate.class);
		}
		return mSoulmateDao;
	}

	public Dao<Commenduserid, Integer> getcommenduseridlistDao() throws SQLException {
		if (mCommenduseridDao == null) {
			mCommenduseridDao = getDao(Commenduserid.class);
		}
		return mCommenduseridDao;
	}

	public Dao<ChatInfo, Integer> getChatInfoDao() throws SQLException {
		if (mChatInfoDao == null) {
			mChatInfoDao = getDao(ChatInfo.class);
		}
		return mChatInfoDao;
	}

	public Dao<UserCache, Integer> getUserCacheDao() throws SQLException {
		if (mUserCacheDao == null) {
			mUserCacheDao = getDao(UserCache.class);
		}
		return mUserCacheDao;
	}

	public Dao<Mercy, Integer> getMercyDao() throws SQLException {
		if (mMercyDao == null) {
			mMercyDao = getDao(Mercy.class);
		}
		return mMercyDao;
	}

	public Dao<FricirData, Integer> getFricirDataDao() throws SQLException {
		if (mFricirDataDao == null) {
			mFricirDataDao = getDao(FricirData.class);
		}
		return mFricirDataDao;
	}

	public Dao<GroupCache, Integer> getGroupCacheDao() throws SQLException {
		if (mGroupCacheDao == null) {
			mGroupCacheDao = getDao(GroupCache.class);
		}
		return mGroupCacheDao;
	}

	/**
	 * Used by ChatRoomCacheDao for both reads and the compressed room_json update.
	 */
	public Dao<ChatRoomCache, Integer> getRoomCacheDao() throws SQLException {
		if (mChatRoomCacheDao == null) {
			mChatRoomCacheDao = getDao(ChatRoomCache.class);
		}
		return mChatRoomCacheDao;
	}

	public Dao<PipEntity, Integer> getPipEntityDao() throws SQLException {
		if (mPipEntityDao == null) {
			mPipEntityDao = getDao(PipEntity.class);
		}
		return mPipEntityDao;
	}

	public Dao<MercyPip, Integer> getMercyPipDao() throws SQLException {
		if (mMercyPipDao == null) {
			mMercyPipDao = getDao(MercyPip.class);
		}
		return mMercyPipDao;
	}


	/**
	 * Used by FileInfoDao for every download-progress lookup and write.
	 */
	public Dao<FileInfo, Integer> getmFileInfoDao() throws SQLException {
		if (mFileInfoDao == null) {
			mFileInfoDao = getDao(FileInfo.class);
		}
		return mFileInfoDao;
	}

	public Dao<ThreadInfo, Integer> getmThreadDao() throws SQLException {
		if (mThreadDao == null) {
			mThreadDao = getDao(ThreadInfo.class);
		}
		return mThreadDao;
	}


	/**
	 * Close the database connections and clear any cached DAOs.
	 */
	@Override
	public void close() {
		// The superclass closes the connection first. The fields below are then nulled, so a later
		// getter call asks getDao again instead of returning the DAO built before close.
		super.close();
		mAdbeanDao = null;
		mBannerDao = null;
		mCardDao = null;
		mUserNewDao = null;
		mUserSettingsDao = null;
		mFricirDataDao = null;
		mSoulmateDao = null;
		mCommenduseridDao = null;
		mChatInfoDao = null;
		mUserCacheDao = null;
		mMercyDao = null;
		mGroupCacheDao = null;
		mPipEntityDao=null;
		mMercyPipDao=null;
		mFileInfoDao=null;
		mThreadDao=null;
		mChatRoomCacheDao=null;
	}
}
