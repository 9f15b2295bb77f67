/*
 * Bean describing a link, returned by both RichMomentRepository.checkUrl and
 * CommonRepository.checkClipboard.
 */
package com.quabera.plato.domain.bo.moment;

/**
 * What is known about a link: its kind, title, text, image and media address.
 */
public class UrlInfo {
    /**
     * The type picks which of the fields below apply to the link.
     */
    private Type type;
    private String url;
    private String title;
    private String content;
    private String imageUrl;
    /**
     * Width and height are ints that read 0 when never set.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * The media address is kept apart from url, the link itself.
     */
    private String mediaUrl;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * Kind of content behind the link; UNKONWN (sic) when none matches.
     */
    public enum Type {
        TEXT,
        IMAGE,
        VIDEO,
        MUSIC,
        /**
         * The constant's spelling is its Enum name, so renaming it changes what name() returns and
         * what valueOf() accepts.
         */
        UNKONWN
    }
}
