/*
 * Keeps the local ORMLite tables for users, their soulmate records and chat info in step with user
 * data fetched from the server. The instance side owns one DatabaseHelper, opened in the
 * constructor and closed by destroy(), and stores batches of users through the static updateUser.
 * The static methods accept any helper and check that it is non-null and open before touching it.
 * Writes follow one pattern: insert the row if its id is absent, then run an UpdateBuilder keyed
 * on the user_id column so the listed columns are overwritten. Failures are logged under TAG and
 * returned as false or null rather than thrown.
 */
package com.quabera.plato.db;

import android.content.Context;
import android.util.Log;

import com.quabera.plato.model.ChatInfo;
import com.quabera.plato.model.UserNew;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.List;

public class UserDao extends BaseDao {

    /**
     * Log tag used for every SQLException and closed-database message below.
     */
    public static final String TAG = "UserDao";

    /**
     * Helper owned by this instance; apart from destroy(), only updateUser(List) uses it.
     */
    private DatabaseHelper mDbHelper;

    /**
     * Opens a database helper for the caller's lifetime; {@link #destroy()} closes it.
     */
    public UserDao(Context context) {
        mDbHelper = new DatabaseHelper(context);
    }

    /**
     * Closes the helper opened by the constructor; later updateUser(List) calls still pass this
     * same helper on to the static methods.
     */
    public void destroy() {
        mDbHelper.close();
    }

    /**
     * Stores the given users through {@link #updateUser(DatabaseHelper, UserNew)}, one by one, in this DAO's database.
     */
    public void updateUser(List<? extends UserNew> users) {
        // Each user's boolean result is dropped, so a failed row is only logged and the loop moves
        // on to the next user; an empty list writes nothing.
        for (UserNew user : users) {
            updateUser(mDbHelper, user);
        }
    }

    /**
     * 登录获取和注册成功获取用户信息后, 更新到数据库
     */
    public static boolean updateUserFromLogin(DatabaseHelper dbHelper, UserNew userNew) {
        // Stays false unless every statement below finishes without an SQLException, so true means
        // both the insert-if-absent and the column update ran.
        boolean result = false;
        if (dbHelper != null && dbHelper.isOpen()) {
            try {
                Dao<UserNew, Integer> userDao = dbHelper.getUserNewDao();
                // Inserts only when no row with this id exists; an existing row is left alone here
                // and refreshed by the update that follows, so the same call covers a new and a
                // returning user.
                userDao.createIfNotExists(userNew);

                // createOrUpdate inserts or replaces the soulmate row; it is skipped when the user
                // has none.
                if (userNew.getSoulmate() != null) {
                    dbHelper.getSoulmateDao().createOrUpdate(userNew.getSoulmate());
                }

                UpdateBuilder<UserNew, Integer> updateBuilder = userDao.updateBuilder();
                // nickname, realname and brife go in as SelectArg, so their text is bound as a
                // statement argument instead of being written into the SQL; the other columns are
                // passed as plain values.
                updateBuilder.updateColumnValue("nickname", new SelectArg(userNew.getNickname()));
                updateBuilder.updateColumnValue("realname", new SelectArg(userNew.getRealname()));
                updateBuilder.updateColumnValue("sex", userNew.getSex());
                updateBuilder.updateColumnValue("bigphoto", userNew.getBigphoto());
                updateBuilder.updateColumnValue("photo", userNew.getPhoto());
                updateBuilder.updateColumnValue("age", userNew.getAge());
                updateBuilder.updateColumnValue("constellation", userNew.getConstellation());
                updateBuilder.updateColumnValue("brife", new SelectArg(userNew.getBrife()));
                updateBuilder.updateColumnValue("mood", userNew.getMood());
                updateBuilder.updateColumnValue("praisenum", userNew.getPraisenum());
                updateBuilder.updateColumnValue("accessnum", userNew.getAccessnum());
                updateBuilder.updateColumnValue("follownum", userNew.getFollownum());
                updateBuilder.updateColumnValue("fannum", userNew.getFannum());
                updateBuilder.updateColumnValue("islock", userNew.getIslock());
                updateBuilder.updateColumnValue("isstealth", userNew.getIsstealth());
                updateBuilder.updateColumnValue("level", userNew.getLevel());
                updateBuilder.updateColumnValue("type", userNew.getType());
                updateBuilder.updateColumnValue("degree", userNew.getDegree());
                updateBuilder.updateColumnValue("photodegree", userNew.getPhotodegree());
                updateBuilder.updateColumnValue("issoulmate", userNew.getIssoulmate());
                updateBuilder.updateColumnValue("distance", userNew.getDistance());
                updateBuilder.updateColumnValue("dreams", userNew.getDreams());
                // currency and invitecode are written here but not by updateUser(DatabaseHelper,
                // UserNew), which writes clientplatform instead.
                updateBuilder.updateColumnValue("currency", userNew.getCurrency());
                updateBuilder.updateColumnValue("invitecode", userNew.getInvitecode());
                updateBuilder.updateColumnValue("usertag", userNew.getUsertag());
                updateBuilder.updateColumnValue("groupnum", userNew.getGroupnum());
                // Set only when a soulmate is present; for a user without one the previous
                // soulmate_id value is kept, not cleared.
                if (userNew.getSoulmate() != null) {
                    updateBuilder.updateColumnValue("soulmate_id", userNew.getSoulmate().getUserid());
                }
                // Limits the update to rows whose user_id equals this user's id; without the where
                // clause every user row would receive these values.
                updateBuilder.where().eq("user_id", userNew.getUserid());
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

    /**
     * 更新指点用户单个字段
     */
    public static boolean updateUserField(DatabaseHelper dbHelper, String userId, String field, Object value) {
        boolean result = false;
        if (dbHelper != null && dbHelper.isOpen()) {
            try {
                Dao<UserNew, Integer> userDao = dbHelper.getUserNewDao();

                UpdateBuilder<UserNew, Integer> updateBuilder = userDao.updateBuilder();
                // field must be a column of the user table and value is stored as given; for
                // example, updateUserField(helper, "42", "mood", "happy") sets mood on the rows
                // whose user_id is "42".
                updateBuilder.updateColumnValue(field, value);
                updateBuilder.where().eq("user_id", userId);
                updateBuilder.update();

                // true means the statement ran, not that a row matched, so an unknown userId still
                // returns true.
                result = true;
            } catch (SQLException e) {
                Log.e(TAG, "SQLException", e);
            }
        } else {
            Log.e(TAG, "Database is closed!");
        }
        return result;
    }

    /**
     * 根据从服务器接口新获取的user信息，更新数据库
     */
    public static boolean updateUser(DatabaseHelper dbHelper, UserNew userNew) {
        boolean result = false;
        if (dbHelper != null && dbHelper.isOpen()) {
            try {
                Dao<UserNew, Integer> userDao = dbHelper.getUserNewDao();
                // As in updateUserFromLogin, the row is inserted only when its id is new, and the
                // update below then refreshes its columns.
                userDao.createIfNotExists(userNew);
                // Saves the soulmate row before the user's columns are updated.
                dbHelper.getSoulmateDao().createOrUpdate(userNew.getSoulmate());

                UpdateBuilder<UserNew, Integer> updateBuilder = userDao.updateBuilder();
                updateBuilder.updateColumnValue("nickname", new SelectArg(userNew.getNickname()));
                updateBuilder.updateColumnValue("realname", new SelectArg(userNew.getRealname()));
                updateBuilder.updateColumnValue("sex", userNew.getSex());
                updateBuilder.updateColumnValue("bigphoto", userNew.getBigphoto());
                updateBuilder.updateColumnValue("photo", userNew.getPhoto());
                updateBuilder.updateColumnValue("age", userNew.getAge());
                updateBuilder.updateColumnValue("constellation", userNew.getConstellation());
                updateBuilder.updateColumnValue("brife", new SelectArg(userNew.getBrife()));
                updateBuilder.updateColumnValue("mood", userNew.getMood());
                updateBuilder.updateColumnValue("praisenum", userNew.getPraisenum());
                updateBuilder.updateColumnValue("accessnum", userNew.getAccessnum());
                updateBuilder.updateColumnValue("follownum", userNew.getFollownum());
                updateBuilder.updateColumnValue("fannum", userNew.getFannum());
                updateBuilder.updateColumnValue("islock", userNew.getIslock());
                updateBuilder.updateColumnValue("isstealth", userNew.getIsstealth());
                updateBuilder.updateColumnValue("level", userNew.getLevel());
                updateBuilder.updateColumnValue("type", userNew.getType());
                updateBuilder.updateColumnValue("degree", userNew.getDegree());
                updateBuilder.updateColumnValue("photodegree", userNew.getPhotodegree());
                updateBuilder.updateColumnValue("issoulmate", userNew.getIssoulmate());
                updateBuilder.updateColumnValue("distance", userNew.getDistance());
                updateBuilder.updateColumnValue("dreams", userNew.getDreams());
                updateBuilder.updateColumnValue("usertag", userNew.getUsertag());
                updateBuilder.updateColumnValue("groupnum", userNew.getGroupnum());
                // clientplatform is written only by this method; currency and invitecode are left
                // untouched here.
                updateBuilder.updateColumnValue("clientplatform", userNew.getClientplatform());
                if (userNew.getSoulmate() != null) {
                    updateBuilder.updateColumnValue("soulmate_id", userNew.getSoulmate().getUserid());
                }
                updateBuilder.where().eq("user_id", userNew.getUserid());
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

    /**
     * Same loop as the instance updateUser(List), but against a helper the caller supplies;
     * per-user results are discarded.
     */
    public  static void updateUsers (DatabaseHelper dbHelper,List<UserNew> userNewList){
        for(UserNew userNew : userNewList){
            updateUser(dbHelper,userNew);
        }
    }

    /**
     * Looks the user up by the id of a probe UserNew built from userId; returns null when the
     * helper is null or closed, when the query throws, or when no row has that id.
     */
    public static UserNew getUserInDB(DatabaseHelper dbHelper, String userId) {
        UserNew userNew = null;
        try {
            if (dbHelper != null && dbHelper.isOpen()) {
                userNew = dbHelper.getUserNewDao().queryForSameId(new UserNew(userId));
            }
        } catch (SQLException e) {
            Log.e(TAG, "SQLException", e);
        }
        return userNew;
    }

    /**
     * Same lookup as getUserInDB but on the chat info table, with the same null results.
     */
    public static ChatInfo getChatInfo(DatabaseHelper dbHelper, String userId) {
        ChatInfo value = null;
        try {
            if (dbHelper != null && dbHelper.isOpen()) {
                value = dbHelper.getChatInfoDao().queryForSameId(new ChatInfo(userId));
            }
        } catch (SQLException e) {
            Log.e(TAG, "SQLException", e);
        }
        return value;
    }


    /**
     * Sets one column on the chat info rows whose user_id matches, as updateUserField does for
     * users; true means the statement ran, whatever the row count.
     */
    public static boolean updateChatInfoField(DatabaseHelper dbHelper, String userId, String field, Object value) {
        boolean result = false;
        if (dbHelper != null && dbHelper.isOpen()) {
            try {
                Dao<ChatInfo, Integer> chatInfoDao = dbHelper.getChatInfoDao();

                UpdateBuilder<ChatInfo, Integer> updateBuilder = chatInfoDao.updateBuilder();
                updateBuilder.updateColumnValue(field, value);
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

}
