package com.quabera.plato.model.chat;

/**
 * A memorial day of two chat partners: its title and time.
 */
public class MemorialDayInfoModel {
    private String title;
    /**
     * The time is kept as a string; no date format is parsed or checked here.
     */
    private String time;

    public MemorialDayInfoModel() {
    }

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
