/*
 * Stores one timeline entry as a row with a generated id, the moment linked by id and loaded with
 * the entry, and the reason and timestamp as text. Because the id is generated, the same moment
 * can appear in more than one entry.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * A moment on the timeline, with the reason it is shown.
 */
@DatabaseTable(tableName = DBConstant.TIME_LINE_MOMENT)
public class TimelineMomentEntity {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Only the moment's id is stored here; the moment itself lives in its own table, so several
     * entries can share it.
     */
    @DatabaseField(columnName = "moment", foreign = true, foreignAutoRefresh = true)
    private MomentEntity moment;

    @DatabaseField(columnName = "reason")
    private String reason;

    /**
     * Stored as text; nothing here parses it.
     */
    @DatabaseField(columnName = "timestamp")
    private String timestamp;

    public TimelineMomentEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MomentEntity getMoment() {
        return moment;
    }

    public void setMoment(MomentEntity moment) {
        this.moment = moment;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
