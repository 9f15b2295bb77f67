/*
 * Serves user records as RxJava Observables by choosing between a local database store and a cloud
 * store, then maps each UserEntity to a domain User with userMapper. Every cloud fetch goes
 * through getUserFromCloud, which saves the entity to the database and marks the user in
 * CacheDataStore, so later local reads and cache checks see it. getUser and getUserLoad fall back
 * to the userContext id when given an empty userid. report uploads screenshots through the UCloud
 * store, waits until every file reports uploaded, then sends the report with the joined remote
 * paths.
 */
package com.quabera.plato.data.repository;

import android.text.TextUtils;

import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.entity.mapper.UserMapper;
import com.quabera.plato.data.entity.ucloud.UFileEntity;
import com.quabera.plato.data.entity.user.UserEntity;
import com.quabera.plato.data.exception.AuthorizationException;
import com.quabera.plato.data.repository.datasource.CacheDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserCloudDataStore;
import com.quabera.plato.data.repository.datasource.UserLocalDataStore;
import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

/**
 * {@link UserRepository} for retrieving user data.
 */
public class UserDataRepository implements UserRepository {

    @Inject
    UserMapper userMapper;

    @Inject
    UFileEntityMapper uFileEntityMapper;

    @Inject
    UserCloudDataStore userCloudDataStore;

    @Inject
    UserLocalDataStore userLocalDataStore;

    @Inject
    CacheDataStore cacheDataStore;

    @Inject
    UCloudDataStore uCloudDataStore;

    @Inject
    IUserContext userContext;

    /**
     * Constructs a {@link UserRepository}.
     */
    @Inject
    public UserDataRepository() {
    }


    @Override
    public Observable<User> getCurrentUser(boolean forceRefresh) {

        Observable<UserEntity> observable;
        // forceRefresh skips the database and always asks the cloud, which refreshes the database
        // row and cache mark as a side effect.
        if (forceRefresh) {
            observable = getUserFromCloud(userContext.getUserid());
        } else {
            observable = this.userLocalDataStore.getUserFromDb(userContext.getUserid())
                                                .flatMap(userEntity -> {
                                                    // A missing local row for the current user is thrown
                                                    // inside flatMap, so it reaches subscribers as
                                                    // onError. It is not retried from the cloud, unlike
                                                    // getUser.
                                                    if (userEntity == null) {
                                                        throw new
                                                            AuthorizationException("cannot get " +
                                                                                   "currentUser " +
                                                                                   "form db");
                                                    } else {
                                                        return Observable.just(userEntity);
                                                    }
                                                });

        }
        // filter drops null entities, so userMapper.transform never receives null.
        return observable.filter(userEntity -> userEntity != null).map(userEntity -> userMapper
                .transform(userEntity));
    }

    @Override
    public Observable<User> getUser(String userid, boolean forceRefresh) {

        // TextUtils.isEmpty is true for both null and "", so either one selects the current user's
        // id.
        if (TextUtils.isEmpty(userid)) {
            userid = userContext.getUserid();
        }

        // The lambdas below may only capture effectively final locals, and userid is reassigned
        // above.
        final String finalUserid = userid;

        Observable<UserEntity> observable;
        if (forceRefresh) {
            observable = getUserFromCloud(finalUserid);
        } else {
            observable = this.userLocalDataStore.getUserFromDb(finalUserid)
                                                .flatMap(userEntity -> {
                                                    // On a local miss this falls back to the cloud,
                                                    // which also stores the fetched user locally.
                                                    if (userEntity == null) {
                                                        return getUserFromCloud(finalUserid);
                                                    } else {
                                                        return Observable.just(userEntity);
                                                    }

                                                });
        }

        return observable.filter(userEntity -> userEntity != null).map(userEntity -> userMapper
                .transform(userEntity));
    }

    @Override
    public Observable<User> getUserLoad(String userid, boolean checkCache) {
        if (TextUtils.isEmpty(userid)) {
            userid = userContext.getUserid();
        }

        final String finalUserid = userid;

        Observable<UserEntity> observable;
        // With checkCache true and the cache reporting this user, only the database is read and no
        // cloud request is made.
        if (checkCache && cacheDataStore.checkUserCache(finalUserid)) {
            observable = this.userLocalDataStore.getUserFromDb(finalUserid);
        } else {
            // concat emits the database entity first and the cloud entity after it, so a
            // subscriber can receive two Users: a local one, then a fresh one.
            // onErrorResumeNext(empty) turns a cloud error into plain completion, but database
            // errors still propagate.
            observable = Observable.concat(this.userLocalDataStore.getUserFromDb(finalUserid), this
                    .getUserFromCloud(finalUserid)
                    .onErrorResumeNext(Observable.empty()));
        }

        return observable.filter(userEntity -> userEntity != null).map(userEntity -> userMapper
                .transform(userEntity));
    }

    @Override
    public Observable report(ReportContent reportContent) {
        // checkIsUploadFinished and getRemotePath read these same list objects, so the chain only
        // moves on once the upload progress shows on them.
        List<UFileEntity> fileEntitys = uFileEntityMapper.transform(reportContent.getScreenShots());
        // With two screenshots, emissions are skipped until both entities report isUploaded. The
        // first emission after that becomes "pathA|pathB" and calls userCloudDataStore.report.
        // Once skipping stops, each later emission makes its own report call.
        return uCloudDataStore.handleUploadFile(fileEntitys).map(o -> o
                .getRemotePath()).skipWhile(s -> !checkIsUploadFinished(fileEntitys)).map
                (s -> getRemotePath(fileEntitys)).flatMap(s -> userCloudDataStore.report
                (reportContent, getRemotePath(fileEntitys)));
    }

    @Override
    public Observable addFavorite(String targetType, String targetId) {
        return userCloudDataStore.addFavorite(targetType, targetId);
    }

    /**
     * Both doOnNext steps run for each entity before it goes downstream. A cloud error skips the
     * database write and the cache mark.
     */
    private Observable<UserEntity> getUserFromCloud(String userid) {
        return this.userCloudDataStore.getUserInfo(userid).doOnNext(userEntity -> userLocalDataStore
                .createOrUpdateUserToDb(userEntity)).doOnNext(userEntity -> cacheDataStore
                .updateUserCache(userid));
    }

    /**
     * Returns true for an empty list.
     */
    private boolean checkIsUploadFinished(List<UFileEntity> fileEntities) {
        for (UFileEntity fileEntity : fileEntities) {
            if (!fileEntity.isUploaded()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the paths in list order, so "a.png" and "b.png" give "a.png|b.png". An empty list
     * gives "".
     */
    private String getRemotePath(List<UFileEntity> fileEntities) {
        List<String> paths = new ArrayList<>();
        for (UFileEntity fileEntity : fileEntities) {
            paths.add(fileEntity.getRemotePath());
        }
        return StringUtils.join(paths, "|");
    }
}
