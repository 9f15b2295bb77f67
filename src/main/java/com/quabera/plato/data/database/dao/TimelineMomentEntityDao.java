/*
 * Persists timeline entries in the helper's timeline table and reads them back. Each save first
 * upserts the entry's moment through the injected MomentEntityDao and only then the timeline row,
 * so the moment stays written even if the timeline write fails. SQL errors become
 * DataBaseException without their cause.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.TimelineMomentEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class TimelineMomentEntityDao extends BaseDao {


    @Inject
    MomentEntityDao momentEntityDao;

    @Inject
    public TimelineMomentEntityDao() {
    }

    public void createOrUpdate(TimelineMomentEntity timeline) {
        momentEntityDao.createOrUpdate(timeline.getMoment());
        try {
            getHelper().getTimelineMomentDao().createOrUpdate(timeline);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create entity in db");
        }
    }

    public void createOrUpdate(List<TimelineMomentEntity> timelines) {
        // Null or empty input is a no-op; entries are saved in list order, and a failure stops the
        // remaining ones.
        if (timelines != null && timelines.size() > 0) {
            for (TimelineMomentEntity timeline : timelines) {
                createOrUpdate(timeline);
            }
        }
    }

    public List<TimelineMomentEntity> queryAll() {
        try {
            return getHelper().getTimelineMomentDao().queryForAll();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query all in db");
        }
    }

    public List<TimelineMomentEntity> queryWithLimit(long limit) {
        try {
            // Returns at most limit rows with no ordering set, so which rows come back is left to
            // the database.
            return getHelper().getTimelineMomentDao().queryBuilder().limit(limit).query();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }


    public void clear() {
        try {
            TableUtils.clearTable(getHelper().getConnectionSource(), TimelineMomentEntity.class);
        } catch (SQLException e) {
            throw new DataBaseException("cannot clear entity in db");
        }
    }
}
