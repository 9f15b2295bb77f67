/*
 * Holds the display data for one moment event: its id, name, kind, three image strings,
 * description text, three counters and a follow flag. Every field is read and written through a
 * plain getter and setter with no checks, so the object carries whatever the last setter stored.
 */
package com.quabera.plato.domain.bo.moment;

public class MomentEvent {
    private String id;
    private String name;
    /**
     * Null until setType is called; it does not default to UNKNOWN.
     */
    private TYPE type;
    private String bannerImage;
    private String detailImage;
    private String shareImage;
    private String description;

    /**
     * The three counters start at 0 and accept any int, negative values included.
     */
    private int viewTotal;
    private int likeTotal;
    private int momentTotal;
    /**
     * The boolean is exposed as isFollow() and setFollow(boolean), not as getIsFollow, and starts
     * false.
     */
    private boolean isFollow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getViewTotal() {
        return viewTotal;
    }

    public void setViewTotal(int viewTotal) {
        this.viewTotal = viewTotal;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public int getMomentTotal() {
        return momentTotal;
    }

    public void setMomentTotal(int momentTotal) {
        this.momentTotal = momentTotal;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * There are three kinds; nothing in this class assigns one, including UNKNOWN.
     */
    public enum TYPE {
        NORMAL_EVENT,
        HTML_EVENT,
        UNKNOWN
    }
}
