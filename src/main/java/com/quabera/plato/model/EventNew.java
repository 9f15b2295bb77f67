package com.quabera.plato.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An event as the event list answers carry it: the banner that shows it.
 */
@DatabaseTable(tableName = "event_new")
public class EventNew {
    /**
     * The database assigns this id on insert; leave it 0 for a new row.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Only the banner's id is stored here. Without foreignAutoRefresh, the other banner fields
     * stay unset after a query until the banner is refreshed.
     */
    @DatabaseField(columnName = "banner_id", foreign = true)
    private Banner banner;

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }
}
