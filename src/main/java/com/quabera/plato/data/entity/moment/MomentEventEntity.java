/*
 * Stores one moment event with its name, type, description, three image references, counts and a
 * follow flag. It is a flat row with no foreign links: the caller sets the id, and every other
 * column goes in and out through plain accessors with no logic of their own.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * A moment event (topic) with its images and totals.
 */
@DatabaseTable(tableName = DBConstant.MOMENT_EVENT)
public class MomentEventEntity {

    /**
     * Primary key supplied by the caller; the database does not generate it, so it must be set
     * before saving.
     */
    @DatabaseField(columnName = "id", id = true)
    private String id;

    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Free text; no set of allowed values is checked here.
     */
    @DatabaseField(columnName = "type")
    private String type;

    @DatabaseField(columnName = "description")
    private String description;

    /**
     * Banner, detail and share images are each kept as a plain string; nothing here checks or
     * loads them.
     */
    @DatabaseField(columnName = "banner_image")
    private String bannerImage;

    @DatabaseField(columnName = "detail_image")
    private String detailImage;

    @DatabaseField(columnName = "share_image")
    private String shareImage;

    /**
     * A new object starts each total at 0, and as primitives these totals can never be null,
     * unlike MomentEntity's Integer counters.
     */
    @DatabaseField(columnName = "view_total")
    private int viewTotal;

    @DatabaseField(columnName = "like_total")
    private int likeTotal;

    @DatabaseField(columnName = "moment_total")
    private int momentTotal;

    /**
     * Follow flag; false on a new object.
     */
    @DatabaseField(columnName = "is_follow")
    private boolean follow;

    public MomentEventEntity() {
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
