/*
 * Persists favorite-moment records through the helper's favorite-moment DAO, saving each record's
 * moment with MomentEntityDao first. Reads return all rows or the first limit rows, and clear
 * empties the table; SQL failures are rethrown as DataBaseException.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.moment.FavoriteMomentEntity;
import com.quabera.plato.data.exception.DataBaseException;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class FavoriteMomentEntityDao extends BaseDao {

    @Inject
    MomentEntityDao momentEntityDao;

    @Inject
    public FavoriteMomentEntityDao() {

    }

    /**
     * The moment is saved before the favorite row, so the row it points to is written first; a
     * failure there comes from MomentEntityDao and happens outside this try.
     */
    public void createOrUpdate(FavoriteMomentEntity favoriteMoment){
        momentEntityDao.createOrUpdate(favoriteMoment.getMoment());

        try {
            getHelper().getFavoriteMomentDao().createOrUpdate(favoriteMoment);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create entity in db");
        }
    }

    /**
     * A null or empty list does nothing; items are saved one at a time, so a failure part way
     * leaves the earlier ones stored.
     */
    public void createOrUpdate(List<FavoriteMomentEntity> favoriteMoments){
        if(favoriteMoments != null && favoriteMoments.size() > 0){
            for(FavoriteMomentEntity favoriteMoment : favoriteMoments){
                this.createOrUpdate(favoriteMoment);
            }
        }
    }

    public List<FavoriteMomentEntity> getFavoriteMoments(){
        try {
            return getHelper().getFavoriteMomentDao().queryForAll();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query entity in db");
        }
    }

    /**
     * limit caps the row count: 20 returns at most 20 rows, in whatever order the database yields,
     * because no ordering is set.
     */
    public List<FavoriteMomentEntity> getFavoriteMoments(long limit){
        try {
            return getHelper().getFavoriteMomentDao().queryBuilder().limit(limit).query();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * Removes every row of the favorite table but keeps the table itself; moments stored in their
     * own table stay.
     */
    public void clear(){
        try {
            TableUtils.clearTable(getHelper().getConnectionSource(),FavoriteMomentEntity.class);
        } catch (SQLException e) {
            throw new DataBaseException("cannot clear entity in db");
        }
    }

}
