/*
 * Serves a user's moments as domain objects by combining a local store, a cloud store and a cache
 * flag. Each public method first resolves the user id, then builds an RxJava chain of entity lists
 * that the shared MapToMoments function turns into domain moments. Cloud fetches from the start of
 * the list all go through one helper that replaces the stored moments and marks the cache, while
 * paged fetches only add to the local store. Nothing in a returned chain runs until a caller
 * subscribes.
 */
package com.quabera.plato.data.repository;

import android.text.TextUtils;

import com.quabera.plato.data.entity.mapper.MomentMapper;
import com.quabera.plato.data.entity.moment.MomentEntity;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.data.repository.datasource.UserMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserMomentLocalDataStore;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.repository.UserMomentRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class UserMomentDataRepository implements UserMomentRepository {

    @Inject
    UserMomentLocalDataStore userMomentLocalDataStore;
    @Inject
    UserMomentCloudDataStore userMomentCloudDataStore;

    @Inject
    MomentMapper momentMapper;

    @Inject
    CacheDataStore cacheDataStore;
    @Inject
    UserLocalDataStore userLocalDataStore;
    @Inject
    IUserContext userContext;

    @Inject
    public UserMomentDataRepository() {
    }

    @Override
    public Observable<List<Moment>> loadMoments(String userid) {
        // A null or empty userid means the signed-in user: "" resolves to userContext.getUserid(),
        // while "u42" is used as is. The same rule repeats in each public method.
        String userIdToUse;
        if (TextUtils.isEmpty(userid)) {
            userIdToUse = userContext.getUserid();
        } else {
            userIdToUse = userid;
        }

        // With a valid cache only the local moments are emitted; otherwise the cloud result follows them
        Observable<List<MomentEntity>> source = null;
        if (cacheDataStore.checkUserMomentsCache(userIdToUse)) {
            source = userMomentLocalDataStore.loadUserMoments(userIdToUse);
        } else {
            // concatWith subscribes to the cloud chain only after the local one completes. A cloud
            // error becomes an empty tail, so the caller still completes normally after the local
            // list, even offline.
            source = userMomentLocalDataStore.loadUserMoments(userIdToUse)
                    .concatWith(handleLoadUserMomentsFromCloud(userIdToUse).onErrorResumeNext(Observable.empty()));
        }
        return source.map(new MapToMoments());
    }

    @Override
    public Observable<List<Moment>> loadMoreMoments(String userid, String beforeId) {
        String userIdToUse;
        if (TextUtils.isEmpty(userid)) {
            userIdToUse = userContext.getUserid();
        } else {
            userIdToUse = userid;
        }
        // Pages older than beforeId come from the cloud and are saved to the local store without
        // clearing it or touching the cache flag; cloud errors reach the subscriber.
        return userMomentCloudDataStore.loadUserMoments(userIdToUse, beforeId)
                .doOnNext(entities -> {
                    userMomentLocalDataStore.saveUserMoments(userIdToUse, entities);
                }).map(new MapToMoments());
    }

    @Override
    public Observable<List<Moment>> refreshMoments(String userid) {
        String userIdToUse;
        if (TextUtils.isEmpty(userid)) {
            userIdToUse = userContext.getUserid();
        } else {
            userIdToUse = userid;
        }
        // Unlike loadMoments, this skips the local store and lets cloud errors reach the
        // subscriber.
        return handleLoadUserMomentsFromCloud(userIdToUse).map(new MapToMoments());
    }

    private Observable<List<MomentEntity>> handleLoadUserMomentsFromCloud(String userid) {
        // A null beforeId asks for the first page. For each emitted list the steps run in order:
        // clear, then save, then mark the cache, so the cache flag is set only after the stored
        // moments match the cloud result.
        Observable<List<MomentEntity>> cloudSource = userMomentCloudDataStore.loadUserMoments(userid, null)
                .doOnNext((entities) -> {
                    userMomentLocalDataStore.clearUserMoments(userid);
                }).doOnNext((entities) -> {
                    userMomentLocalDataStore.saveUserMoments(userid, entities);
                }).doOnNext((entity) -> {
                    cacheDataStore.updateUserMomentsCache(userid);
                });
        return cloudSource;
    }

    /**
     * Inner class, so every call uses the enclosing repository's injected momentMapper.
     */
    private class MapToMoments implements Func1<List<MomentEntity>, List<Moment>> {

        @Override
        public List<Moment> call(List<MomentEntity> momentEntities) {
            return momentMapper.transform(momentEntities);
        }
    }

}
