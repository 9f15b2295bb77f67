/*
 * Mutable holder with four String fields, all null until set, each behind a plain getter and
 * setter; no field is required or checked.
 */
package com.quabera.plato.domain.bo;

/**
 * What is shared to a social platform: title, text, image and link.
 */
public class SocialShareContent {
    private String title;
    private String content;
    /**
     * imageUrl and url are kept as raw Strings, neither parsed nor validated.
     */
    private String imageUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
