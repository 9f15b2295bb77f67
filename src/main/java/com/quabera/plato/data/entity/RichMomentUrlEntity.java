package com.quabera.plato.data.entity;


/**
 * A URL of the old rich-moment check (title and address).
 */
public class RichMomentUrlEntity {

    private String title;

    private String url;

    /**
     * Title and address start null, and nothing checks the address.
     */
    public RichMomentUrlEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
