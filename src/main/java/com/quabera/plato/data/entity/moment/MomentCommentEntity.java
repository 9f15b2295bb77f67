/*
 * Holds one comment row, linked by foreign columns to its author and to the detail row of its
 * moment. The detail link is what places the comment in DetailMomentEntity's eager comments
 * collection, so a comment saved without it does not appear there.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * A comment under a moment.
 */
@DatabaseTable(tableName = DBConstant.MOMENT_COMMENT)
public class MomentCommentEntity {

    /**
     * Primary key supplied by the caller rather than generated, so it must be set before the row
     * is saved.
     */
    @DatabaseField(columnName = "id", id = true)
    private String id;

    @DatabaseField(columnName = "content")
    private String content;

    /**
     * Kept as text exactly as given; nothing here parses it.
     */
    @DatabaseField(columnName = "input_date")
    private String inputDate;

    @DatabaseField(columnName = "visible")
    private boolean visible;

    /**
     * Fully qualified type, stored as the user's id and loaded together with the comment.
     */
    @DatabaseField(columnName = "user", foreign = true, foreignAutoRefresh = true)
    private com.quabera.plato.data.entity.user.SimpleUserEntity user;

    @DatabaseField(columnName = "detail_moment", foreign = true, foreignAutoRefresh = true)
    private DetailMomentEntity detailMomentEntity;

    public MomentCommentEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInputDate() {
        return inputDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public com.quabera.plato.data.entity.user.SimpleUserEntity getUser() {
        return user;
    }

    public void setUser(com.quabera.plato.data.entity.user.SimpleUserEntity user) {
        this.user = user;
    }

    public DetailMomentEntity getDetailMomentEntity() {
        return detailMomentEntity;
    }

    public void setDetailMomentEntity(DetailMomentEntity detailMomentEntity) {
        this.detailMomentEntity = detailMomentEntity;
    }
}
