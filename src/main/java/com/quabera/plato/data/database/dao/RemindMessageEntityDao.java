/*
 * Stores and reads remind messages through the helper's remind-message table, reached via
 * getHelper() from BaseDao. Each save first upserts the message's user through the injected
 * UserEntityDao and then upserts the message itself. SQLExceptions are rethrown as
 * DataBaseException without the original cause, and clear() empties the whole table.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.RemindMessageEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class RemindMessageEntityDao extends BaseDao {
    @Inject
    UserEntityDao userEntityDao;

    @Inject
    public RemindMessageEntityDao() {
    }


    public void createOrUpdate(RemindMessageEntity remindMessageEntity) {
        // The user row is written first and no transaction is shown, so if the message write then
        // fails, the user row stays written.
        userEntityDao.createOrUpdate(remindMessageEntity.getUser());
        try {
            getHelper().getRemindMessageDao().createOrUpdate(remindMessageEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create entity in db");
        }
    }

    public void createOrUpdate(List<RemindMessageEntity> remindMessageEntities) {
        // Null or empty lists do nothing; otherwise items are saved one by one, so a failure stops
        // the loop while earlier items stay saved.
        if (remindMessageEntities != null && remindMessageEntities.size() > 0) {
            for (RemindMessageEntity remindMessageEntity : remindMessageEntities) {
                createOrUpdate(remindMessageEntity);
            }
        }
    }


    public List<RemindMessageEntity> getRemindMessage() {
        List<RemindMessageEntity> remindMessageEntityList;
        try {
            remindMessageEntityList = getHelper().getRemindMessageDao().queryForAll();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query entity in db");
        }

        return remindMessageEntityList;
    }


    /**
     * 清除所有提醒消息
     */
    public void clear() {
        try {
            TableUtils.clearTable(getHelper().getConnectionSource(), RemindMessageEntity.class);
        } catch (SQLException e) {
            throw new DataBaseException("cannot clear entity in db");
        }
    }

}
