/*
 * Marks a stored moment as a favourite, one row per entry. The row id is generated, and only the
 * moment's id is stored; the full moment is loaded when the row is read.
 */
package com.quabera.plato.data.entity.moment;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;

/**
 * A moment in the current user's favourites.
 */
@DatabaseTable(tableName = DBConstant.MY_FAVORITE_MOMENT)
public class FavoriteMomentEntity {

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "moment", foreign = true, foreignAutoRefresh = true)
    private MomentEntity moment;

    public FavoriteMomentEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MomentEntity getMoment() {
        return moment;
    }

    public void setMoment(MomentEntity moment) {
        this.moment = moment;
    }
}
