/*
 * Plain holder for a music track's name, URL, duration and type, with no table mapping, so it is
 * not stored as a row of its own. Duration is kept as text, and nothing here parses it.
 */
package com.quabera.plato.data.entity.moment;


/**
 * A rich-moment music track, "local" or "online".
 */
public class RMMusicEntity {

    private String name;

    private String url;

    private String duration;

    private String type;

    public RMMusicEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
