/*
 * Reads and writes user rows through the helper's ORMLite user DAO, matching rows on the user_id
 * column. createOrUpdate saves a user, then each attached soulmate, then the attached relationship
 * row through the injected relationship DAO. query does part of the reverse: it loads a user and
 * rebuilds its soulmate list from a comma-separated id column. Each single-column update method
 * goes through one private update, and SQL failures are rethrown as DataBaseException, except in
 * the static getUserInDB, which logs them and returns null.
 */
package com.quabera.plato.data.database.dao;

import android.support.annotation.Nullable;
import android.util.Log;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserEntityDao extends BaseDao {

    /**
     * Set by the members injector after construction, not by the constructor, so it stays null
     * until injection has run; createOrUpdate uses it whenever a user carries a relationship.
     */
    @Inject
    UserRelationshipEntityDao relationshipDao;

    @Inject
    public UserEntityDao() {
    }

    /**
     * The user row is written before its soulmates and relationship. Each soulmate goes back
     * through this same method, so its own soulmates and relationship are saved as well. This
     * method opens no transaction, so a failure partway leaves the rows already written in place.
     */
    public void createOrUpdate(UserEntity user) {
        try {
            getHelper().getUserDao().createOrUpdate(user);
            List<UserEntity> soulmates = user.getSoulmates();
            if (soulmates != null) {
                for (UserEntity soulmate : soulmates) {
                    createOrUpdate(soulmate);
                }
            }
            if (user.getRelationship() != null) {
                relationshipDao.createOrUpdate(user.getRelationship());
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot create or update user", e);
        }
    }

    /**
     * Returns the first row with this user_id, or null if none match. When the row's soulmate flag
     * is set, the soulmate id column is split on commas ("7,9" gives "7" and "9") and each id is
     * loaded. Ids with no row are dropped, and the list is set only if at least one soulmate was
     * found.
     */
    @Nullable
    public UserEntity query(final String user_id) {
        try {
            List<UserEntity> users = getHelper().getUserDao().queryForEq("user_id", user_id);
            UserEntity user = null;
            if (users != null && users.size() > 0) {
                user = users.get(0);
                if (user.getIsSoulmate()) {
                    List<UserEntity> soulmates = new ArrayList<>();
                    // split does not trim, so the stored ids must have no spaces around the commas
                    // to match user_id values.
                    String[] ids = user.getSoulmateId().split(",");
                    for (String id : ids) {
                        // Uses the non-recursive lookup, so loading stops after one level even if
                        // a soulmate is itself flagged.
                        UserEntity soulmate = queryNoSoulmates(id);
                        if (soulmate != null) {
                            soulmates.add(soulmate);
                        }
                    }
                    if (soulmates.size() > 0) {
                        user.setSoulmates(soulmates);
                    }
                }
            }
            return user;
        } catch (SQLException e) {
            throw new DataBaseException("cannot query user", e);
        }
    }

    /**
     * Same first-match lookup as query, but it never fills soulmates, so the result holds only
     * what the row itself stores.
     */
    @Nullable
    private UserEntity queryNoSoulmates(final String user_id) {
        try {
            List<UserEntity> users = getHelper().getUserDao().queryForEq("user_id", user_id);
            UserEntity user = null;
            if (users != null && users.size() > 0) {
                user = users.get(0);
            }
            return user;
        } catch (SQLException e) {
            throw new DataBaseException("cannot query user without soulmates", e);
        }
    }

    /**
     * Each update method passes one column name to update and returns the number of rows changed,
     * which is 0 when no row has that user_id.
     */
    public int updateNickname(final String user_id, final String nickname) {
        return update(user_id, "nickname", nickname);
    }

    public int updateAvatar(final String user_id, final String avatar) {
        return update(user_id, "avatar", avatar);
    }

    public int updateAvatarBig(final String user_id, final String avatarBig) {
        return update(user_id, "avatar_big", avatarBig);
    }

    public int updateAge(final String user_id, final String age) {
        return update(user_id, "age", age);
    }

    public int updateConstellation(final String user_id, final String constellation) {
        return update(user_id, "constellation", constellation);
    }

    public int updateBrief(final String user_id, final String brief) {
        return update(user_id, "brief", brief);
    }

    /**
     * query reads soulmate_id only while this flag is true, so setting it to false hides stored
     * soulmate ids without clearing them.
     */
    public int updateIsSoulmate(final String user_id, final boolean isSoulmate) {
        return update(user_id, "is_soulmate", isSoulmate);
    }

    public int updateSoulmateId(final String user_id, final String soulmateId) {
        return update(user_id, "soulmate_id", soulmateId);
    }

    public int updateSchool(final String user_id, final String school) {
        return update(user_id, "school", school);
    }

    public int updateHobby(final String user_id, final String hobby) {
        return update(user_id, "hobby", hobby);
    }

    public int updateBirthday(final String user_id, final String birthday) {
        return update(user_id, "birthday", birthday);
    }

    public int updateUserTag(final String user_id, final String userTag) {
        return update(user_id, "user_tag", userTag);
    }

    public int updateEventTag(final String user_id, final String eventTag) {
        return update(user_id, "event_tag", eventTag);
    }

    /**
     * Builds one UPDATE that sets column key to value on every row whose user_id equals the
     * argument; key is used as a column name exactly as given.
     */
    private int update(final String user_id, final String key, final Object value) {
        try {
            final UpdateBuilder<UserEntity, Integer> userEntityUpdateBuilder = getHelper().getUserDao().updateBuilder();
            userEntityUpdateBuilder.updateColumnValue(key, value).where().eq("user_id", user_id);
            return userEntityUpdateBuilder.update();
        } catch (SQLException e) {
            throw new DataBaseException("cannot update user", e);
        }
    }

    /**
     * 从数据库中获取用户信息
     *
     * @param mHelper 数据库帮助类
     * @param id 用户ID
     * @return UserEntity 或 null
     */
    public static UserEntity getUserInDB(DatabaseHelper mHelper, String id) {
        try {
            // Looks a user up by whatever id the UserEntity(String) constructor stores, through
            // queryForSameId rather than the user_id column used above. A null helper gives null
            // instead of an exception.
            return mHelper != null ? mHelper.getUserDao().queryForSameId(new UserEntity(id)) : null;
        } catch (SQLException e) {
            // Unlike the instance methods, this logs the error and returns null, so a caller sees
            // a failed query the same way as a missing user.
            Log.e("ContentValues", "SQLException", e);
            return null;
        }
    }

}
