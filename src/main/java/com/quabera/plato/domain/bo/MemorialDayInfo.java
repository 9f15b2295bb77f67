package com.quabera.plato.domain.bo;

/**
 * One memorial day between two chat partners: a title and its date.
 */
public class MemorialDayInfo {
    private String title;
    /**
     * time is a String stored as given. Nothing here parses or checks its format.
     */
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
