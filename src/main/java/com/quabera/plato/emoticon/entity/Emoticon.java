package com.quabera.plato.emoticon.entity;

/**
 * One emoticon: its drawable, the text it stands for (e.g. "[smile]"), its type (1 emoji, 3 GIF) and, for a GIF, its url.
 */
public class Emoticon {
    private long type;
    /**
     * The drawable shown in this emoticon's page grid cell.
     */
    private int resId;
    private String content;
    /**
     * Only GIF emoticons carry a url; for emoji it stays null.
     */
    private String url;

    public Emoticon() {
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
