/*
 * Stores a moment's detail view as one row keyed by the moment id. The row points at the stored
 * moment and gathers its comments and likes from their own tables. ORMLite fills both collections
 * from child rows whose foreign column points back at this row, so those rows must have their link
 * set to this detail before they are saved.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A moment as shown on its detail page: the moment with its comments and likes.
 */
@DatabaseTable(tableName = DBConstant.DETAIL_MOMENT)
public class DetailMomentEntity {

    /**
     * Primary key supplied by the caller; the database does not generate it, so it must be set
     * before the row is created.
     */
    @DatabaseField(columnName = "moment_id", id = true)
    private String momentId;

    /**
     * Only the moment's id goes in this column. Loading the detail also loads the moment, and the
     * depth limit of 4 lets that refresh carry on into the moment's own foreign fields, such as
     * its author and its forwarded moment.
     */
    @DatabaseField(columnName = "moment", foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 4)
    private MomentEntity moment;

    @ForeignCollectionField(eager = true)
    private Collection<MomentCommentEntity> comments;

    @ForeignCollectionField(eager = true)
    private Collection<MomentLikeUserEntity> likes;

    @DatabaseField(columnName = "update_time")
    private String updateTime;

    public DetailMomentEntity() {
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public MomentEntity getMoment() {
        return moment;
    }

    public void setMoment(MomentEntity moment) {
        this.moment = moment;
    }

    public Collection<MomentCommentEntity> getComments() {
        return comments;
    }

    public void setComments(Collection<MomentCommentEntity> comments) {
        this.comments = comments;
    }

    public Collection<MomentLikeUserEntity> getLikes() {
        return likes;
    }

    public void setLikes(Collection<MomentLikeUserEntity> likes) {
        this.likes = likes;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Creates a list on first use, so a detail built in memory with no collection yet can take
     * comments; it appends without checking for duplicates.
     */
    public void addComment(MomentCommentEntity comment) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.add(comment);
    }
}
