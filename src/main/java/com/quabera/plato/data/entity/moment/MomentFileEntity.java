/*
 * Tracks one file of a pending publish task through its upload: its local path, the placeholder
 * that stands for it in the task's content, and its remote path once uploaded. It is the child
 * side of the task's files collection. It also carries the upload info and auth, which are kept
 * only in memory.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import com.quabera.plato.data.entity.ucloud.IUFile;
import com.quabera.plato.data.entity.ucloud.UFileAuthEntity;
import com.quabera.plato.data.entity.ucloud.UFileInfoEntity;

/**
 * A file of a moment being published; uploaded to UCloud before the moment is sent.
 */
@DatabaseTable(tableName = DBConstant.TABLE_MOMENT_FILE)
public class MomentFileEntity implements IUFile {

    /**
     * Generated by the database when the row is created.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "local_path")
    private String localPath;

    /**
     * Text that PublishMomentTaskEntity.getMergedFullContent swaps for remotePath; the swap
     * happens only when both are non-null.
     */
    @DatabaseField(columnName = "place_holder")
    private String placeHolder;

    @DatabaseField(columnName = "remote_path")
    private String remotePath;

    /**
     * A file with false here is returned by the task's getFilesNeedUpload and lowers its
     * completion percent.
     */
    @DatabaseField(columnName = "uploaded")
    private boolean uploaded;

    /**
     * This foreign column is what makes the file appear in the task's eager files collection.
     */
    @DatabaseField(columnName = "publish_moment_task", foreign = true, foreignAutoRefresh = true)
    private PublishMomentTaskEntity publishMomentTask;

    /**
     * Not annotated, so info and auth are not stored; after the row is reloaded they are null and
     * must be set again.
     */
    private UFileInfoEntity info;

    private UFileAuthEntity auth;

    public MomentFileEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public PublishMomentTaskEntity getPublishMomentTask() {
        return publishMomentTask;
    }

    public void setPublishMomentTask(PublishMomentTaskEntity publishMomentTask) {
        this.publishMomentTask = publishMomentTask;
    }

    public UFileInfoEntity getInfo() {
        return info;
    }

    public void setInfo(UFileInfoEntity info) {
        this.info = info;
    }

    public UFileAuthEntity getAuth() {
        return auth;
    }

    public void setAuth(UFileAuthEntity auth) {
        this.auth = auth;
    }
}
