package com.quabera.plato.domain.bo.moment;

/**
 * A music of a rich moment: a local file, an online track or a recording.
 */
public class RMMusic {
    private String name;
    private String path;
    /**
     * Kept as a String, not a number, so arithmetic on it needs parsing.
     */
    private String duration;
    /**
     * Tells how to read path: a local file, an online track or a recording.
     */
    private MusicType type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public MusicType getType() {
        return type;
    }

    public void setType(MusicType type) {
        this.type = type;
    }

    /**
     * Where the music comes from.
     */
    public enum MusicType {
        LOCAL_MUSIC,
        ONLINE_MUSIC,
        RECORD
    }
}
