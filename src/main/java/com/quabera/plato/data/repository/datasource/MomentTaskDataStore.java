/*
 * Wraps the publish-task and moment-file DAOs with the bookkeeping a moment publish needs. It
 * creates a task from content and files, marks a file uploaded once it has a remote path, and
 * flags a task complete when its completion reaches 100. It also sets or clears a task's error
 * flag. Both DAOs must be injected before any method is called.
 */
package com.quabera.plato.data.repository.datasource;

import android.text.TextUtils;

import com.quabera.plato.data.database.dao.MomentFileEntityDao;
import com.quabera.plato.data.database.dao.PublishMomentTaskDao;
import com.quabera.plato.data.entity.moment.MomentFileEntity;
import com.quabera.plato.data.entity.moment.PublishMomentTaskEntity;
import com.quabera.plato.domain.bo.moment.PublishMomentContent;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 动态相关任务.
 * <p/>
 */
public class MomentTaskDataStore {

    @Inject
    PublishMomentTaskDao taskDao;

    @Inject
    MomentFileEntityDao momentFileEntityDao;

    @Inject
    public MomentTaskDataStore() {
    }

    public PublishMomentTaskEntity createMomentTask(PublishMomentContent momentContent, List<MomentFileEntity> momentFileEntities) {
        return taskDao.createTask(momentContent, momentFileEntities);
    }

    public MomentFileEntity updateFileAfterUploaded(MomentFileEntity entity) {
        // TextUtils.isEmpty is true for null or "". A file whose remote path is "" is saved as not
        // uploaded, and any non-empty path gives TRUE.
        if (!TextUtils.isEmpty(entity.getRemotePath())) {
            entity.setUploaded(Boolean.TRUE);
        } else {
            entity.setUploaded(Boolean.FALSE);
        }
        momentFileEntityDao.update(entity);
        return entity;
    }

    public PublishMomentTaskEntity refreshTaskStatus(int taskId) {
        PublishMomentTaskEntity entity = taskDao.getTask(taskId);
        float completion = entity.getCompletion();
        // This only ever sets complete to true. A completion of 99.5 leaves the flag as it was,
        // and the task is saved either way.
        if (completion >= 100) {
            entity.setComplete(true);
        }
        taskDao.updateTask(entity);
        return entity;
    }

    public PublishMomentTaskEntity markMomentTaskAsError(int taskId) {
        return taskDao.markTaskAsError(taskId);
    }

    public PublishMomentTaskEntity getMomentTask(int taskId) {
        return taskDao.getTask(taskId);
    }

    public PublishMomentTaskEntity retryMomentTask(int taskId) {
        PublishMomentTaskEntity entity = taskDao.getTask(taskId);
        if (entity != null) {
            entity.setError(false);
            taskDao.updateTask(entity);
        }
        return entity;
    }

    public Observable<List<PublishMomentTaskEntity>> getUnfinishedTasks() {
        // Observable.just takes the DAO result at call time, so the query runs when this method is
        // called, not on subscribe. deleteTask below deletes in the same eager way.
        return Observable.just(taskDao.getUnfinishedTasks());
    }

    public Observable deleteTask(int taskId) {
        return Observable.just(taskDao.deleteTask(taskId));
    }

}
