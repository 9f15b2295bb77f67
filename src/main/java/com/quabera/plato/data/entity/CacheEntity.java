package com.quabera.plato.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quabera.plato.data.database.DBConstant;
import java.util.Date;

/**
 * When a cached list (timeline, a user's moments, a user, the favourites) was last loaded from the server.
 */
@DatabaseTable(tableName = DBConstant.CACHE)
public class CacheEntity {

    /**
     * Assigned by the database on insert; 0 until then.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * OrmLite stores an enum by its name by default, so renaming a constant breaks rows already
     * saved.
     */
    @DatabaseField(columnName = "category")
    private CacheCategory category;

    @DatabaseField(columnName = "category_id")
    private String categoryId;

    @DatabaseField(columnName = "date")
    private Date date;

    /**
     * OrmLite needs the no-argument constructor to build the rows it reads.
     */
    public CacheEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CacheCategory getCategory() {
        return category;
    }

    public void setCategory(CacheCategory category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public enum CacheCategory {
        Timeline, UserMoments, User, FavoriteMoments
    }
}
