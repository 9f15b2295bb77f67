/*
 * Stores one moment with its author, text, counters and the like and bookmark flags; a forwarded
 * moment refers to another row of this same table. The author and the forwarded moment are stored
 * as ids and loaded with the row. The counter helpers change the totals only in memory, treat a
 * missing total as zero and never let it fall below zero, so the caller must save the change.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import com.quabera.plato.data.entity.user.UserEntity;

/**
 * A moment (post) with its author and counters; a forwarded moment points at the original.
 */
@DatabaseTable(tableName = DBConstant.MOMENT)
public class MomentEntity {

    /**
     * Caller-set primary key; the database does not generate it.
     */
    @DatabaseField(columnName = "moment_id", id = true)
    private String momentId;

    @DatabaseField(columnName = "author", foreign = true, foreignAutoRefresh = true)
    private UserEntity author;

    @DatabaseField(columnName = "content")
    private String content;

    /**
     * Nullable counters: null means the total was never set, and the helpers below read it as
     * zero.
     */
    @DatabaseField(columnName = "share_total")
    private Integer shareTotal;

    @DatabaseField(columnName = "comment_total")
    private Integer commentTotal;

    @DatabaseField(columnName = "like_total")
    private Integer likeTotal;

    @DatabaseField(columnName = "publish_date")
    private String publishData;

    @DatabaseField(columnName = "is_like")
    private boolean like;

    @DatabaseField(columnName = "is_bookmark")
    private boolean bookmark;

    /**
     * The forwarded moment's id is kept as a plain column as well as through the foreign link
     * below, so it can be read without the linked object.
     */
    @DatabaseField(columnName = "forward_moment_id")
    private String forwardMomentId;

    /**
     * Self-reference: each refresh of a forwarded moment also loads that moment's author and
     * forward link, within ORMLite's refresh depth limit.
     */
    @DatabaseField(columnName = "forward_moment", foreign = true, foreignAutoRefresh = true)
    private MomentEntity forwardMoment;

    public MomentEntity() {
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public UserEntity getAuthor() {
        return author;
    }

    public void setAuthor(UserEntity author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(Integer shareTotal) {
        this.shareTotal = shareTotal;
    }

    public Integer getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(Integer commentTotal) {
        this.commentTotal = commentTotal;
    }

    public Integer getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(Integer likeTotal) {
        this.likeTotal = likeTotal;
    }

    public String getPublishData() {
        return publishData;
    }

    public void setPublishData(String publishData) {
        this.publishData = publishData;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public String getForwardMomentId() {
        return forwardMomentId;
    }

    public void setForwardMomentId(String forwardMomentId) {
        this.forwardMomentId = forwardMomentId;
    }

    public MomentEntity getForwardMoment() {
        return forwardMoment;
    }

    public void setForwardMoment(MomentEntity forwardMoment) {
        this.forwardMoment = forwardMoment;
    }

    /** Adds or removes the current user's like from the total. */
    public void changeLikeTotal(boolean like) {
        // A null total counts as 0. Liking adds one and unliking takes one away but stops at zero:
        // null with false gives 0, and 3 with true gives 4.
        int total = likeTotal == null ? 0 : likeTotal;
        likeTotal = like ? total + 1 : Math.max(0, total - 1);
    }

    public void increaseCommentTotal() {
        commentTotal = (commentTotal == null ? 0 : commentTotal) + 1;
    }

    public void decreaseCommentTotal() {
        // Floors at zero, so a decrease on 0 or null leaves 0.
        commentTotal = Math.max(0, (commentTotal == null ? 0 : commentTotal) - 1);
    }
}
