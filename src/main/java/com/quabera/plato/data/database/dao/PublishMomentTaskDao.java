/*
 * Keeps records of pending moment publications: a task row holding the content JSON, icon and
 * description, plus file rows that point back to it. createTask writes the task, then its files,
 * and returns the task as re-read from the database. Later calls look tasks up by id to update
 * them, flag them as errored or mark them complete. Each SQLException is logged with Timber and
 * rethrown as a DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import android.support.annotation.Nullable;

import com.quabera.plato.data.entity.moment.MomentFileEntity;
import com.quabera.plato.data.entity.moment.PublishMomentTaskEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.quabera.plato.domain.bo.moment.PublishMomentContent;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PublishMomentTaskDao extends BaseDao {

    /**
     * Used by createTask to insert each attached file row.
     */
    @Inject
    MomentFileEntityDao momentFileEntityDao;

    @Inject
    public PublishMomentTaskDao() {
    }

    @Nullable
    public PublishMomentTaskEntity createTask(PublishMomentContent publishMomentContent, @Nullable List<MomentFileEntity> momentFileEntities) {
        PublishMomentTaskEntity taskEntity;
        try {
            taskEntity = new PublishMomentTaskEntity();
            taskEntity.setFullContentJson(publishMomentContent.getFullContent());
            // A new task starts incomplete and not errored, so it is returned by
            // getUnfinishedTasks until it is marked complete.
            taskEntity.setComplete(false);
            taskEntity.setIcon(publishMomentContent.getIcon());
            taskEntity.setDescription(publishMomentContent.getDescription());
            taskEntity.setError(false);
            //create task
            getHelper().getMomentTaskDao().create(taskEntity);

            // create files
            if (momentFileEntities != null) {
                // The task is inserted before its files so that each file row can reference the
                // task; a null file list skips this step.
                for (MomentFileEntity uFileEntity : momentFileEntities) {
                    uFileEntity.setPublishMomentTask(taskEntity);
                    momentFileEntityDao.create(uFileEntity);
                }
            }
            // Re-reads the task by the id the insert left on taskEntity, returning null if no row
            // has that id.
            return getHelper().getMomentTaskDao().queryForId(taskEntity.getId());
        } catch (SQLException e) {
            Timber.e(e, "cannot create publish task in db");
            throw new DataBaseException("cannot create publish task in db");
        }
    }

    /**
     * Returns null when no task has that id.
     */
    public PublishMomentTaskEntity getTask(int taskId) {
        try {
            return getHelper().getMomentTaskDao().queryForId(taskId);
        } catch (SQLException e) {
            Timber.e(e, "cannot create publish task in db");
            throw new DataBaseException("cannot create publish task in db");
        }
    }

    public void updateTask(PublishMomentTaskEntity taskEntity) {
        try {
            getHelper().getMomentTaskDao().update(taskEntity);
        } catch (SQLException e) {
            Timber.e(e, "cannot create publish task in db");
            throw new DataBaseException("cannot create publish task in db");
        }
    }

    public List<PublishMomentTaskEntity> getUnfinishedTasks() {
        try {
            // Filters only on is_complete, so tasks flagged as errored are still returned.
            return getHelper().getMomentTaskDao().queryBuilder().where().eq("is_complete", false).query();
        } catch (SQLException e) {
            Timber.e(e, "cannot create get unfinished task in db");
            throw new DataBaseException("cannot create get unfinished task in db");
        }
    }

    /**
     * A missing id writes nothing and returns null; otherwise the error flag is set and persisted,
     * and the updated entity is returned.
     */
    public PublishMomentTaskEntity markTaskAsError(int taskId) {
        try {
            PublishMomentTaskEntity taskEntity = getHelper().getMomentTaskDao().queryForId(taskId);
            if (taskEntity != null) {
                taskEntity.setError(true);
                getHelper().getMomentTaskDao().update(taskEntity);
            }
            return taskEntity;
        } catch (SQLException e) {
            Timber.e(e, "cannot create get unfinished task in db");
            throw new DataBaseException("cannot create get unfinished task in db");
        }
    }


    /**
     * The row is not removed: the task is marked complete and updated, which drops it from
     * getUnfinishedTasks; an unknown id returns null.
     */
    public PublishMomentTaskEntity deleteTask(int taskId) {
        try {
            PublishMomentTaskEntity taskEntity = getHelper().getMomentTaskDao().queryForId(taskId);
            if (taskEntity != null) {
                taskEntity.setComplete(true);
                getHelper().getMomentTaskDao().update(taskEntity);
            }
            return taskEntity;
        } catch (SQLException e) {
            Timber.e(e, "cannot create get unfinished task in db");
            throw new DataBaseException("cannot create get unfinished task in db");
        }
    }
}
