/*
 * Keeps one freshness record per cached data set (timeline, favorite moments, and per-user moments
 * and user info) in an ORMLite-backed table, each row holding a category, an optional category id
 * and a date. The get methods look up the single row for a category, returning null when none
 * exists. The update methods stamp that row with the current time, creating it on first use. Every
 * ORMLite SQLException is rethrown as the unchecked DataBaseException, so callers never handle
 * checked exceptions.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.entity.CacheEntity;
import com.quabera.plato.data.exception.DataBaseException;

import java.sql.SQLException;
import java.util.Date;

import javax.inject.Inject;

public class CacheEntityDao extends BaseDao {
    /**
     * No state of its own; the constructor exists so the injector can build the DAO, and all
     * database access goes through the inherited getHelper().
     */
    @Inject
    public CacheEntityDao() {
    }

    /**
     * ORMLite matches on the entity's id: an existing row is overwritten, otherwise a new one is
     * inserted.
     */
    public void createOrUpdate(CacheEntity cacheEntity) {
        try {
            getHelper().getCacheDao().createOrUpdate(cacheEntity);
        } catch (SQLException e) {
            throw new DataBaseException("cannot create entity in db");
        }
    }

    public CacheEntity query(int id) {
        try {
            // queryForId yields null when no row has this id, so callers must null-check.
            return getHelper().getCacheDao().queryForId(id);
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 查询时间线缓存信息
     */
    public CacheEntity getTimelineCacheValidation() {
        try {
            // queryForFirst returns the first matching row or null; if several Timeline rows
            // existed, which one comes back is not defined by this query.
            return getHelper().getCacheDao()
                    .queryBuilder()
                    .where()
                    .eq("category", CacheEntity.CacheCategory.Timeline).queryForFirst();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 更新时间线时间
     */
    public void updateTimelineCacheValidation() {
        try {
            // The lookup is repeated inline rather than calling getTimelineCacheValidation, so the
            // read and the write share one try block.
            CacheEntity cache = getHelper().getCacheDao()
                    .queryBuilder()
                    .where()
                    .eq("category", CacheEntity.CacheCategory.Timeline).queryForFirst();
            if (cache != null) {
                // Only the date changes; the existing row's id is kept, so update rewrites that
                // same record.
                cache.setDate(new Date());
                getHelper().getCacheDao().update(cache);
            } else {
                // First refresh for this category: a row is created, so later calls take the
                // update branch.
                CacheEntity entity = new CacheEntity();
                entity.setCategory(CacheEntity.CacheCategory.Timeline);
                entity.setDate(new Date());
                getHelper().getCacheDao().create(entity);
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 查询用户动态缓存验证
     */
    public CacheEntity getUserMomentsCacheValidation(String id) {
        try {
            // Both category and category_id must match, so each user id gets its own UserMoments
            // row.
            return getHelper().getCacheDao()
                    .queryBuilder()
                    .where()
                    .eq("category", CacheEntity.CacheCategory.UserMoments)
                    .and()
                    .eq("category_id", id)
                    .queryForFirst();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 更新用户动态缓存验证
     */
    public void updateUserMomentsCacheValidation(String userId) {
        // Fetched outside the try; the getter already converts its own SQLException into
        // DataBaseException.
        CacheEntity cache = getUserMomentsCacheValidation(userId);
        try {
            if (cache != null) {
                cache.setDate(new Date());
                getHelper().getCacheDao().update(cache);
            } else {
                CacheEntity entity = new CacheEntity();
                entity.setCategory(CacheEntity.CacheCategory.UserMoments);
                // For userId "42", the first call inserts (UserMoments, "42", now) and a second
                // call only moves that row's date.
                entity.setCategoryId(userId);
                entity.setDate(new Date());
                getHelper().getCacheDao().create(entity);
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 查询用户信息缓存验证
     */
    public CacheEntity getUserCacheValidation(String id) {
        try {
            return getHelper().getCacheDao()
                    .queryBuilder()
                    .where()
                    .eq("category", CacheEntity.CacheCategory.User)
                    .and()
                    .eq("category_id", id)
                    .queryForFirst();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 更新用户信息缓存验证
     */
    public void updateUserCacheValidation(String userId) {
        // Same read-then-write pattern as the moments update, but under the User category, so one
        // user id can own one row in each category.
        CacheEntity cache = getUserCacheValidation(userId);
        try {
            if (cache != null) {
                cache.setDate(new Date());
                getHelper().getCacheDao().update(cache);
            } else {
                CacheEntity entity = new CacheEntity();
                entity.setCategory(CacheEntity.CacheCategory.User);
                entity.setCategoryId(userId);
                entity.setDate(new Date());
                getHelper().getCacheDao().create(entity);
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 查询收藏缓存验证
     */
    public CacheEntity getFavoriteMomentCacheValidation() {
        try {
            // Like the timeline lookup, this matches on category alone, so favorites share a
            // single row across all users.
            return getHelper().getCacheDao()
                    .queryBuilder()
                    .where()
                    .eq("category", CacheEntity.CacheCategory.FavoriteMoments)
                    .queryForFirst();
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }

    /**
     * 更新收藏缓存时间
     */
    public void updateFavoriteMomentCacheValidation() {
        try {
            // A missing row leads to a create on the next step instead of an error.
            CacheEntity cache = getHelper().getCacheDao()
                    .queryBuilder()
                    .where()
                    .eq("category", CacheEntity.CacheCategory.FavoriteMoments).queryForFirst();
            if (cache != null) {
                cache.setDate(new Date());
                getHelper().getCacheDao().update(cache);
            } else {
                CacheEntity entity = new CacheEntity();
                entity.setCategory(CacheEntity.CacheCategory.FavoriteMoments);
                entity.setDate(new Date());
                getHelper().getCacheDao().create(entity);
            }
        } catch (SQLException e) {
            throw new DataBaseException("cannot query in db");
        }
    }
}
