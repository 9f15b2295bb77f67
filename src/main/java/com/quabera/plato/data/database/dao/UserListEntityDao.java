/*
 * Stores named lists of users as UserListEntity rows and turns a stored list back into user
 * objects. query finds the first row with the given key, splits its user list column on commas,
 * and loads each id through the injected UserEntityDao, so each returned user also carries its
 * soulmates as that DAO rebuilds them.
 */
package com.quabera.plato.data.database.dao;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.entity.user.UserListEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserListEntityDao extends BaseDao {

    @Inject
    UserEntityDao userEntityDao;

    @Inject
    public UserListEntityDao() {
    }

    public void createOrUpdate(UserListEntity userList) {
        try {
            getHelper().getUserListDao().createOrUpdate(userList);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create or update user list", e);
        }
    }

    /**
     * Returns an empty list when no row has the key. Ids with no user row are skipped: for "3,8"
     * where only user 8 exists, the result holds one user.
     */
    @Nullable
    public List<UserEntity> query(String key) {
        try {
            QueryBuilder<UserListEntity, Integer> queryBuilder = getHelper().getUserListDao().queryBuilder();
            List<UserListEntity> results = queryBuilder.where().eq("key", key).query();
            List<UserEntity> users = new ArrayList<>();
            if (results != null && results.size() > 0) {
                UserListEntity userListEntity = results.get(0);
                String[] userList = userListEntity.getUserList().split(",");
                for (String user_id : userList) {
                    if (userEntityDao.query(user_id) != null) {
                        users.add(userEntityDao.query(user_id));
                    }
                }
            }
            return users;
        } catch (SQLException e) {
            throw new DataBaseException("cannot query user list", e);
        }
    }

}
