/*
 * Plain holder for what is known of one URL, with no table mapping. Every value, the image sizes
 * included, is kept as a string.
 */
package com.quabera.plato.data.entity.moment;


/**
 * What the server tells of a URL: type ("1" text, "2" image, "3" video, "4" music), title, content and media.
 */
public class UrlInfoEntity {

    /**
     * A string, so each code is text, such as "2", not the integer 2.
     */
    private String type;

    private String title;

    private String url;

    private String content;

    private String imageUrl;

    /**
     * Width and height are strings, so callers must parse them and handle null or non-numeric
     * text.
     */
    private String imageWidth;

    private String imageHeight;

    private String mediaUrl;

    public UrlInfoEntity() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
