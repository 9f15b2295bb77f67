/*
 * Holds a moment waiting to be published: its content as JSON text in which each file appears as a
 * placeholder, plus the files to upload. The upload flow can list the files not yet uploaded and
 * report how much is done. Once the remote paths are set, it builds the content to send by
 * swapping each placeholder for its path. The complete and error flags only store state; nothing
 * here sets them.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A moment waiting to be published: its content with file placeholders and the files to upload.
 */
@DatabaseTable(tableName = DBConstant.TABLE_PUBLISH_MOMENT_TASK)
public class PublishMomentTaskEntity {

    /**
     * Generated on create; each file points back at this row through its publish_moment_task
     * column.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "full_content_json")
    private String fullContentJson;

    @DatabaseField(columnName = "icon")
    private String icon;

    @DatabaseField(columnName = "description")
    private String description;

    @DatabaseField(columnName = "is_complete")
    private boolean complete;

    @DatabaseField(columnName = "is_error")
    private boolean error;

    /**
     * Eager, so the files load with the task; for a task built in memory it stays null until
     * setFiles is called.
     */
    @ForeignCollectionField(eager = true)
    private Collection<MomentFileEntity> files;

    public PublishMomentTaskEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullContentJson() {
        return fullContentJson;
    }

    public void setFullContentJson(String fullContentJson) {
        this.fullContentJson = fullContentJson;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public Collection<MomentFileEntity> getFiles() {
        return files;
    }

    public void setFiles(Collection<MomentFileEntity> files) {
        this.files = files;
    }

    /** Percent of the files uploaded; 100 when there is none. */
    public float getCompletion() {
        // No files counts as fully done, so a text-only task reports 100.
        if (files == null || files.isEmpty()) {
            return 100;
        }
        int uploaded = 0;
        for (MomentFileEntity file : files) {
            if (file.isUploaded()) {
                uploaded++;
            }
        }
        // Multiplying by 100f first makes the division a float one: 3 of 4 files uploaded gives
        // 300f / 4 = 75.0.
        return uploaded * 100f / files.size();
    }

    public List<MomentFileEntity> getFilesNeedUpload() {
        // Always returns a new list, empty when files is null, so callers can loop over it without
        // a null check.
        List<MomentFileEntity> result = new ArrayList<>();
        if (files != null) {
            for (MomentFileEntity file : files) {
                if (!file.isUploaded()) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    /** The full content with each file's placeholder replaced by its remote path. */
    public String getMergedFullContent() {
        String content = fullContentJson;
        if (content != null && files != null) {
            for (MomentFileEntity file : files) {
                if (file.getPlaceHolder() != null && file.getRemotePath() != null) {
                    // String.replace swaps every literal occurrence, not a pattern. A file whose
                    // placeholder or remote path is null is skipped, and its placeholder stays in
                    // the text.
                    content = content.replace(file.getPlaceHolder(), file.getRemotePath());
                }
            }
        }
        // Null when fullContentJson is null.
        return content;
    }
}
