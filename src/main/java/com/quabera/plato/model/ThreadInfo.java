/*
 * ORMLite row in thread_info for one download range: the url, the start and end byte and a
 * finished amount, read back by id.
 */
package com.quabera.plato.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One download thread of a file: its url, byte range and how much of it is done.
 */
@DatabaseTable(tableName = "thread_info")
public class ThreadInfo {
    /**
     * A plain primary key, not generated: the caller must give each thread its own id, or a save
     * meets an existing row.
     */
    @DatabaseField(columnName = "id", id = true)
    private int id;
    @DatabaseField(columnName = "url")
    private String url;
    /**
     * start and end have no columnName, so ORMLite uses the field names as their columns.
     */
    @DatabaseField
    private long start;
    @DatabaseField
    private long end;
    @DatabaseField(columnName = "finished")
    private int finished;

    /**
     * No-argument constructor ORMLite needs when it reads rows.
     */
    public ThreadInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }
}
