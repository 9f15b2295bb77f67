/*
 * Decides whether cached timeline, user moments, user and favorite moment data are still fresh,
 * using timestamps kept by CacheEntityDao. Each check method reads a CacheEntity and compares its
 * date with the current time against CACHE_VALIDITY. The matching update method asks the DAO to
 * record a new validation entry. Check methods never write, so freshness only changes when an
 * update method is called.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.CacheEntityDao;
import com.quabera.plato.data.entity.CacheEntity;

import java.util.Date;

import javax.inject.Inject;

public class CacheDataStore {

    /**
     * 300 * 1000 = 300000, which is a five-minute window when compared with millisecond
     * differences from Date.getTime().
     */
    public final static long CACHE_VALIDITY = 300 * 1000;//蜜戳为单位

    @Inject
    CacheEntityDao cacheEntityDao;

    @Inject
    public CacheDataStore() {

    }

    public boolean checkTimelineCache() {
        CacheEntity cacheEntity = cacheEntityDao.getTimelineCacheValidation();

        // No stored entry means nothing was ever cached, so the cache counts as stale.
        if (cacheEntity == null) {
            return false;
        }

        long realTime = new Date().getTime();
        long storedTime = cacheEntity.getDate().getTime();

        // Valid while the age is at most the window. Stored at 1000 and checked at 301000 gives an
        // age of 300000, which is still valid. At 301001 it is stale. A stored date later than now
        // gives a negative age and also counts as valid.
        return !(realTime - storedTime > CACHE_VALIDITY);
    }

    /**
     * Reports only whether an entry exists and ignores its age, unlike checkTimelineCache.
     */
    public boolean checkHasTimelineCache() {
        CacheEntity cacheEntity = cacheEntityDao.getTimelineCacheValidation();

        return cacheEntity != null;
    }

    public void updateTimelineCache() {
        cacheEntityDao.updateTimelineCacheValidation();
    }

    public boolean checkUserMomentsCache(String key) {
        // Looked up per key, so each key's entry ages on its own under the same five-minute rule.
        CacheEntity cacheEntity = cacheEntityDao.getUserMomentsCacheValidation(key);

        if (cacheEntity == null) {
            return false;
        }

        long realTime = new Date().getTime();
        long storedTime = cacheEntity.getDate().getTime();

        return !(realTime - storedTime > CACHE_VALIDITY);
    }

    public void updateUserMomentsCache(String key) {
        cacheEntityDao.updateUserMomentsCacheValidation(key);
    }

    public boolean checkUserCache(String key) {
        CacheEntity cacheEntity = cacheEntityDao.getUserCacheValidation(key);

        if (cacheEntity == null) {
            return false;
        }

        long realTime = new Date().getTime();
        long storedTime = cacheEntity.getDate().getTime();

        return !(realTime - storedTime > CACHE_VALIDITY);
    }

    public void updateUserCache(String key) {
        cacheEntityDao.updateUserCacheValidation(key);
    }

    public boolean checkFavoriteMomentCache() {
        CacheEntity cacheEntity = cacheEntityDao.getFavoriteMomentCacheValidation();

        if (cacheEntity == null) {
            return false;
        }

        long realTime = new Date().getTime();
        long storedTime = cacheEntity.getDate().getTime();

        return !(realTime - storedTime > CACHE_VALIDITY);
    }

    public void updateFavoriteMomentCache() {
        cacheEntityDao.updateFavoriteMomentCacheValidation();
    }
}
