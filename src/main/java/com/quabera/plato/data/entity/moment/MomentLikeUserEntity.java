/*
 * Stores one liking user as the superclass's user fields plus a foreign link to the moment detail;
 * that link places the row in DetailMomentEntity's eager likes collection.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import com.quabera.plato.data.entity.user.SimpleUserEntity;

/**
 * A user who liked a moment, linked to the moment's detail row.
 */
@DatabaseTable(tableName = DBConstant.MOMENT_LIKE_USER)
public class MomentLikeUserEntity extends SimpleUserEntity {

    @DatabaseField(columnName = "moment", foreign = true, foreignAutoRefresh = true)
    private DetailMomentEntity moment;

    public MomentLikeUserEntity() {
    }

    public DetailMomentEntity getMoment() {
        return moment;
    }

    public void setMoment(DetailMomentEntity moment) {
        this.moment = moment;
    }
}
